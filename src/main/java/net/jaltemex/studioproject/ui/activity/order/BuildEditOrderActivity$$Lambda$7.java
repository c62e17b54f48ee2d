/*
 * Wraps a BuildEditOrderActivity as an rx Action1 that forwards each emitted value to its
 * _lambda$init$6, so a subscription can call back into the activity.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import rx.functions.Action1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$7 implements Action1 {
    private final BuildEditOrderActivity arg$1;

    private BuildEditOrderActivity$$Lambda$7(BuildEditOrderActivity buildEditOrderActivity) {
        this.arg$1 = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$7(buildEditOrderActivity);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$7(buildEditOrderActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Only null can pass the Void cast; any other emitted object throws ClassCastException
        // before the activity is reached.
        this.arg$1._lambda$init$6((Void) obj);
    }
}
