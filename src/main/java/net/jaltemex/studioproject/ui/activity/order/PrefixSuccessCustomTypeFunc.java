/*
 * A Func1 with no state that maps each BuildOrder.CustomType through the static
 * _lambda$prefixSuccess$35 and returns the result as Object.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class PrefixSuccessCustomTypeFunc implements Func1 {
    /**
     * One instance is created when the class loads and is returned by every lambdaFactory$ call.
     */
    private static final PrefixSuccessCustomTypeFunc instance = new PrefixSuccessCustomTypeFunc();

    private PrefixSuccessCustomTypeFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return BuildEditOrderActivity._lambda$prefixSuccess$35((BuildOrder.CustomType) obj);
    }
}
