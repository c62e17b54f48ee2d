/*
 * Routes each BuildOrder.PackageType.PackageModel received through RxJava's Action1 into the
 * activity's _lambda$null$42.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class NullPackageModelAction implements Action1 {
    private final BuildEditOrderActivity activity;

    private NullPackageModelAction(BuildEditOrderActivity buildEditOrderActivity) {
        // Held for the wrapper's whole lifetime, so the activity stays reachable while anything
        // still references this object.
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new NullPackageModelAction(activity);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new NullPackageModelAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Throws ClassCastException if the item is not a PackageModel; null passes through to the
        // activity.
        this.activity._lambda$null$42((BuildOrder.PackageType.PackageModel) obj);
    }
}
