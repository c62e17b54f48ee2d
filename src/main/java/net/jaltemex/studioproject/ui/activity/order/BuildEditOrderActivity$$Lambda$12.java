/*
 * Routes an item tap in a SinglePopupWindow to the bound BuildEditOrderActivity. Each tap calls
 * _lambda$OnClick$11 with the popup that raised the event and the tapped position.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.SinglePopupWindow;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$12 implements SinglePopupWindow.OnItemClickListener {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$12(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static SinglePopupWindow.OnItemClickListener get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$12(buildEditOrderActivity);
    }

    public static SinglePopupWindow.OnItemClickListener lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$12(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void onItemClick(SinglePopupWindow singlePopupWindow, int position) {
        // The popup instance is forwarded as received, so the activity method gets the same window
        // that fired the tap, and the position is not range-checked here.
        this.activity._lambda$OnClick$11(singlePopupWindow, position);
    }
}
