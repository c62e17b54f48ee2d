/*
 * Wraps a BuildEditOrderActivity as a SinglePopupWindow.OnItemClickListener, passing the popup and
 * the clicked index unchanged to its _lambda$OnClick$8; it differs from the $8 wrapper only in the
 * target method.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.SinglePopupWindow;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$9 implements SinglePopupWindow.OnItemClickListener {
    private final BuildEditOrderActivity arg$1;

    private BuildEditOrderActivity$$Lambda$9(BuildEditOrderActivity buildEditOrderActivity) {
        this.arg$1 = buildEditOrderActivity;
    }

    private static SinglePopupWindow.OnItemClickListener get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$9(buildEditOrderActivity);
    }

    public static SinglePopupWindow.OnItemClickListener lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$9(buildEditOrderActivity);
    }

    @Override
    @LambdaForm$Hidden
    public void onItemClick(SinglePopupWindow singlePopupWindow, int i) {
        // The index is not range-checked here; whatever the popup reports reaches the activity as
        // is.
        this.arg$1._lambda$OnClick$8(singlePopupWindow, i);
    }
}
