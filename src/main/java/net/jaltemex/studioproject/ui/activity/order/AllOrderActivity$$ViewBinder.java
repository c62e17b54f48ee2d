/*
 * Copies the seven widgets of AllOrderActivity's screen out of the inflated layout into the
 * activity's @Bind fields, and clears those fields again on unbind. ButterKnife.bind(this) in
 * onCreate runs bind, so the fields can be used only after that call returns.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import net.jaltemex.studioproject.R;

public class AllOrderActivity$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.AllOrderActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each widget is looked up by id with findRequiredView, which throws rather than returning
     * null when the id is absent. castView then converts it to the field's declared type. The
     * quoted field name appears only in the error message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.choice_type, "field 'mChoiceType'");
        target.mChoiceType = finder.castView(view, R.id.choice_type, "field 'mChoiceType'");
        view = finder.findRequiredView(source, R.id.input_keyword, "field 'mInputKeyword'");
        target.mInputKeyword = finder.castView(view, R.id.input_keyword, "field 'mInputKeyword'");
        view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch'");
        target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
        view = finder.findRequiredView(source, R.id.tab_tips, "field 'mTabTips'");
        target.mTabTips = finder.castView(view, R.id.tab_tips, "field 'mTabTips'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'");
    }

    /**
     * Nulls every reference that bind set, so the activity stops holding views from the old
     * layout. It touches no listeners or adapter state.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mChoiceType = null;
        target.mInputKeyword = null;
        target.mBtnSearch = null;
        target.mTabTips = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
