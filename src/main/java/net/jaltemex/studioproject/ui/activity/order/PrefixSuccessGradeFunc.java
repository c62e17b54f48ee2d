/*
 * A Func1 with no state over BuildOrder.Grade; each call delegates to the static
 * _lambda$prefixSuccess$33 and returns its result as Object.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class PrefixSuccessGradeFunc implements Func1 {
    /**
     * A shared single instance: with no fields, one object serves every caller.
     */
    private static final PrefixSuccessGradeFunc instance = new PrefixSuccessGradeFunc();

    private PrefixSuccessGradeFunc() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        return BuildEditOrderActivity._lambda$prefixSuccess$33((BuildOrder.Grade) obj);
    }
}
