/*
 * Implements ButterKnife's view binding for the express number entry screen. bind looks up each
 * required view in the source by its resource id, casts it to the field's type and assigns it to
 * the activity, in layout order from toolbar to submit button. unbind clears the same thirteen
 * fields so the activity no longer holds the views. bind must run before any code reads these
 * fields, and unbind undoes it.
 */
package net.jaltemex.studioproject.ui.activity.express;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class ExpressInputNumberActivity$$ViewBinder<T extends ExpressInputNumberActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with an exception when the id is absent from the source, and castView
     * fails when the found view does not match the field's type. The quoted text names the field
     * in either error, so a layout missing one of these ids stops binding there.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for every lookup because each view is cast and stored before the
        // next lookup replaces it.
        View view;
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
        view = finder.findRequiredView(source, R.id.tv_express_company, "field 'mTvExpressCompany'");
        target.mTvExpressCompany = finder.castView(view, R.id.tv_express_company, "field 'mTvExpressCompany'");
        view = finder.findRequiredView(source, R.id.tv_express_code, "field 'mTvExpressCode'");
        target.mTvExpressCode = finder.castView(view, R.id.tv_express_code, "field 'mTvExpressCode'");
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    }

    /**
     * Sets each field bound in bind back to null, one for one, so after this call the activity's
     * view fields must not be used until bind runs again.
     */
    @Override
    public void unbind(T target) {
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
        target.mTvExpressCompany = null;
        target.mTvExpressCode = null;
        target.mBtnSubmit = null;
    }
}
