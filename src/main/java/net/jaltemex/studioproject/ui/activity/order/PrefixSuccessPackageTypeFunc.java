/*
 * A Func1 with no state that maps each BuildOrder.PackageType through the static
 * _lambda$prefixSuccess$39 and returns whatever that method gives.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class PrefixSuccessPackageTypeFunc implements Func1 {
    /**
     * Created once when the class loads; lambdaFactory$ returns this object on every call.
     */
    private static final PrefixSuccessPackageTypeFunc instance = new PrefixSuccessPackageTypeFunc();

    private PrefixSuccessPackageTypeFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return BuildEditOrderActivity._lambda$prefixSuccess$39((BuildOrder.PackageType) obj);
    }
}
