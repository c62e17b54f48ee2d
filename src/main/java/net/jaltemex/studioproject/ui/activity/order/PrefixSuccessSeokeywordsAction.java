/*
 * Hands each BuildOrder.Seokeywords received through RxJava's Action1 to the activity's
 * _lambda$prefixSuccess$38. PrefixSuccessSeokeywordsFunc takes the same type but calls the static
 * _lambda$prefixSuccess$37.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class PrefixSuccessSeokeywordsAction implements Action1 {
    private final BuildEditOrderActivity activity;

    private PrefixSuccessSeokeywordsAction(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new PrefixSuccessSeokeywordsAction(activity);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new PrefixSuccessSeokeywordsAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // An item that is not a Seokeywords throws ClassCastException here; null reaches the
        // activity.
        this.activity._lambda$prefixSuccess$38((BuildOrder.Seokeywords) obj);
    }
}
