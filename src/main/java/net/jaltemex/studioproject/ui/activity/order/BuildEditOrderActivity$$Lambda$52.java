/*
 * Wraps a BuildEditOrderActivity as a common.Action, forwarding each call to its _lambda$null$5
 * with the argument cast to String.
 */
package net.jaltemex.studioproject.ui.activity.order;

import common.Action;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$52 implements Action {
    private final BuildEditOrderActivity arg$1;

    private BuildEditOrderActivity$$Lambda$52(BuildEditOrderActivity buildEditOrderActivity) {
        this.arg$1 = buildEditOrderActivity;
    }

    private static Action get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$52(buildEditOrderActivity);
    }

    /**
     * Each call builds a new wrapper; instances are never shared.
     */
    public static Action lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$52(buildEditOrderActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-null argument that is not a String throws ClassCastException here, before the
        // activity is reached.
        this.arg$1._lambda$null$5((String) obj);
    }
}
