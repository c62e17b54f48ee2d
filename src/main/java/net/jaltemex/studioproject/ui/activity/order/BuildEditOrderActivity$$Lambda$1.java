/*
 * Turns a Toolbar menu-item click into a call on the BuildEditOrderActivity bound when the
 * listener is built. lambdaFactory$ and get$Lambda each wrap the given activity in a new instance,
 * and every click hands the MenuItem to _lambda$initToolBar$0.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import java.lang.invoke.LambdaForm$Hidden;

final /* synthetic */ class BuildEditOrderActivity$$Lambda$1 implements Toolbar.OnMenuItemClickListener {
    private final BuildEditOrderActivity activity;

    private BuildEditOrderActivity$$Lambda$1(BuildEditOrderActivity buildEditOrderActivity) {
        this.activity = buildEditOrderActivity;
    }

    private static Toolbar.OnMenuItemClickListener get$Lambda(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$1(buildEditOrderActivity);
    }

    public static Toolbar.OnMenuItemClickListener lambdaFactory$(BuildEditOrderActivity buildEditOrderActivity) {
        return new BuildEditOrderActivity$$Lambda$1(buildEditOrderActivity);
    }

    @LambdaForm$Hidden
    public boolean onMenuItemClick(MenuItem item) {
        // The activity method's boolean is returned as is, and the Toolbar reads true as the click
        // having been handled.
        return this.activity._lambda$initToolBar$0(item);
    }
}
