/*
 * Forwards each BuildOrder.PackageType to the activity's _lambda$prefixSuccess$43 through RxJava's
 * Action1 interface. PrefixSuccessPackageTypeFunc accepts the same type but calls the static
 * _lambda$prefixSuccess$39.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class PrefixSuccessPackageTypeAction implements Action1 {
    private final BuildEditOrderActivity activity;

    private PrefixSuccessPackageTypeAction(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new PrefixSuccessPackageTypeAction(activity);
    }

    /**
     * Builds a new instance on each call.
     */
    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new PrefixSuccessPackageTypeAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The cast throws ClassCastException for items that are not a PackageType; null passes
        // through.
        this.activity._lambda$prefixSuccess$43((BuildOrder.PackageType) obj);
    }
}
