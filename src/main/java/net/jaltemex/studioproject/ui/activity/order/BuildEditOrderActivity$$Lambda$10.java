/*
 * Passes a two-column WheelOptionsPopWindow selection to the bound BuildEditOrderActivity. The
 * only state is the activity reference, set once in the constructor, so one instance can serve any
 * number of selections.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.WheelOptionsPopWindow;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$10 implements WheelOptionsPopWindow.OnOptionsSelectListener {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$10(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static WheelOptionsPopWindow.OnOptionsSelectListener get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$10(buildEditOrderActivity);
    }

    public static WheelOptionsPopWindow.OnOptionsSelectListener lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$10(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void onOptionsSelect(int option1, int option2) {
        // Both indices pass through unchanged and in the order received, option1 then option2,
        // with no range check at this point.
        this.activity._lambda$OnClick$9(option1, option2);
    }
}
