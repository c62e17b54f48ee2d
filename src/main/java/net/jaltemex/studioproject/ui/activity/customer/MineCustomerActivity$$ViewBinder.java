/*
 * Looks up the activity's eight views by id and stores each one in the matching field of the
 * activity. It also clears those fields again on unbind. The activity calls ButterKnife.bind(this)
 * right after setContentView, so the activity itself is the source searched here, and every id
 * must exist in activity_customer_list.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.studioproject.R;
import net.jaltemex.widget.TabLayout;

/**
 * The bound on T lets this binder fill the activity or any subclass of it. It can write the fields
 * directly because they carry no access modifier and this class sits in the same package.
 */
public class MineCustomerActivity$$ViewBinder<T extends MineCustomerActivity> implements ButterKnife.ViewBinder<T> {
    public MineCustomerActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws, naming the quoted field, when the id is absent from the layout.
        // castView throws when the view found is not of the field's type. Either way a layout
        // change fails at bind time rather than later as a null or a wrong-type view.
        View view = (View) finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'");
        target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field \'mToolbar\'");
        view = (View) finder.findRequiredView(source, R.id.tabs, "field \'mTabs\'");
        target.mTabs = (TabLayout) finder.castView(view, R.id.tabs, "field \'mTabs\'");
        view = (View) finder.findRequiredView(source, R.id.input_keyword, "field \'mInputKeyword\'");
        target.mInputKeyword = (TextView) finder.castView(view, R.id.input_keyword, "field \'mInputKeyword\'");
        view = (View) finder.findRequiredView(source, R.id.text_cancel, "field \'mTextCancel\'");
        target.mTextCancel = (ImageView) finder.castView(view, R.id.text_cancel, "field \'mTextCancel\'");
        view = (View) finder.findRequiredView(source, R.id.input_frame, "field \'mInputFrame\'");
        target.mInputFrame = (FrameLayout) finder.castView(view, R.id.input_frame, "field \'mInputFrame\'");
        view = (View) finder.findRequiredView(source, R.id.tab_tips, "field \'mTabTips\'");
        target.mTabTips = (TextView) finder.castView(view, R.id.tab_tips, "field \'mTabTips\'");
        view = (View) finder.findRequiredView(source, R.id.recyclerView, "field \'mRecyclerView\'");
        target.mRecyclerView = (DragRecyclerView) finder.castView(view, R.id.recyclerView, "field \'mRecyclerView\'");
        view = (View) finder.findRequiredView(source, R.id.swipeRefreshLayout, "field \'mSwipeRefreshLayout\'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefreshLayout, "field \'mSwipeRefreshLayout\'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be collected with their layout; any use of these
        // fields after unbind sees null.
        target.mToolbar = null;
        target.mTabs = null;
        target.mInputKeyword = null;
        target.mTextCancel = null;
        target.mInputFrame = null;
        target.mTabTips = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
