/*
 * Routes an item tap in a SinglePopupWindow to the bound BuildEditOrderActivity through
 * _lambda$OnClick$15. The factory wraps the activity once, and every later tap reuses that stored
 * reference.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.SinglePopupWindow;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$14 implements SinglePopupWindow.OnItemClickListener {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$14(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static SinglePopupWindow.OnItemClickListener get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$14(buildEditOrderActivity);
    }

    public static SinglePopupWindow.OnItemClickListener lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$14(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void onItemClick(SinglePopupWindow singlePopupWindow, int position) {
        // The popup and the tapped position are forwarded exactly as received; this listener keeps
        // no record of earlier taps.
        this.activity._lambda$OnClick$15(singlePopupWindow, position);
    }
}
