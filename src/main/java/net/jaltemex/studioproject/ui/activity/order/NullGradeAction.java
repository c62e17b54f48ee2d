/*
 * Exposes the activity's _lambda$null$13 as an RxJava Action1 over BuildOrder.Grade values, so
 * each grade passed to call is consumed by the activity.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class NullGradeAction implements Action1 {
    private final BuildEditOrderActivity activity;

    private NullGradeAction(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new NullGradeAction(activity);
    }

    /**
     * Each call builds a new wrapper bound to the given activity; nothing is cached.
     */
    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new NullGradeAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.activity._lambda$null$13((BuildOrder.Grade) obj);
    }
}
