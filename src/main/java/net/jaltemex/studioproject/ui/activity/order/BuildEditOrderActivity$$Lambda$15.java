/*
 * Relays a date picked in PickerFragment to the bound BuildEditOrderActivity through
 * _lambda$OnClick$16. The activity is captured by the factory and held for the listener's
 * lifetime.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.PickerFragment;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$15 implements PickerFragment.PickerFragmentCallBack {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$15(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static PickerFragment.PickerFragmentCallBack get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$15(buildEditOrderActivity);
    }

    public static PickerFragment.PickerFragmentCallBack lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$15(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void onDateChanged(String year, String month, String day) {
        // Year, month and day arrive as Strings and are passed on without parsing or validation,
        // so any format rules are left to the receiving method.
        this.activity._lambda$OnClick$16(year, month, day);
    }
}
