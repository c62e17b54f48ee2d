/*
 * Wraps a BuildEditOrderActivity as a SinglePopupWindow.OnItemClickListener, passing the popup and
 * the clicked index unchanged to its _lambda$OnClick$7.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.SinglePopupWindow;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$8 implements SinglePopupWindow.OnItemClickListener {
    private final BuildEditOrderActivity arg$1;

    private BuildEditOrderActivity$$Lambda$8(BuildEditOrderActivity buildEditOrderActivity) {
        this.arg$1 = buildEditOrderActivity;
    }

    private static SinglePopupWindow.OnItemClickListener get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$8(buildEditOrderActivity);
    }

    /**
     * Returns a fresh listener per call, so each registration holds its own strong reference to
     * the activity for as long as the popup keeps the listener.
     */
    public static SinglePopupWindow.OnItemClickListener lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$8(buildEditOrderActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(SinglePopupWindow singlePopupWindow, int i) {
        this.arg$1._lambda$OnClick$7(singlePopupWindow, i);
    }
}
