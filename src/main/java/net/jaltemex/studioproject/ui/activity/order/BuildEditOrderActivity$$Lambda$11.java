/*
 * Passes a three-column WheelOptionsPopWindow selection to BuildEditOrderActivity together with
 * three lists captured when the listener is built. The factory stores the activity and the three
 * list references, and each selection calls _lambda$OnClick$10 with those lists followed by the
 * three chosen indices.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;
import java.util.ArrayList;

import net.jaltemex.widget.WheelOptionsPopWindow;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$11 implements WheelOptionsPopWindow.OnOptionsSelectListener2 {
    private final BuildEditOrderActivity activity;
    /**
     * The constructor stores the reference rather than a copy, so changes made to this list after
     * the listener is built are visible at selection time.
     */
    private final ArrayList firstList;
    private final ArrayList secondList;
    private final ArrayList thirdList;

    private BuildEditOrderActivity$$Lambda$11(BuildEditOrderActivity buildEditOrderActivity, ArrayList first, ArrayList second, ArrayList third) {
        this.activity = buildEditOrderActivity;
        this.firstList = first;
        this.secondList = second;
        this.thirdList = third;
    }

    private static WheelOptionsPopWindow.OnOptionsSelectListener2 get$Lambda(BuildEditOrderActivity buildEditOrderActivity, ArrayList first, ArrayList second, ArrayList third) {
        return new BuildEditOrderActivity$$Lambda$11(buildEditOrderActivity, first, second, third);
    }

    public static WheelOptionsPopWindow.OnOptionsSelectListener2 lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity, ArrayList first, ArrayList second, ArrayList third) {
        return new BuildEditOrderActivity$$Lambda$11(buildEditOrderActivity, first, second, third);
    }

    @LambdaForm$Hidden
    public void onOptionsSelect(int option1, int option2, int option3) {
        // The three lists come first and the three indices last, each in first, second, third
        // order; the indices are forwarded without any bounds check against the lists.
        this.activity._lambda$OnClick$10(this.firstList, this.secondList, this.thirdList, option1, option2, option3);
    }
}
