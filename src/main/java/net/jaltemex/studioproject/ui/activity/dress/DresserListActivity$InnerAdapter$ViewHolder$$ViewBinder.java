/*
 * Wires the thirty view fields of one order-row holder to the views inside a single inflated item
 * layout, and releases them on unbind. ViewHolder's constructor calls bind with its own root view
 * as the source, so every lookup is scoped to that row and not to the whole screen. bindPosition
 * then reads these fields each time the holder is reused for a new order. The references stay
 * fixed for the holder's lifetime while the text and listeners on them change.
 */
package net.jaltemex.studioproject.ui.activity.dress;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

public class DresserListActivity$InnerAdapter$ViewHolder$$ViewBinder<T extends DresserListActivity.InnerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id listed here must exist in the item layout. findRequiredView throws, naming the quoted
   * field, when one is missing, and castView throws when the view's class does not fit the field,
   * for example a LinearLayout id bound to a TextView field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Order header: the order number, time and status texts.
    view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
    target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
    target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
    // Bride and groom names and phone texts. bindPosition gives at most one of the two phone views
    // a call icon and a click handler, depending on which numbers are present.
    view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
    target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
    view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    target.mTvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'mTvBridePhone'");
    view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
    target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
    view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    target.mTvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'mTvGroomPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    target.mLlPhoneBody = finder.castView(view, R.id.ll_phone_body, "field 'mLlPhoneBody'");
    // Package, grade and price texts, plus the debt text, which bindPosition blanks when the order
    // has no debt.
    view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
    target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
    view = finder.findRequiredView(source, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    target.mTvPhotoGrade = finder.castView(view, R.id.tv_photo_grade, "field 'mTvPhotoGrade'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.overdraft, "field 'mOverdraft'");
    target.mOverdraft = finder.castView(view, R.id.overdraft, "field 'mOverdraft'");
    // Shoot date, shop-arrival date and extra shoot date. The extra date view is hidden whenever
    // that date is empty.
    view = finder.findRequiredView(source, R.id.tv_photoDate, "field 'mTvPhotoDate'");
    target.mTvPhotoDate = finder.castView(view, R.id.tv_photoDate, "field 'mTvPhotoDate'");
    view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
    view = finder.findRequiredView(source, R.id.tv_extra_photoDate, "field 'mTvExtraPhotoDate'");
    target.mTvExtraPhotoDate = finder.castView(view, R.id.tv_extra_photoDate, "field 'mTvExtraPhotoDate'");
    // Dress count texts and the pre-booked dress date and time.
    view = finder.findRequiredView(source, R.id.tv_man_dress, "field 'mTvManDress'");
    target.mTvManDress = finder.castView(view, R.id.tv_man_dress, "field 'mTvManDress'");
    view = finder.findRequiredView(source, R.id.tv_out_dress, "field 'mTvOutDress'");
    target.mTvOutDress = finder.castView(view, R.id.tv_out_dress, "field 'mTvOutDress'");
    view = finder.findRequiredView(source, R.id.tv_woman_dress, "field 'mTvWomanDress'");
    target.mTvWomanDress = finder.castView(view, R.id.tv_woman_dress, "field 'mTvWomanDress'");
    view = finder.findRequiredView(source, R.id.tv_dress_date, "field 'mTvDressDate'");
    target.mTvDressDate = finder.castView(view, R.id.tv_dress_date, "field 'mTvDressDate'");
    view = finder.findRequiredView(source, R.id.tv_dress_time, "field 'mTvDressTime'");
    target.mTvDressTime = finder.castView(view, R.id.tv_dress_time, "field 'mTvDressTime'");
    // Staff texts: two camera fields, two dresser fields and the photography mark.
    view = finder.findRequiredView(source, R.id.tv_cameramand, "field 'mTvCameramand'");
    target.mTvCameramand = finder.castView(view, R.id.tv_cameramand, "field 'mTvCameramand'");
    view = finder.findRequiredView(source, R.id.tv_cameramand2, "field 'mTvCameramand2'");
    target.mTvCameramand2 = finder.castView(view, R.id.tv_cameramand2, "field 'mTvCameramand2'");
    view = finder.findRequiredView(source, R.id.tv_dresser, "field 'mTvDresser'");
    target.mTvDresser = finder.castView(view, R.id.tv_dresser, "field 'mTvDresser'");
    view = finder.findRequiredView(source, R.id.tv_dresser2, "field 'mTvDresser2'");
    target.mTvDresser2 = finder.castView(view, R.id.tv_dresser2, "field 'mTvDresser2'");
    view = finder.findRequiredView(source, R.id.tv_photography_mark, "field 'mTvPhotographyMark'");
    target.mTvPhotographyMark = finder.castView(view, R.id.tv_photography_mark, "field 'mTvPhotographyMark'");
    // ll_order_body is the clickable area that opens the order detail screen.
    view = finder.findRequiredView(source, R.id.ll_order_body, "field 'mLlOrderBody'");
    target.mLlOrderBody = finder.castView(view, R.id.ll_order_body, "field 'mLlOrderBody'");
    // The four action buttons. Their visibility, labels and click handling are all set in
    // bindPosition.
    view = finder.findRequiredView(source, R.id.btn_choice_dress, "field 'mBtnChoiceDress'");
    target.mBtnChoiceDress = finder.castView(view, R.id.btn_choice_dress, "field 'mBtnChoiceDress'");
    view = finder.findRequiredView(source, R.id.btn_state, "field 'mBtnState'");
    target.mBtnState = finder.castView(view, R.id.btn_state, "field 'mBtnState'");
    view = finder.findRequiredView(source, R.id.btn_sheying, "field 'mBtnSheying'");
    target.mBtnSheying = finder.castView(view, R.id.btn_sheying, "field 'mBtnSheying'");
    view = finder.findRequiredView(source, R.id.btn_mark, "field 'mBtnMark'");
    target.mBtnMark = finder.castView(view, R.id.btn_mark, "field 'mBtnMark'");
  }

  /**
   * Nulls all thirty fields, so a released holder keeps no references to the views of its row.
   */
  @Override public void unbind(T target) {
    target.mTvOrderNumber = null;
    target.mTvTime = null;
    target.mTvOrderState = null;
    target.mTvBride = null;
    target.mTvBridePhone = null;
    target.mTvGroom = null;
    target.mTvGroomPhone = null;
    target.mLlPhoneBody = null;
    target.mTvPackage = null;
    target.mTvPhotoGrade = null;
    target.mTvPrice = null;
    target.mOverdraft = null;
    target.mTvPhotoDate = null;
    target.mTvArrivedShopDate = null;
    target.mTvExtraPhotoDate = null;
    target.mTvManDress = null;
    target.mTvOutDress = null;
    target.mTvWomanDress = null;
    target.mTvDressDate = null;
    target.mTvDressTime = null;
    target.mTvCameramand = null;
    target.mTvCameramand2 = null;
    target.mTvDresser = null;
    target.mTvDresser2 = null;
    target.mTvPhotographyMark = null;
    target.mLlOrderBody = null;
    target.mBtnChoiceDress = null;
    target.mBtnState = null;
    target.mBtnSheying = null;
    target.mBtnMark = null;
  }
}
