package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class CashDetailActivity$$ViewBinder<T extends CashDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_total, "field 'mTvTotal'");
        target.mTvTotal = finder.castView(view, R.id.tv_total, "field 'mTvTotal'");
        view = finder.findRequiredView(source, R.id.cash_list, "field 'mCashList'");
        target.mCashList = finder.castView(view, R.id.cash_list, "field 'mCashList'");
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'mTvEmpty'");
        target.mTvEmpty = finder.castView(view, R.id.tv_empty, "field 'mTvEmpty'");
    }

    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvTotal = null;
        target.mCashList = null;
        target.mTvEmpty = null;
    }
}
