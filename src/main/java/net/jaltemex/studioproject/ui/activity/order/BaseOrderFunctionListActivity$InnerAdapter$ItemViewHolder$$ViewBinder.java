package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Fills one row of item_order_function.
 */
public class BaseOrderFunctionListActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends BaseOrderFunctionListActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_info, "field 'mTvInfo'");
    target.mTvInfo = finder.castView(view, R.id.tv_info, "field 'mTvInfo'");
  }

  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvInfo = null;
  }
}
