/*
 * Maps each Commodity in an Rx stream through the static _lambda$packageCommodity$20. The class
 * has no fields besides its shared instance, so lambdaFactory$ returns that one object on every
 * call.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$20 implements Func1 {
    private static final BuildEditOrderActivity$$Lambda$20 instance = new BuildEditOrderActivity$$Lambda$20();

    private BuildEditOrderActivity$$Lambda$20() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Any element that is not a Commodity fails this cast with ClassCastException.
        return BuildEditOrderActivity._lambda$packageCommodity$20((BuildOrder.PackageType.PackageModel.Commodity) obj);
    }
}
