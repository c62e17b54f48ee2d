package net.jaltemex.studioproject.common;

import android.content.Context;
import android.support.v4.app.Fragment;

import net.jaltemex.studioproject.inject.ActivityComponent;

/**
 * Base of the fragments that take their presenter from the host activity's component.
 */
public class BaseScrap extends Fragment {

    protected String TAG = getClass().getSimpleName();
    protected BaseGraph mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (BaseGraph) context;
    }

    public ActivityComponent getActivityComponent() {
        return mActivity.getActivityComponent();
    }

    /**
     * Safe from any thread.
     */
    public void showToast(String message) {
        mActivity.runOnUiThread(() -> mActivity.showToast(message));
    }
}
