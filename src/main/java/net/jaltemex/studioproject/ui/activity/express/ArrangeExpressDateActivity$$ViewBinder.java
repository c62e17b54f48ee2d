package net.jaltemex.studioproject.ui.activity.express;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ArrangeExpressDateActivity$$ViewBinder<T extends ArrangeExpressDateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
        view = finder.findRequiredView(source, R.id.tv_day_area, "field 'mTvDayArea'");
        target.mTvDayArea = finder.castView(view, R.id.tv_day_area, "field 'mTvDayArea'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    @Override
    public void unbind(T target) {
        target.mTvDate = null;
        target.mTvDayArea = null;
        target.mBtnSubmit = null;
    }
}
