/*
 * Turns a view click into a call to the activity's _lambda$null$22, passing the clicked view
 * along.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class OnClickNullListener implements View.OnClickListener {
    private final BuildEditOrderActivity activity;

    private OnClickNullListener(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static View.OnClickListener get$Lambda(BuildEditOrderActivity activity) {
        return new OnClickNullListener(activity);
    }

    /**
     * Returns a new listener each time, bound to the given activity; the listener holds no other
     * state.
     */
    public static View.OnClickListener lambdaFactory$(BuildEditOrderActivity activity) {
        return new OnClickNullListener(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        // The view is forwarded as received, with no cast or check.
        this.activity._lambda$null$22(view);
    }
}
