/*
 * A Func1 with no state over BuildOrder.PackageType.PackageModel.Present that delegates to the
 * static _lambda$null$27. It takes the same input type as NullPackageModelPresentFunc but calls a
 * different method.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class NullPresentFunc implements Func1 {
    private static final NullPresentFunc instance = new NullPresentFunc();

    private NullPresentFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return BuildEditOrderActivity._lambda$null$27((BuildOrder.PackageType.PackageModel.Present) obj);
    }
}
