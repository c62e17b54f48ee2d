/*
 * Maps each CommodityReplace in an Rx stream through the static _lambda$optionCommodity$25, paired
 * with one Commodity captured at construction. Because the Commodity varies, lambdaFactory$ makes
 * a new instance per call rather than sharing one.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import rx.functions.Func1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$25 implements Func1 {
    private final BuildOrder.PackageType.PackageModel.Commodity commodity;

    private BuildEditOrderActivity$$Lambda$25(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        this.commodity = commodity;
    }

    private static Func1 get$Lambda(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        return new BuildEditOrderActivity$$Lambda$25(commodity);
    }

    public static Func1 lambdaFactory$(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        return new BuildEditOrderActivity$$Lambda$25(commodity);
    }

    @LambdaForm$Hidden
    public Object call(Object obj) {
        // The captured commodity is passed first and the stream element second, so every element
        // in one stream is evaluated against the same commodity.
        return BuildEditOrderActivity._lambda$optionCommodity$25(this.commodity, (BuildOrder.PackageType.PackageModel.CommodityReplace) obj);
    }
}
