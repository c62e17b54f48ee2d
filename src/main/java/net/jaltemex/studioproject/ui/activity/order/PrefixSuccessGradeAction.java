/*
 * Passes each BuildOrder.Grade given to this Action1 on to the activity's
 * _lambda$prefixSuccess$34. PrefixSuccessGradeFunc handles the same type with the static
 * _lambda$prefixSuccess$33.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class PrefixSuccessGradeAction implements Action1 {
    private final BuildEditOrderActivity activity;

    private PrefixSuccessGradeAction(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new PrefixSuccessGradeAction(activity);
    }

    /**
     * Builds a new wrapper on each call, holding only the activity reference.
     */
    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new PrefixSuccessGradeAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        this.activity._lambda$prefixSuccess$34((BuildOrder.Grade) obj);
    }
}
