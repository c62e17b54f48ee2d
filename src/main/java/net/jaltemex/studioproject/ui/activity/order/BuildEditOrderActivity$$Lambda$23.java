/*
 * Delivers a String through common.Action to the bound BuildEditOrderActivity by calling
 * _lambda$getOrderPrefix$23. The only state is the activity reference fixed in the constructor.
 */
package net.jaltemex.studioproject.ui.activity.order;

import common.Action;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$23 implements Action {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$23(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$23(buildEditOrderActivity);
    }

    public static Action lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$23(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void call(Object obj) {
        // The argument is cast to String before the call, so any other type fails here with
        // ClassCastException.
        this.activity._lambda$getOrderPrefix$23((String) obj);
    }
}
