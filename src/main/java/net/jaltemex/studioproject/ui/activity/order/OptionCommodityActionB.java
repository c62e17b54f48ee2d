/*
 * Forwards each BuildOrder.PackageType.PackageModel.Commodity to the activity's optionCommodity,
 * exactly as OptionCommodityAction does, so for the same activity both give the same effect.
 */
package net.jaltemex.studioproject.ui.activity.order;


import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class OptionCommodityActionB implements Action1 {
    private final BuildEditOrderActivity activity;

    private OptionCommodityActionB(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new OptionCommodityActionB(activity);
    }

    /**
     * Each call returns a distinct instance, even when given the same activity.
     */
    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new OptionCommodityActionB(activity);
    }

    @Override
    public void call(Object obj) {
        this.activity.optionCommodity((BuildOrder.PackageType.PackageModel.Commodity) obj);
    }
}
