/*
 * Lets a MultipleGoodAdapter take BuildOrder.PackageType.PackageModel.Present items through
 * RxJava's Action1, calling its updatePresent for each one.
 */
package net.jaltemex.studioproject.ui.activity.order;


import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.ui.adapter.MultipleGoodAdapter;

import rx.functions.Action1;

final /* synthetic */ class PresentAdapterAction implements Action1 {
    /**
     * Unlike the other wrappers here, this one is bound to an adapter rather than to
     * BuildEditOrderActivity.
     */
    private final MultipleGoodAdapter adapter;

    private PresentAdapterAction(MultipleGoodAdapter multipleGoodAdapter) {
        this.adapter = multipleGoodAdapter;
    }

    private static Action1 get$Lambda(MultipleGoodAdapter adapter) {
        return new PresentAdapterAction(adapter);
    }

    public static Action1 lambdaFactory$(MultipleGoodAdapter adapter) {
        return new PresentAdapterAction(adapter);
    }

    @Override
    public void call(Object obj) {
        // The cast comes first, so only Present objects or null reach updatePresent.
        this.adapter.updatePresent((BuildOrder.PackageType.PackageModel.Present) obj);
    }
}
