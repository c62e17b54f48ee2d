/*
 * Runs the bound BuildEditOrderActivity's _lambda$init$1 each time an Rx stream of Void emits. The
 * factory captures the activity, so each listener instance targets exactly one activity.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$3 implements Action1 {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$3(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$3(buildEditOrderActivity);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$3(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void call(Object obj) {
        // A Void value can only be null, so the emission carries no data and only the fact that it
        // happened is passed on.
        this.activity._lambda$init$1((Void) obj);
    }
}
