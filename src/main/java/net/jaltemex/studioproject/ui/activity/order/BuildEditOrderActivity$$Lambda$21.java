/*
 * Feeds each CommodityReplace emitted in an Rx stream, together with a JSONArray captured at
 * construction, to the static _lambda$packageCommodity$21. Every element is handled against the
 * same array, so effects on it build up across the stream.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.studioproject.model.entity.BuildOrder;

import org.json.JSONArray;

import rx.functions.Action1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$21 implements Action1 {
    private final JSONArray array;

    private BuildEditOrderActivity$$Lambda$21(JSONArray jsonArray) {
        this.array = jsonArray;
    }

    private static Action1 get$Lambda(JSONArray jsonArray) {
        return new BuildEditOrderActivity$$Lambda$21(jsonArray);
    }

    public static Action1 lambdaFactory$(JSONArray jsonArray) {
        return new BuildEditOrderActivity$$Lambda$21(jsonArray);
    }

    @LambdaForm$Hidden
    public void call(Object obj) {
        // The array is passed before the element, matching the static method's parameter order; a
        // wrong element type fails the cast.
        BuildEditOrderActivity._lambda$packageCommodity$21(this.array, (BuildOrder.PackageType.PackageModel.CommodityReplace) obj);
    }
}
