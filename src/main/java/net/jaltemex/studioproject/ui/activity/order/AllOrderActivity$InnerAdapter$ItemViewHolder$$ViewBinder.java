/*
 * Fills the twenty-six widget fields of one order row, an
 * AllOrderActivity.InnerAdapter.ItemViewHolder, from that row's inflated item view, and can clear
 * them again. The holder's constructor calls ButterKnife.bind(this, view), which ends up here with
 * the row view as source. That must finish before bindPosition writes order data into these
 * fields. The pairs of calls run in declaration order, and each id is used only within its own
 * pair.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class AllOrderActivity$InnerAdapter$ItemViewHolder$$ViewBinder<T extends net.jaltemex.studioproject.ui.activity.order.AllOrderActivity.InnerAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per holder when RecyclerView creates a row, not on each rebind. Every view is
     * required: if the item layout lacks any one of these ids, findRequiredView throws and no
     * holder is made. castView takes its return type from the target field, so TextView,
     * LinearLayout and Button fields all go through the same call.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The text views hold values; the matching label prefixes are added in bindPosition, not
        // in the layout lookup.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
        view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
        // The LinearLayout fields such as this one group several views. bindPosition switches some
        // of them between GONE and VISIBLE, and uses mLlOrderBody as the click target for the
        // whole order.
        view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
        target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
        view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_arrearage, "field 'mTvArrearage'");
        target.mTvArrearage = finder.castView(view, R.id.tv_arrearage, "field 'mTvArrearage'");
        // bindPosition hides this container when the arrears text is empty.
        view = finder.findRequiredView(source, R.id.ll_arrearage, "field 'mLlArrearage'");
        target.mLlArrearage = finder.castView(view, R.id.ll_arrearage, "field 'mLlArrearage'");
        view = finder.findRequiredView(source, R.id.tv_reserve, "field 'mTvReserve'");
        target.mTvReserve = finder.castView(view, R.id.tv_reserve, "field 'mTvReserve'");
        view = finder.findRequiredView(source, R.id.tv_reserve_date, "field 'mTvReserveDate'");
        target.mTvReserveDate = finder.castView(view, R.id.tv_reserve_date, "field 'mTvReserveDate'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        // Hidden by bindPosition when the second photo date is empty or equals "未安排".
        view = finder.findRequiredView(source, R.id.ll_photo_date2, "field 'mLlPhotoDate2'");
        target.mLlPhotoDate2 = finder.castView(view, R.id.ll_photo_date2, "field 'mLlPhotoDate2'");
        view = finder.findRequiredView(source, R.id.tv_sample_date, "field 'mTvSampleDate'");
        target.mTvSampleDate = finder.castView(view, R.id.tv_sample_date, "field 'mTvSampleDate'");
        view = finder.findRequiredView(source, R.id.tv_sample_time, "field 'mTvSampleTime'");
        target.mTvSampleTime = finder.castView(view, R.id.tv_sample_time, "field 'mTvSampleTime'");
        view = finder.findRequiredView(source, R.id.tv_express_date, "field 'mTvExpressDate'");
        target.mTvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'mTvExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_express_time, "field 'mTvExpressTime'");
        target.mTvExpressTime = finder.castView(view, R.id.tv_express_time, "field 'mTvExpressTime'");
        view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        target.mTvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'mTvUrgentExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        target.mTvUrgentExpressTime = finder.castView(view, R.id.tv_urgent_express_time, "field 'mTvUrgentExpressTime'");
        // Hidden under the same empty or "未安排" rule as the second photo date, but applied to the
        // urgent date.
        view = finder.findRequiredView(source, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
        target.mLlUrgentExpress = finder.castView(view, R.id.ll_urgent_express, "field 'mLlUrgentExpress'");
        view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
        target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
        // The two buttons at the end of the row open the progress-query and remark screens for
        // this order.
        view = finder.findRequiredView(source, R.id.progress_query, "field 'mProgressQuery'");
        target.mProgressQuery = finder.castView(view, R.id.progress_query, "field 'mProgressQuery'");
        view = finder.findRequiredView(source, R.id.mark, "field 'mMark'");
        target.mMark = finder.castView(view, R.id.mark, "field 'mMark'");
    }

    /**
     * Clears all twenty-six references. The row's Rx click subscriptions and compound drawables
     * are not touched here.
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
        target.mTvPackage = null;
        target.mTvPrice = null;
        target.mTvArrearage = null;
        target.mLlArrearage = null;
        target.mTvReserve = null;
        target.mTvReserveDate = null;
        target.mTvPhotoDate = null;
        target.mTvArrivedShopDate = null;
        target.mTvPhotoDate2 = null;
        target.mLlPhotoDate2 = null;
        target.mTvSampleDate = null;
        target.mTvSampleTime = null;
        target.mTvExpressDate = null;
        target.mTvExpressTime = null;
        target.mTvUrgentExpressDate = null;
        target.mTvUrgentExpressTime = null;
        target.mLlUrgentExpress = null;
        target.mLlOrderBody = null;
        target.mProgressQuery = null;
        target.mMark = null;
    }
}
