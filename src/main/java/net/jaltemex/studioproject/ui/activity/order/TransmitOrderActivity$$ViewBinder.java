/*
 * Binds the seven views that TransmitOrderActivity uses: order number, name, reporting employee,
 * department, next person, customer type and the transmit button. Each comes from the source
 * through findRequiredView, so a missing id fails at bind time. Each is then cast to its field's
 * type. unbind sets all seven fields back to null, so the activity keeps no view references once
 * it is unbound.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class TransmitOrderActivity$$ViewBinder<T extends TransmitOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_employee, "field 'mTvEmployee'");
        target.mTvEmployee = finder.castView(view, R.id.tv_employee, "field 'mTvEmployee'");
        view = finder.findRequiredView(source, R.id.tv_department, "field 'mTvDepartment'");
        target.mTvDepartment = finder.castView(view, R.id.tv_department, "field 'mTvDepartment'");
        view = finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext'");
        target.mTvNext = finder.castView(view, R.id.tv_next, "field 'mTvNext'");
        view = finder.findRequiredView(source, R.id.tv_custom_type, "field 'mTvCustomType'");
        target.mTvCustomType = finder.castView(view, R.id.tv_custom_type, "field 'mTvCustomType'");
        view = finder.findRequiredView(source, R.id.btn_transmit, "field 'mBtnTransmit'");
        // The button is bound like the text views; its click handling is set up by the activity.
        target.mBtnTransmit = finder.castView(view, R.id.btn_transmit, "field 'mBtnTransmit'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order they were bound.
        target.mTvOrderNumber = null;
        target.mTvName = null;
        target.mTvEmployee = null;
        target.mTvDepartment = null;
        target.mTvNext = null;
        target.mTvCustomType = null;
        target.mBtnTransmit = null;
    }
}
