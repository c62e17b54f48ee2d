/*
 * Connects ExpressNumberRecordActivity's annotated view fields to the views in its layout.
 * ButterKnife.bind finds this binder by the target's class name. bind then looks up each id in
 * source and casts the view to the field's type, and unbind clears the same eleven fields. The
 * activity's layout must be set before bind runs, because every lookup is required.
 */
package net.jaltemex.studioproject.ui.activity.express;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ExpressNumberRecordActivity$$ViewBinder<T extends ExpressNumberRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field follows the same two steps. findRequiredView fails with the quoted field
    // description if the id is missing from source. castView fails with the same description if
    // the view is not of the field's type, so a layout mismatch shows up at bind time rather than
    // as a later null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    target.mTvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'mTvOrderCreateDate'");
    view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'mTvGroomName'");
    target.mTvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'mTvGroomName'");
    view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'mTvBrideName'");
    target.mTvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'mTvBrideName'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_recipient_phone, "field 'mTvRecipientPhone'");
    target.mTvRecipientPhone = finder.castView(view, R.id.tv_recipient_phone, "field 'mTvRecipientPhone'");
    view = finder.findRequiredView(source, R.id.tv_recipient_address, "field 'mTvRecipientAddress'");
    target.mTvRecipientAddress = finder.castView(view, R.id.tv_recipient_address, "field 'mTvRecipientAddress'");
    view = finder.findRequiredView(source, R.id.tv_post_code, "field 'mTvPostCode'");
    target.mTvPostCode = finder.castView(view, R.id.tv_post_code, "field 'mTvPostCode'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released once the target no longer needs them; the
    // fields are null afterwards.
    target.mToolbar = null;
    target.mTvOrderNumber = null;
    target.mTvOrderCreateDate = null;
    target.mTvGroomName = null;
    target.mTvBrideName = null;
    target.mTvGroomPhone = null;
    target.mTvBridePhone = null;
    target.mTvRecipientPhone = null;
    target.mTvRecipientAddress = null;
    target.mTvPostCode = null;
    target.mRecyclerView = null;
  }
}
