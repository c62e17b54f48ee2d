/*
 * Wraps the activity's _lambda$null$4 as a one-argument Action, casting the incoming object to
 * Entity before the call.
 */
package net.jaltemex.studioproject.ui.activity.order;

import common.Action;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.Entity;

final /* synthetic */ class NullEntityAction implements Action {
    private final BuildEditOrderActivity activity;

    private NullEntityAction(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action get$Lambda(BuildEditOrderActivity activity) {
        return new NullEntityAction(activity);
    }

    public static Action lambdaFactory$(BuildEditOrderActivity activity) {
        return new NullEntityAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast lets null through but throws ClassCastException for any object that is not an
        // Entity.
        this.activity._lambda$null$4((Entity) obj);
    }
}
