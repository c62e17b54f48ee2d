/*
 * Feeds each BuildOrder.PackageType.PackageModel.Commodity received through RxJava's Action1 into
 * the activity's optionCommodity method.
 */
package net.jaltemex.studioproject.ui.activity.order;


import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Action1;

final /* synthetic */ class OptionCommodityAction implements Action1 {
    private final BuildEditOrderActivity activity;

    private OptionCommodityAction(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Action1 get$Lambda(BuildEditOrderActivity activity) {
        return new OptionCommodityAction(activity);
    }

    public static Action1 lambdaFactory$(BuildEditOrderActivity activity) {
        return new OptionCommodityAction(activity);
    }

    @Override
    public void call(Object obj) {
        // The cast comes first, so a non-Commodity item throws ClassCastException instead of
        // reaching optionCommodity.
        this.activity.optionCommodity((BuildOrder.PackageType.PackageModel.Commodity) obj);
    }
}
