/*
 * Writes each Integer emitted in an Rx stream into the captured Commodity through
 * setCommodityReplacePosition. When several values are emitted, each call overwrites the last, so
 * the final value is what remains.
 */
package net.jaltemex.studioproject.ui.activity.order;


import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$26 implements Action1 {
    private final BuildOrder.PackageType.PackageModel.Commodity commodity;

    private BuildEditOrderActivity$$Lambda$26(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        this.commodity = commodity;
    }

    private static Action1 get$Lambda(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        return new BuildEditOrderActivity$$Lambda$26(commodity);
    }

    public static Action1 lambdaFactory$(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        return new BuildEditOrderActivity$$Lambda$26(commodity);
    }

    public void call(Object obj) {
        // The cast throws ClassCastException for a non-Integer element, and the commodity is then
        // left unchanged.
        this.commodity.setCommodityReplacePosition((Integer) obj);
    }
}
