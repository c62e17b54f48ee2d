/*
 * Routes an item tap in a SinglePopupWindow to the bound BuildEditOrderActivity through
 * _lambda$OnClick$14. The activity is fixed at construction, so one listener instance always
 * targets the same activity.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.SinglePopupWindow;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$13 implements SinglePopupWindow.OnItemClickListener {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$13(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static SinglePopupWindow.OnItemClickListener get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$13(buildEditOrderActivity);
    }

    public static SinglePopupWindow.OnItemClickListener lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$13(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void onItemClick(SinglePopupWindow singlePopupWindow, int position) {
        // The window and the position pass through untouched and in the order received; no check
        // on the position's range is made at this point.
        this.activity._lambda$OnClick$14(singlePopupWindow, position);
    }
}
