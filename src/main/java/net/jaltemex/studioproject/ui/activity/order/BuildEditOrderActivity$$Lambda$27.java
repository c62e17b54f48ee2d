/*
 * Maps each PackageType in an Rx stream through the static _lambda$prefixSuccess$26. The class has
 * no fields besides its shared instance, so that one instance is returned every time.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$27 implements Func1 {
    private static final BuildEditOrderActivity$$Lambda$27 instance = new BuildEditOrderActivity$$Lambda$27();

    private BuildEditOrderActivity$$Lambda$27() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @LambdaForm$Hidden
    public Object call(Object obj) {
        // Any element that is not a PackageType fails this cast.
        return BuildEditOrderActivity._lambda$prefixSuccess$26((BuildOrder.PackageType) obj);
    }
}
