/*
 * Maps each CommodityReplace in an Rx stream through the static _lambda$optionCommodity$24. It has
 * no fields besides its shared instance, so lambdaFactory$ always returns that same instance.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$24 implements Func1 {
    private static final BuildEditOrderActivity$$Lambda$24 instance = new BuildEditOrderActivity$$Lambda$24();

    private BuildEditOrderActivity$$Lambda$24() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Elements of any other type fail this cast with ClassCastException.
        return BuildEditOrderActivity._lambda$optionCommodity$24((BuildOrder.PackageType.PackageModel.CommodityReplace) obj);
    }
}
