/*
 * Relays a date picked in PickerFragment to the bound BuildEditOrderActivity through
 * _lambda$OnClick$18. The factory creates a new listener each call, each holding its own activity
 * reference.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.PickerFragment;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$17 implements PickerFragment.PickerFragmentCallBack {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$17(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static PickerFragment.PickerFragmentCallBack get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$17(buildEditOrderActivity);
    }

    public static PickerFragment.PickerFragmentCallBack lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$17(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void onDateChanged(String year, String month, String day) {
        // The year, month and day Strings pass through unchanged; an empty or malformed part
        // reaches the activity as is.
        this.activity._lambda$OnClick$18(year, month, day);
    }
}
