/*
 * Fills the four text fields of the record list's row holder from the row view passed as source,
 * using the same required lookup and cast for each id, and unbind sets them back to null. It runs
 * from the holder's constructor, so every row layout must contain all four ids.
 */
package net.jaltemex.studioproject.ui.activity.express;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ExpressNumberRecordActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends ExpressNumberRecordActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_express_company, "field 'mTvExpressCompany'");
    target.mTvExpressCompany = finder.castView(view, R.id.tv_express_company, "field 'mTvExpressCompany'");
    view = finder.findRequiredView(source, R.id.tv_express_code, "field 'mTvExpressCode'");
    target.mTvExpressCode = finder.castView(view, R.id.tv_express_code, "field 'mTvExpressCode'");
    view = finder.findRequiredView(source, R.id.tv_option_name, "field 'mTvOptionName'");
    target.mTvOptionName = finder.castView(view, R.id.tv_option_name, "field 'mTvOptionName'");
    view = finder.findRequiredView(source, R.id.tv_option_date, "field 'mTvOptionDate'");
    target.mTvOptionDate = finder.castView(view, R.id.tv_option_date, "field 'mTvOptionDate'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder can no longer display a record until it is bound again.
    target.mTvExpressCompany = null;
    target.mTvExpressCode = null;
    target.mTvOptionName = null;
    target.mTvOptionDate = null;
  }
}
