/*
 * Adapts the activity's _lambda$prefixSuccess$36 to RxJava's Action1 so BuildOrder.CustomType
 * items are consumed by it. PrefixSuccessCustomTypeFunc takes the same type but calls
 * _lambda$prefixSuccess$35 instead.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class PrefixSuccessCustomTypeAction implements Action1 {
    private final BuildEditOrderActivity activity;

    private PrefixSuccessCustomTypeAction(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new PrefixSuccessCustomTypeAction(activity);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new PrefixSuccessCustomTypeAction(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // Null reaches the activity method unchanged; any object that is not a CustomType throws
        // ClassCastException here.
        this.activity._lambda$prefixSuccess$36((BuildOrder.CustomType) obj);
    }
}
