/*
 * A Func1 with no state that passes each BuildOrder.PackageType.PackageModel.Present to the static
 * _lambda$null$41 and returns its result.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class NullPackageModelPresentFunc implements Func1 {
    /**
     * A single instance is created when the class loads and is returned by every lambdaFactory$
     * call.
     */
    private static final NullPackageModelPresentFunc instance = new NullPackageModelPresentFunc();

    private NullPackageModelPresentFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return BuildEditOrderActivity._lambda$null$41((BuildOrder.PackageType.PackageModel.Present) obj);
    }
}
