/*
 * Delivers a result through common.Action to the bound BuildEditOrderActivity by casting it to
 * BuildOrder and calling prefixSuccess. The factory binds one activity per instance.
 */
package net.jaltemex.studioproject.ui.activity.order;

import common.Action;


import net.jaltemex.studioproject.model.entity.BuildOrder;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$22 implements Action {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$22(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$22(buildEditOrderActivity);
    }

    public static Action lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$22(buildEditOrderActivity);
    }

    public void call(Object obj) {
        // The cast fails with ClassCastException when the delivered object is not a BuildOrder,
        // and then prefixSuccess is never reached.
        this.activity.prefixSuccess((BuildOrder) obj);
    }
}
