/*
 * A Func1 with no state that hands each BuildOrder.Origin.Child to the static _lambda$null$30 and
 * returns its result.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class NullOriginChildFunc implements Func1 {
    /**
     * One shared instance is enough because the class has no fields; lambdaFactory$ returns this
     * same object every time.
     */
    private static final NullOriginChildFunc instance = new NullOriginChildFunc();

    private NullOriginChildFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return BuildEditOrderActivity._lambda$null$30((BuildOrder.Origin.Child) obj);
    }
}
