/*
 * Forwards each BuildOrder.Origin given to this Action1 to the activity's
 * _lambda$prefixSuccess$32.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class PrefixSuccessOriginAction implements Action1 {
    /**
     * Set once in the constructor and never replaced, so every call reaches the same activity.
     */
    private final BuildEditOrderActivity activity;

    private PrefixSuccessOriginAction(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new PrefixSuccessOriginAction(activity);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new PrefixSuccessOriginAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // An item that is not an Origin throws ClassCastException before the activity sees it.
        this.activity._lambda$prefixSuccess$32((BuildOrder.Origin) obj);
    }
}
