/*
 * Frames a screen and carries the shared helpers its fragments call through GeneralInterface.
 * setContentView puts activity_base up first, inflates the caller's layout into its base_content
 * and then titles the toolbar, so views of both layouts can be found afterwards. Three kinds of
 * state are kept. There is at most one progress dialog at a time. There is a page label
 * (base_load) that showLoad, showError and showContent switch. There is a list state, held by the
 * StateRecyclerViewAdapter that initStatesRecyclerViewAdapter wraps around the caller's adapter.
 * Alert, edit and time dialogs are fragments shown on the support fragment manager.
 */
package net.jaltemex.studioproject.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.config.NetWorkConstant;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.adapter.StateRecyclerViewAdapter;
import net.jaltemex.studioproject.ui.fragment.GeneralInterface;
import net.jaltemex.widget.AlertDialogFragment;
import net.jaltemex.widget.LoadFragment;
import net.jaltemex.widget.ModifyFragment;
import net.jaltemex.widget.TimeFragment;

/**
 * Base of the screens that host BaseFragments: a titled toolbar above the layout, the loading,
 * empty and error states of a page or a list, and the dialogs of GeneralInterface.
 */
public class BaseActivity extends BaseGraph implements GeneralInterface {

    /**
     * Set to true in onDestroy before super.onDestroy runs; being protected, subclasses can check
     * it to tell whether the screen is already going away.
     */
    protected boolean mDestroyed;
    /**
     * Holds the one dialog on screen, or null. showProgressDialog dismisses the old dialog before
     * storing the new one, so repeated calls replace the dialog rather than stack them.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Only the adapter from the latest initStatesRecyclerViewAdapter call is kept. The showEmpty
     * and showItemView methods use it, so that call must come first.
     */
    private StateRecyclerViewAdapter mStateAdapter;

    /**
     * Places the layout below the base toolbar, titled with the string resource.
     */
    public void setContentView(int layoutResID, int titleId) {
        setContentView(layoutResID, getString(titleId));
    }

    /**
     * The attach flag true makes the inflated layout a child of base_content. initToolBar runs
     * last because the toolbar exists only once activity_base is set.
     */
    public void setContentView(int layoutResID, String title) {
        super.setContentView(R.layout.activity_base);
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.base_content), true);
        initToolBar(title);
    }

    protected void initToolBar(String activityTitle) {
        initToolBar((Toolbar) findViewById(R.id.toolbar), activityTitle);
    }

    /**
     * The home item starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP, so if MainActivity is
     * already in the task the activities above it are finished rather than a second copy being
     * stacked. Items not handled here go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh:
                onToolbarRefreshClick();
                return true;
            case R.id.action_home:
                startActivity(new Intent(mContext, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The toolbar's refresh item was tapped.
     */
    protected void onToolbarRefreshClick() {
    }

    @Override
    protected void onDestroy() {
        // The flag is set and the dialog dismissed before super.onDestroy, so a progress dialog
        // never outlives the window it was shown in.
        mDestroyed = true;
        dismissProgressDialog();
        super.onDestroy();
    }

    @Override
    public void showLoadingProgressDialog() {
        showProgressDialog("加载中...");
    }

    @Override
    public void showProgressDialog(int messageId) {
        showProgressDialog(getString(messageId));
    }

    @Override
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        // Passing indeterminate true and cancelable false means the back key cannot close this
        // dialog; only dismissProgressDialog does.
        mProgressDialog = ProgressDialog.show(mContext, null, message, true, false);
    }

    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field makes later dismiss calls no-ops, so onDestroy can call this
            // whether or not a dialog is showing.
            mProgressDialog = null;
        }
    }

    /**
     * Shows the loading, empty or error page (index "LOAD", "EMPTY", "ERROR") in the view.
     */
    @Override
    public void showHierarchyLoadDialog(int viewId, String index, String text) {
        showHierarchyFragment(LoadFragment.newInstance(index, text), viewId);
    }

    @Override
    public void showAlertDialog(boolean cancelable, AlertDialogFragment.AlertDialogFragmentCallBack callBack, String... messages) {
        // Each dialog kind is shown under its own fixed tag; the messages go on to
        // AlertDialogFragment in the order they were passed.
        AlertDialogFragment.newInstance(cancelable, callBack, messages).show(getSupportFragmentManager(), "AlertDialogFragment");
    }

    @Override
    public void showModifyDialog(String title, String hint, int type, ModifyFragment.ModifyFragmentCallBack callBack) {
        ModifyFragment.newInstance(title, hint, type, callBack).show(getSupportFragmentManager(), "ModifyFragment");
    }

    @Override
    public void showPickerTime(TimeFragment.TimeFragmentCallBack callBack) {
        TimeFragment.newInstance(callBack).show(getSupportFragmentManager(), "TimeFragment");
    }

    private void showPage(String text) {
        TextView load = (TextView) findViewById(R.id.base_load);
        load.setText(text);
        // A null text hides the label and any other text shows it, which is how showContent clears
        // the load or error page.
        load.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoad() {
        showPage("加载中...");
    }

    @Override
    public void showError() {
        showPage("加载失败");
    }

    @Override
    public void showContent() {
        showPage(null);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        // LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void initRefreshRecyclerView(SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        // Only the spinner colour is set here; the caller attaches its own refresh listener.
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        initRecyclerView(recyclerView);
    }

    @Override
    public StateRecyclerViewAdapter initStatesRecyclerViewAdapter(RecyclerView.Adapter adapter, RecyclerView recyclerView) {
        // Replaces any wrapper kept from an earlier call, so the state methods below act on this
        // list only.
        mStateAdapter = new StateRecyclerViewAdapter(adapter);
        recyclerView.setAdapter(mStateAdapter);
        return mStateAdapter;
    }

    /**
     * The list shows "loading" while its first page is asked for; pulling is off until the reply
     * turns it back on.
     */
    @Override
    public void showEmptyLoading(SwipeRefreshLayout swipeRefresh) {
        swipeRefresh.setEnabled(false);
        mStateAdapter.showState("加载中...");
    }

    @Override
    public void showEmptyEmpty(String message) {
        // Empty and error states look the same; both show the message as the list's state text,
        // and only the caller's wording differs.
        mStateAdapter.showState(message);
    }

    @Override
    public void showEmptyError(String message) {
        mStateAdapter.showState(message);
    }

    @Override
    public void showItemView() {
        mStateAdapter.showItems();
    }

    @Override
    public void onToolbarTwoClick(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public String getHostUrl() {
        return NetWorkConstant.SERVER;
    }

    @Override
    public void recyclerFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // A tag with no fragment is a no-op. commitAllowingStateLoss lets the removal run even
        // after the activity's state has been saved, though the removal is then not part of that
        // saved state.
        if (fragment != null) getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }
}
