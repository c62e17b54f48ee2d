/*
 * Lets the activity's _lambda$init$3 act as an RxJava Func7. The seven untyped arguments are cast
 * to CharSequence in order, and that method's result is returned as the combined value.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Func7;

final /* synthetic */ class InitFunc7 implements Func7 {
    private final BuildEditOrderActivity activity;

    private InitFunc7(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Func7 get$Lambda(BuildEditOrderActivity activity) {
        return new InitFunc7(activity);
    }

    public static Func7 lambdaFactory$(BuildEditOrderActivity activity) {
        return new InitFunc7(activity);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        // Argument order is kept one to one, from obj to the first parameter through obj7 to the
        // seventh; a non-CharSequence argument throws ClassCastException here, while null passes
        // through.
        return this.activity._lambda$init$3((CharSequence) obj, (CharSequence) obj2, (CharSequence) obj3, (CharSequence) obj4, (CharSequence) obj5, (CharSequence) obj6, (CharSequence) obj7);
    }
}
