/*
 * Exposes the activity's _lambda$null$12 as an RxJava Func1 that maps each BuildOrder.Grade to
 * whatever that method returns.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class NullGradeFunc implements Func1 {
    private final BuildEditOrderActivity activity;

    private NullGradeFunc(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Func1 get$Lambda(BuildEditOrderActivity activity) {
        return new NullGradeFunc(activity);
    }

    public static Func1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new NullGradeFunc(activity);
    }

    @Override
    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The result is returned as Object, so the caller has to cast it back to the type
        // _lambda$null$12 declares.
        return this.activity._lambda$null$12((BuildOrder.Grade) obj);
    }
}
