/*
 * Fills the view fields of one customer row holder from its inflated item view, and sets them back
 * to null on unbind. The holder's constructor calls ButterKnife.bind(this, view), so the source
 * here is the row built from item_customer. Every lookup is required, including fields
 * bindPosition never writes, so removing or renaming any of these ids in the row layout makes each
 * holder's creation throw.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * The nested generic bound names the holder class inside the adapter inside the activity. This
 * lets bind assign the holder's modifier-free fields directly from the same package.
 */
public class MineCustomerActivity$CustomerAdapter$ViewHolder$$ViewBinder<T extends MineCustomerActivity.CustomerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public MineCustomerActivity$CustomerAdapter$ViewHolder$$ViewBinder() {
    }

    /**
     * Runs once per holder, when onCreateViewHolder builds it, not on each onBindViewHolder call.
     * A recycled holder keeps the views found here and only gets new text and click streams in
     * bindPosition.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each findRequiredView throws, with the quoted field name in its message, when the row
        // has no view with this id. castView throws when the view found is not the declared type,
        // so a mismatch shows up as soon as the first row is created.
        View view = (View) finder.findRequiredView(source, R.id.tv_order_number, "field \'mTvOrderNumber\'");
        target.mTvOrderNumber = (TextView) finder.castView(view, R.id.tv_order_number, "field \'mTvOrderNumber\'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_state, "field \'mTvOrderState\'");
        target.mTvOrderState = (TextView) finder.castView(view, R.id.tv_order_state, "field \'mTvOrderState\'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride, "field \'mTvBride\'");
        target.mTvBride = (TextView) finder.castView(view, R.id.tv_bride, "field \'mTvBride\'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride_phone, "field \'mTvBridePhone\'");
        target.mTvBridePhone = (TextView) finder.castView(view, R.id.tv_bride_phone, "field \'mTvBridePhone\'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom, "field \'mTvGroom\'");
        target.mTvGroom = (TextView) finder.castView(view, R.id.tv_groom, "field \'mTvGroom\'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom_phone, "field \'mTvGroomPhone\'");
        target.mTvGroomPhone = (TextView) finder.castView(view, R.id.tv_groom_phone, "field \'mTvGroomPhone\'");
        // The phone block is looked up as a LinearLayout container. Changing its element in
        // item_customer to another layout type makes this cast throw.
        view = (View) finder.findRequiredView(source, R.id.ll_phone_body, "field \'mLlPhoneBody\'");
        target.mLlPhoneBody = (LinearLayout) finder.castView(view, R.id.ll_phone_body, "field \'mLlPhoneBody\'");
        // R.id constants are case-sensitive, so the mixed-case WeChat ids must match the layout's
        // spelling exactly.
        view = (View) finder.findRequiredView(source, R.id.tv_bride_WeChat, "field \'mTvBrideWeChat\'");
        target.mTvBrideWeChat = (TextView) finder.castView(view, R.id.tv_bride_WeChat, "field \'mTvBrideWeChat\'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom_WeChat, "field \'mTvGroomWeChat\'");
        target.mTvGroomWeChat = (TextView) finder.castView(view, R.id.tv_groom_WeChat, "field \'mTvGroomWeChat\'");
        view = (View) finder.findRequiredView(source, R.id.tv_bride_qq, "field \'mTvBrideQq\'");
        target.mTvBrideQq = (TextView) finder.castView(view, R.id.tv_bride_qq, "field \'mTvBrideQq\'");
        view = (View) finder.findRequiredView(source, R.id.tv_groom_qq, "field \'mTvGroomQq\'");
        target.mTvGroomQq = (TextView) finder.castView(view, R.id.tv_groom_qq, "field \'mTvGroomQq\'");
        view = (View) finder.findRequiredView(source, R.id.tv_marry_date, "field \'mTvMarryDate\'");
        target.mTvMarryDate = (TextView) finder.castView(view, R.id.tv_marry_date, "field \'mTvMarryDate\'");
        view = (View) finder.findRequiredView(source, R.id.tv_photo_type, "field \'mTvPhotoType\'");
        target.mTvPhotoType = (TextView) finder.castView(view, R.id.tv_photo_type, "field \'mTvPhotoType\'");
        view = (View) finder.findRequiredView(source, R.id.tv_origin, "field \'mTvOrigin\'");
        target.mTvOrigin = (TextView) finder.castView(view, R.id.tv_origin, "field \'mTvOrigin\'");
        view = (View) finder.findRequiredView(source, R.id.tv_create_date, "field \'mTvCreateDate\'");
        target.mTvCreateDate = (TextView) finder.castView(view, R.id.tv_create_date, "field \'mTvCreateDate\'");
        view = (View) finder.findRequiredView(source, R.id.tv_current_department, "field \'mTvCurrentDepartment\'");
        target.mTvCurrentDepartment = (TextView) finder.castView(view, R.id.tv_current_department, "field \'mTvCurrentDepartment\'");
        view = (View) finder.findRequiredView(source, R.id.tv_current_person, "field \'mTvCurrentPerson\'");
        target.mTvCurrentPerson = (TextView) finder.castView(view, R.id.tv_current_person, "field \'mTvCurrentPerson\'");
        view = (View) finder.findRequiredView(source, R.id.tv_invite, "field \'mTvInvite\'");
        target.mTvInvite = (TextView) finder.castView(view, R.id.tv_invite, "field \'mTvInvite\'");
        view = (View) finder.findRequiredView(source, R.id.tv_reserve, "field \'mTvReserve\'");
        target.mTvReserve = (TextView) finder.castView(view, R.id.tv_reserve, "field \'mTvReserve\'");
        view = (View) finder.findRequiredView(source, R.id.tv_reserve_date, "field \'mTvReserveDate\'");
        target.mTvReserveDate = (TextView) finder.castView(view, R.id.tv_reserve_date, "field \'mTvReserveDate\'");
        view = (View) finder.findRequiredView(source, R.id.tv_price, "field \'mTvPrice\'");
        target.mTvPrice = (TextView) finder.castView(view, R.id.tv_price, "field \'mTvPrice\'");
        // This container is the row's tap target: bindPosition attaches the click stream that
        // opens the detail screen to it.
        view = (View) finder.findRequiredView(source, R.id.ll_order_body, "field \'mLlOrderBody\'");
        target.mLlOrderBody = (LinearLayout) finder.castView(view, R.id.ll_order_body, "field \'mLlOrderBody\'");
        // The four actions are cast to Button, so the row layout must declare them as Button or a
        // subclass. Only mark and edit get click handling in bindPosition.
        view = (View) finder.findRequiredView(source, R.id.btn_allocation, "field \'mBtnAllocation\'");
        target.mBtnAllocation = (Button) finder.castView(view, R.id.btn_allocation, "field \'mBtnAllocation\'");
        view = (View) finder.findRequiredView(source, R.id.btn_transform, "field \'mBtnTransform\'");
        target.mBtnTransform = (Button) finder.castView(view, R.id.btn_transform, "field \'mBtnTransform\'");
        view = (View) finder.findRequiredView(source, R.id.btn_edit, "field \'mBtnEdit\'");
        target.mBtnEdit = (Button) finder.castView(view, R.id.btn_edit, "field \'mBtnEdit\'");
        view = (View) finder.findRequiredView(source, R.id.btn_mark, "field \'mBtnMark\'");
        target.mBtnMark = (Button) finder.castView(view, R.id.btn_mark, "field \'mBtnMark\'");
    }

    /**
     * Clears the same fields that bind sets, so the holder no longer keeps its row views
     * referenced.
     */
    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvBridePhone = null;
        target.mTvGroom = null;
        target.mTvGroomPhone = null;
        target.mLlPhoneBody = null;
        target.mTvBrideWeChat = null;
        target.mTvGroomWeChat = null;
        target.mTvBrideQq = null;
        target.mTvGroomQq = null;
        target.mTvMarryDate = null;
        target.mTvPhotoType = null;
        target.mTvOrigin = null;
        target.mTvCreateDate = null;
        target.mTvCurrentDepartment = null;
        target.mTvCurrentPerson = null;
        target.mTvInvite = null;
        target.mTvReserve = null;
        target.mTvReserveDate = null;
        target.mTvPrice = null;
        target.mLlOrderBody = null;
        target.mBtnAllocation = null;
        target.mBtnTransform = null;
        target.mBtnEdit = null;
        target.mBtnMark = null;
    }
}
