/*
 * bind resolves each of the twelve ids in the source, fails on a missing one, and casts the view
 * into the matching CustomerMarkActivity field; unbind sets those twelve fields back to null. The
 * activity's ButterKnife.bind(this) call comes after setContentView, so the layout's views exist
 * by then.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Assigns the bound views of CustomerMarkActivity from activity_remark_order.
 */
public class CustomerMarkActivity$$ViewBinder<T extends CustomerMarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted text in each call names the field in the failure message, so it follows the field
   * name, not the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_order_number through tv_bride_phone are the header text views, which the activity fills
    // after each load.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'");
    target.tvPackageName = finder.castView(view, R.id.tv_package_name, "field 'tvPackageName'");
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'tvGroomName'");
    target.tvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'tvGroomName'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'tvBrideName'");
    target.tvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'tvBrideName'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
    target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
    // remarkList must be a ListViewForScrollView in the layout, since the cast targets that
    // field's type.
    view = finder.findRequiredView(source, R.id.remark_list, "field 'remarkList'");
    target.remarkList = finder.castView(view, R.id.remark_list, "field 'remarkList'");
    view = finder.findRequiredView(source, R.id.input_remark, "field 'inputRemark'");
    target.inputRemark = finder.castView(view, R.id.input_remark, "field 'inputRemark'");
    view = finder.findRequiredView(source, R.id.rl_submit, "field 'rlSubmit'");
    target.rlSubmit = finder.castView(view, R.id.rl_submit, "field 'rlSubmit'");
    // Here field and id differ: id tv_remark_describe binds to mTvRemarkDescribe, and likewise
    // ll_remark binds to mLlRemark.
    view = finder.findRequiredView(source, R.id.tv_remark_describe, "field 'mTvRemarkDescribe'");
    target.mTvRemarkDescribe = finder.castView(view, R.id.tv_remark_describe, "field 'mTvRemarkDescribe'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'mLlRemark'");
    target.mLlRemark = finder.castView(view, R.id.ll_remark, "field 'mLlRemark'");
  }

  /**
   * Clears the same twelve fields; a field added to bind needs a line here too.
   */
  @Override public void unbind(T target) {
    target.tvOrderNumber = null;
    target.tvOrderCreateDate = null;
    target.tvPackageName = null;
    target.tvGroomName = null;
    target.tvGroomPhone = null;
    target.tvBrideName = null;
    target.tvBridePhone = null;
    target.remarkList = null;
    target.inputRemark = null;
    target.rlSubmit = null;
    target.mTvRemarkDescribe = null;
    target.mLlRemark = null;
  }
}
