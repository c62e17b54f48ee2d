/*
 * Binds one BuildOrder.Origin to the activity's _lambda$null$31, so each BuildOrder.Origin.Child
 * passed in later is handled together with the origin captured when the wrapper was created.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class NullOriginChildAction implements Action1 {
    private final BuildEditOrderActivity activity;
    /**
     * Captured once and reused for every call, so the same origin is passed whichever child
     * arrives.
     */
    private final BuildOrder.Origin origin;

    private NullOriginChildAction(BuildEditOrderActivity buildEditOrderActivity, BuildOrder.Origin entity) {
        this.activity = buildEditOrderActivity;
        this.origin = entity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity, BuildOrder.Origin origin) {
        return new NullOriginChildAction(activity, origin);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity activity, BuildOrder.Origin origin) {
        return new NullOriginChildAction(activity, origin);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object obj) {
        // The origin goes first and the cast child second, matching the parameter order of
        // _lambda$null$31.
        this.activity._lambda$null$31(this.origin, (BuildOrder.Origin.Child) obj);
    }
}
