/*
 * Forwards a GiftAdapter callback straight to a MultipleGoodAdapter by calling updateList with the
 * same list and flag. Only the adapter is captured, not the activity, so no activity method runs
 * on this path.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.util.ArrayList;

import net.jaltemex.studioproject.ui.adapter.GiftAdapter;
import net.jaltemex.studioproject.ui.adapter.MultipleGoodAdapter;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$2 implements GiftAdapter.CallBack {
    private final MultipleGoodAdapter adapter;

    private BuildEditOrderActivity$$Lambda$2(MultipleGoodAdapter multipleGoodAdapter) {
        this.adapter = multipleGoodAdapter;
    }

    private static GiftAdapter.CallBack get$Lambda(MultipleGoodAdapter multipleGoodAdapter) {
        return new BuildEditOrderActivity$$Lambda$2(multipleGoodAdapter);
    }

    public static GiftAdapter.CallBack lambdaFactory$(MultipleGoodAdapter multipleGoodAdapter) {
        return new BuildEditOrderActivity$$Lambda$2(multipleGoodAdapter);
    }

    public void call(ArrayList arrayList, boolean flag) {
        // The list reference is handed over as received, without a copy, so the caller and the
        // adapter both hold the same list.
        this.adapter.updateList(arrayList, flag);
    }
}
