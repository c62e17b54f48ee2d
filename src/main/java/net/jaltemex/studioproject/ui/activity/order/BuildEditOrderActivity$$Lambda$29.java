/*
 * Maps each Origin in an Rx stream through the static _lambda$prefixSuccess$29. The class has no
 * fields besides its shared instance, so lambdaFactory$ always returns the same one.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$29 implements Func1 {
    private static final BuildEditOrderActivity$$Lambda$29 instance = new BuildEditOrderActivity$$Lambda$29();

    private BuildEditOrderActivity$$Lambda$29() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Elements that are not Origin fail this cast.
        return BuildEditOrderActivity._lambda$prefixSuccess$29((BuildOrder.Origin) obj);
    }
}
