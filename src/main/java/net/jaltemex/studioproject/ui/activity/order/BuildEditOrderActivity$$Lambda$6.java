/*
 * Wraps a FrameLayout as an rx Action1 whose call stores the emitted String as that layout's view
 * tag.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.widget.FrameLayout;


import rx.functions.Action1;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$6 implements Action1 {
    private final FrameLayout arg$1;

    private BuildEditOrderActivity$$Lambda$6(FrameLayout frameLayout) {
        this.arg$1 = frameLayout;
    }

    private static Action1 get$Lambda(FrameLayout frameLayout) {
        return new BuildEditOrderActivity$$Lambda$6(frameLayout);
    }

    public static Action1 lambdaFactory$(FrameLayout frameLayout) {
        return new BuildEditOrderActivity$$Lambda$6(frameLayout);
    }

    @Override
    public void call(Object obj) {
        // A null value passes the cast and clears the tag; a non-String value throws
        // ClassCastException.
        this.arg$1.setTag((String) obj);
    }
}
