/*
 * For each of the fourteen bound fields of CreateCustomerActivity, bind looks the view up by id in
 * the source and casts it to the field's type, and unbind sets the same fields back to null. The
 * activity reaches this code through ButterKnife.bind(this) in onCreate, so its layout must
 * already be set by then.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * Assigns the bound views of CreateCustomerActivity from activity_create_customer.
 */
public class CreateCustomerActivity$$ViewBinder<T extends CreateCustomerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder resolves ids against source, and findRequiredView treats a missing view as an
   * error. The quoted field text names the field in that error, so a layout lacking one of these
   * ids fails at bind time rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rootView, "field 'rootView'");
    // The view is cast to the field's type, so a layout with a different widget under this id
    // fails here.
    target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.et_bride_name, "field 'etBrideName'");
    target.etBrideName = finder.castView(view, R.id.et_bride_name, "field 'etBrideName'");
    view = finder.findRequiredView(source, R.id.et_bride_phone, "field 'etBridePhone'");
    target.etBridePhone = finder.castView(view, R.id.et_bride_phone, "field 'etBridePhone'");
    view = finder.findRequiredView(source, R.id.et_bride_WeChat, "field 'etBrideWeChat'");
    target.etBrideWeChat = finder.castView(view, R.id.et_bride_WeChat, "field 'etBrideWeChat'");
    view = finder.findRequiredView(source, R.id.et_bride_qq, "field 'etBrideQq'");
    target.etBrideQq = finder.castView(view, R.id.et_bride_qq, "field 'etBrideQq'");
    view = finder.findRequiredView(source, R.id.et_groom_name, "field 'etGroomName'");
    target.etGroomName = finder.castView(view, R.id.et_groom_name, "field 'etGroomName'");
    view = finder.findRequiredView(source, R.id.et_groom_phone, "field 'etGroomPhone'");
    target.etGroomPhone = finder.castView(view, R.id.et_groom_phone, "field 'etGroomPhone'");
    view = finder.findRequiredView(source, R.id.et_groom_WeChat, "field 'etGroomWeChat'");
    target.etGroomWeChat = finder.castView(view, R.id.et_groom_WeChat, "field 'etGroomWeChat'");
    view = finder.findRequiredView(source, R.id.et_groom_qq, "field 'etGroomQq'");
    target.etGroomQq = finder.castView(view, R.id.et_groom_qq, "field 'etGroomQq'");
    view = finder.findRequiredView(source, R.id.tv_marry_date, "field 'tvMarryDate'");
    target.tvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'tvMarryDate'");
    view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'tvReserveDate'");
    target.tvReserveDate = finder.castView(view, R.id.tv_reserve_date, "field 'tvReserveDate'");
    view = finder.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin'");
    target.tvOrigin = finder.castView(view, R.id.tv_origin, "field 'tvOrigin'");
    view = finder.findRequiredView(source, R.id.input_remark, "field 'inputRemark'");
    target.inputRemark = finder.castView(view, R.id.input_remark, "field 'inputRemark'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
  }

  /**
   * Clears every field that bind set, so the activity stops holding its views; a field added to
   * bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.rootView = null;
    target.etBrideName = null;
    target.etBridePhone = null;
    target.etBrideWeChat = null;
    target.etBrideQq = null;
    target.etGroomName = null;
    target.etGroomPhone = null;
    target.etGroomWeChat = null;
    target.etGroomQq = null;
    target.tvMarryDate = null;
    target.tvReserveDate = null;
    target.tvOrigin = null;
    target.inputRemark = null;
    target.btnSubmit = null;
  }
}
