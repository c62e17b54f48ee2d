/*
 * Adapts a checked-state change on a compound button into a call to the activity's _lambda$init$2,
 * passing the button and its new state through unchanged.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.widget.CompoundButton;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class InitCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor and never replaced, so every event reaches the same activity for
     * as long as this listener is referenced.
     */
    private final BuildEditOrderActivity activity;

    private InitCheckedChangeListener(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static CompoundButton.OnCheckedChangeListener get$Lambda(BuildEditOrderActivity activity) {
        return new InitCheckedChangeListener(activity);
    }

    /**
     * Returns a new listener on each call, so two calls give distinct objects.
     */
    public static CompoundButton.OnCheckedChangeListener lambdaFactory$(BuildEditOrderActivity activity) {
        return new InitCheckedChangeListener(activity);
    }

    @Override
    @LambdaForm$Hidden
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.activity._lambda$init$2(compoundButton, z);
    }
}
