/*
 * A Func1 with no state that maps each BuildOrder.PackageType.PackageModel through the static
 * _lambda$null$40 and returns the result as Object.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class NullPackageModelFunc implements Func1 {
    /**
     * Shared because the class has no fields, so every lambdaFactory$ call returns this one
     * object.
     */
    private static final NullPackageModelFunc instance = new NullPackageModelFunc();

    private NullPackageModelFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return BuildEditOrderActivity._lambda$null$40((BuildOrder.PackageType.PackageModel) obj);
    }
}
