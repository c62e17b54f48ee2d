/*
 * Hands each PackageModel emitted in an Rx stream to the bound BuildEditOrderActivity through
 * _lambda$prefixSuccess$28. The activity is captured because the target is an instance method,
 * unlike the static mappers it sits beside.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$28 implements Action1 {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$28(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$28(buildEditOrderActivity);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$28(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void call(Object obj) {
        // A non-PackageModel element fails this cast with ClassCastException before the activity
        // is called.
        this.activity._lambda$prefixSuccess$28((BuildOrder.PackageType.PackageModel) obj);
    }
}
