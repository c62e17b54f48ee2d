/*
 * Relays a date picked in PickerFragment to the bound BuildEditOrderActivity through
 * _lambda$OnClick$17. Because only the target method differs, this listener's behaviour matches
 * the other date callbacks.
 */
package net.jaltemex.studioproject.ui.activity.order;

import java.lang.invoke.LambdaForm$Hidden;

import net.jaltemex.widget.PickerFragment;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$16 implements PickerFragment.PickerFragmentCallBack {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$16(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static PickerFragment.PickerFragmentCallBack get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$16(buildEditOrderActivity);
    }

    public static PickerFragment.PickerFragmentCallBack lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$16(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public void onDateChanged(String year, String month, String day) {
        // The three date parts are forwarded as the same String objects, in year, month, day
        // order, with no conversion to numbers at this point.
        this.activity._lambda$OnClick$17(year, month, day);
    }
}
