/*
 * Connects the preview screen's layout to its fields. bind walks 32 resource ids in a fixed order.
 * For each id it finds the view under source through the ButterKnife finder, casts it to the
 * field's declared type and stores it in the matching field of the target. unbind sets the same 32
 * fields back to null. The target's layout must already be in place when bind runs, which is why
 * the activity calls ButterKnife.bind only after setContentView. The activity's setup, loading and
 * display code then reads the bound fields.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.widget.ListViewForScrollView;

/**
 * The bound type is a generic T limited to OrderPreviewActivity, so the same binder also serves a
 * subclass of it. The fields it writes are declared in the activity without private, so code in
 * this package can assign them.
 */
public class OrderPreviewActivity$$ViewBinder<T extends OrderPreviewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is where views are searched; for an activity it is usually the activity itself, and
     * the finder decides how. Each pair of calls first requires the view, so a layout lacking any
     * one of these ids makes ButterKnife throw with the quoted field text in its message. It then
     * casts the view for the field, and a view whose class does not fit the field's type fails at
     * this step. Binding stops at the first such failure, leaving the later fields unset.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as scratch for every lookup; only the cast result is kept.
        View view;
        // The quoted description only shapes the error text; the id alone selects the view.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'tvGroomName'");
        target.tvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'tvGroomName'");
        view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'tvBrideName'");
        target.tvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'tvBrideName'");
        view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone'");
        target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
        view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
        target.tvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'tvPhotoGrade'");
        view = finder.findRequiredView(source, R.id.tv_invite, "field 'tvInvite'");
        target.tvInvite = finder.castView(view, R.id.tv_invite, "field 'tvInvite'");
        view = finder.findRequiredView(source, R.id.tv_book_success, "field 'tvBookSuccess'");
        target.tvBookSuccess = finder.castView(view, R.id.tv_book_success, "field 'tvBookSuccess'");
        view = finder.findRequiredView(source, R.id.tv_photo_number, "field 'tvPhotoNumber'");
        target.tvPhotoNumber = finder.castView(view, R.id.tv_photo_number, "field 'tvPhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_vip_photo_number, "field 'tvVipPhotoNumber'");
        target.tvVipPhotoNumber = finder.castView(view, R.id.tv_vip_photo_number, "field 'tvVipPhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_authorize_mark, "field 'tvAuthorizeMark'");
        target.tvAuthorizeMark = finder.castView(view, R.id.tv_authorize_mark, "field 'tvAuthorizeMark'");
        view = finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'");
        target.tvPackageName = finder.castView(view, R.id.tv_package_name, "field 'tvPackageName'");
        view = finder.findRequiredView(source, R.id.tv_package_price, "field 'tvPackagePrice'");
        target.tvPackagePrice = finder.castView(view, R.id.tv_package_price, "field 'tvPackagePrice'");
        // The result is assigned to a ListViewForScrollView field, so the layout view with this id
        // must be of that class or a subclass, or the assignment fails at runtime.
        view = finder.findRequiredView(source, R.id.lv_package_good, "field 'lvPackageGood'");
        target.lvPackageGood = finder.castView(view, R.id.lv_package_good, "field 'lvPackageGood'");
        view = finder.findRequiredView(source, R.id.lv_package_extra_good, "field 'lvPackageExtraGood'");
        target.lvPackageExtraGood = finder.castView(view, R.id.lv_package_extra_good, "field 'lvPackageExtraGood'");
        // btn and rlSubmit are bound separately; the activity sets text on btn but puts its click
        // handler on rlSubmit.
        view = finder.findRequiredView(source, R.id.btn, "field 'btn'");
        target.btn = finder.castView(view, R.id.btn, "field 'btn'");
        view = finder.findRequiredView(source, R.id.rl_submit, "field 'rlSubmit'");
        target.rlSubmit = finder.castView(view, R.id.rl_submit, "field 'rlSubmit'");
        // The QQ fields use et_ ids but are typed TextView, which still binds whenever the layout
        // view is a TextView or any subclass of it.
        view = finder.findRequiredView(source, R.id.et_groom_qq, "field 'mEtGroomQq'");
        target.mEtGroomQq = finder.castView(view, R.id.et_groom_qq, "field 'mEtGroomQq'");
        view = finder.findRequiredView(source, R.id.tv_groom_WeChat, "field 'mTvGroomWeChat'");
        target.mTvGroomWeChat = finder.castView(view, R.id.tv_groom_WeChat, "field 'mTvGroomWeChat'");
        view = finder.findRequiredView(source, R.id.tv_groom_blog, "field 'mTvGroomBlog'");
        target.mTvGroomBlog = finder.castView(view, R.id.tv_groom_blog, "field 'mTvGroomBlog'");
        view = finder.findRequiredView(source, R.id.tv_groom_email, "field 'mTvGroomEmail'");
        target.mTvGroomEmail = finder.castView(view, R.id.tv_groom_email, "field 'mTvGroomEmail'");
        view = finder.findRequiredView(source, R.id.et_bride_qq, "field 'mEtBrideQq'");
        target.mEtBrideQq = finder.castView(view, R.id.et_bride_qq, "field 'mEtBrideQq'");
        view = finder.findRequiredView(source, R.id.tv_bride_WeChat, "field 'mTvBrideWeChat'");
        target.mTvBrideWeChat = finder.castView(view, R.id.tv_bride_WeChat, "field 'mTvBrideWeChat'");
        view = finder.findRequiredView(source, R.id.tv_bride_blog, "field 'mTvBrideBlog'");
        target.mTvBrideBlog = finder.castView(view, R.id.tv_bride_blog, "field 'mTvBrideBlog'");
        view = finder.findRequiredView(source, R.id.tv_bride_email, "field 'mTvBrideEmail'");
        target.mTvBrideEmail = finder.castView(view, R.id.tv_bride_email, "field 'mTvBrideEmail'");
        view = finder.findRequiredView(source, R.id.marryDate, "field 'mMarryDate'");
        target.mMarryDate = finder.castView(view, R.id.marryDate, "field 'mMarryDate'");
        view = finder.findRequiredView(source, R.id.customerType, "field 'mCustomerType'");
        target.mCustomerType = finder.castView(view, R.id.customerType, "field 'mCustomerType'");
        view = finder.findRequiredView(source, R.id.customerOrigin, "field 'mCustomerOrigin'");
        target.mCustomerOrigin = finder.castView(view, R.id.customerOrigin, "field 'mCustomerOrigin'");
        view = finder.findRequiredView(source, R.id.dianwaijieshao, "field 'mDianWaijieshao'");
        target.mDianWaijieshao = finder.castView(view, R.id.dianwaijieshao, "field 'mDianWaijieshao'");
        view = finder.findRequiredView(source, R.id.tv_groom_address, "field 'mTvGroomAddress'");
        target.mTvGroomAddress = finder.castView(view, R.id.tv_groom_address, "field 'mTvGroomAddress'");
        view = finder.findRequiredView(source, R.id.tv_bride_address, "field 'mTvBrideAddress'");
        target.mTvBrideAddress = finder.castView(view, R.id.tv_bride_address, "field 'mTvBrideAddress'");
    }

    /**
     * Only clears the target's references so the activity stops holding the views; it does not
     * detach or change the views themselves. Every field bound above is reset here, and after this
     * any use of these fields in the activity throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.tvGroomName = null;
        target.tvGroomPhone = null;
        target.tvBrideName = null;
        target.tvBridePhone = null;
        target.tvPhotoGrade = null;
        target.tvInvite = null;
        target.tvBookSuccess = null;
        target.tvPhotoNumber = null;
        target.tvVipPhotoNumber = null;
        target.tvAuthorizeMark = null;
        target.tvPackageName = null;
        target.tvPackagePrice = null;
        target.lvPackageGood = null;
        target.lvPackageExtraGood = null;
        target.btn = null;
        target.rlSubmit = null;
        target.mEtGroomQq = null;
        target.mTvGroomWeChat = null;
        target.mTvGroomBlog = null;
        target.mTvGroomEmail = null;
        target.mEtBrideQq = null;
        target.mTvBrideWeChat = null;
        target.mTvBrideBlog = null;
        target.mTvBrideEmail = null;
        target.mMarryDate = null;
        target.mCustomerType = null;
        target.mCustomerOrigin = null;
        target.mDianWaijieshao = null;
        target.mTvGroomAddress = null;
        target.mTvBrideAddress = null;
    }
}
