/*
 * Binds one order row of the photography division list to its ItemViewHolder. bind finds every
 * required view in the row by id and casts it into the matching holder field. It also hooks the
 * four staff rows to the holder's OnClick. unbind sets those fields back to null and leaves the
 * click listeners on the views. Each lookup goes through the Finder, which fails the bind when a
 * required id is absent from the inflated layout, so the item layout and the @Bind fields must be
 * kept in step.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;

public class PhotographyDivisionFragment$PhotographyDivisionAdapter$ItemViewHolder$$ViewBinder<T extends PhotographyDivisionFragment.PhotographyDivisionAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Reached from the ItemViewHolder constructor through ButterKnife.bind(this, itemView), so
     * source is the row view, and each holder gets its own listeners capturing that holder as
     * target.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The single local is reused for every lookup; the descriptive string passed with each id
        // only feeds the error raised when a view is missing or cannot be cast to the field's
        // type.
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'mTvOrderNumber'");
        target.mTvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'mTvOrderNumber'");
        view = finder.findRequiredView(source, R.id.tv_order_state, "field 'mTvOrderState'");
        target.mTvOrderState = finder.castView(view, R.id.tv_order_state, "field 'mTvOrderState'");
        view = finder.findRequiredView(source, R.id.tv_bride, "field 'mTvBride'");
        target.mTvBride = finder.castView(view, R.id.tv_bride, "field 'mTvBride'");
        view = finder.findRequiredView(source, R.id.tv_groom, "field 'mTvGroom'");
        target.mTvGroom = finder.castView(view, R.id.tv_groom, "field 'mTvGroom'");
        view = finder.findRequiredView(source, R.id.tv_package, "field 'mTvPackage'");
        target.mTvPackage = finder.castView(view, R.id.tv_package, "field 'mTvPackage'");
        view = finder.findRequiredView(source, R.id.tv_grade, "field 'mTvGrade'");
        target.mTvGrade = finder.castView(view, R.id.tv_grade, "field 'mTvGrade'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        target.mTvPhotoDate = finder.castView(view, R.id.tv_photo_date, "field 'mTvPhotoDate'");
        view = finder.findRequiredView(source, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        target.mTvArrivedShopDate = finder.castView(view, R.id.tv_arrived_shop_date, "field 'mTvArrivedShopDate'");
        view = finder.findRequiredView(source, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        target.mTvPhotoDate2 = finder.castView(view, R.id.tv_photo_date2, "field 'mTvPhotoDate2'");
        // mLlPhotoDate2 is the container of the second photo date; bindOnClick hides it whenever
        // the order's second date is an empty string.
        view = finder.findRequiredView(source, R.id.ll_photo_date2, "field 'mLlPhotoDate2'");
        target.mLlPhotoDate2 = finder.castView(view, R.id.ll_photo_date2, "field 'mLlPhotoDate2'");
        view = finder.findRequiredView(source, R.id.earmark_photography, "field 'mEarmarkPhotography'");
        target.mEarmarkPhotography = finder.castView(view, R.id.earmark_photography, "field 'mEarmarkPhotography'");
        view = finder.findRequiredView(source, R.id.earmark_makeupArtist, "field 'mEarmarkMakeupArtist'");
        target.mEarmarkMakeupArtist = finder.castView(view, R.id.earmark_makeupArtist, "field 'mEarmarkMakeupArtist'");
        view = finder.findRequiredView(source, R.id.tv_mark, "field 'mTvMark'");
        target.mTvMark = finder.castView(view, R.id.tv_mark, "field 'mTvMark'");
        view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
        target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
        // The four sp_ views are TextViews. bindOnClick writes the assigned staff names into them,
        // and in the two assistant modes it disables some of them.
        view = finder.findRequiredView(source, R.id.sp_photography, "field 'mSpPhotography'");
        target.mSpPhotography = finder.castView(view, R.id.sp_photography, "field 'mSpPhotography'");
        view = finder.findRequiredView(source, R.id.sp_photography_assistant, "field 'mSpPhotographyAssistant'");
        target.mSpPhotographyAssistant = finder.castView(view, R.id.sp_photography_assistant, "field 'mSpPhotographyAssistant'");
        view = finder.findRequiredView(source, R.id.sp_makeup_artist, "field 'mSpMakeupArtist'");
        target.mSpMakeupArtist = finder.castView(view, R.id.sp_makeup_artist, "field 'mSpMakeupArtist'");
        view = finder.findRequiredView(source, R.id.sp_makeup_artist_assistant, "field 'mSpMakeupArtistAssistant'");
        target.mSpMakeupArtistAssistant = finder.castView(view, R.id.sp_makeup_artist_assistant, "field 'mSpMakeupArtistAssistant'");
        // ivYue and ivArtist carry the designation badges. ivSheYingshi, ivHuaZhuangshi,
        // ivSheyingzhuli and ivHuaZhuLi are the icons bindOnClick hides according to the assistant
        // mode.
        view = finder.findRequiredView(source, R.id.iv_yue, "field 'ivYue'");
        target.ivYue = finder.castView(view, R.id.iv_yue, "field 'ivYue'");
        view = finder.findRequiredView(source, R.id.iv_aid, "field 'ivAid'");
        target.ivAid = finder.castView(view, R.id.iv_aid, "field 'ivAid'");
        view = finder.findRequiredView(source, R.id.iv_artist, "field 'ivArtist'");
        target.ivArtist = finder.castView(view, R.id.iv_artist, "field 'ivArtist'");
        view = finder.findRequiredView(source, R.id.iv_artist_assistant, "field 'ivArtistAss'");
        target.ivArtistAss = finder.castView(view, R.id.iv_artist_assistant, "field 'ivArtistAss'");
        view = finder.findRequiredView(source, R.id.iv_sheyingshi, "field 'ivSheYingshi'");
        target.ivSheYingshi = finder.castView(view, R.id.iv_sheyingshi, "field 'ivSheYingshi'");
        view = finder.findRequiredView(source, R.id.iv_huazhuangshi, "field 'ivHuaZhuangshi'");
        target.ivHuaZhuangshi = finder.castView(view, R.id.iv_huazhuangshi, "field 'ivHuaZhuangshi'");
        view = finder.findRequiredView(source, R.id.iv_sheyingzhuli, "field 'ivSheyingzhuli'");
        target.ivSheyingzhuli = finder.castView(view, R.id.iv_sheyingzhuli, "field 'ivSheyingzhuli'");
        view = finder.findRequiredView(source, R.id.iv_huazhuli, "field 'ivHuaZhuLi'");
        target.ivHuaZhuLi = finder.castView(view, R.id.iv_huazhuli, "field 'ivHuaZhuLi'");
        // Each staff row is both stored in a field and given a listener. All four call the same
        // target.OnClick, which forwards the view and the holder's position to the fragment, where
        // the view id picks the role.
        view = finder.findRequiredView(source, R.id.ll_cameraman, "field 'llCameraman' and method 'OnClick'");
        target.llCameraman = finder.castView(view, R.id.ll_cameraman, "field 'llCameraman'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_aid, "field 'llAid' and method 'OnClick'");
        target.llAid = finder.castView(view, R.id.ll_aid, "field 'llAid'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_artist, "field 'llArtist' and method 'OnClick'");
        target.llArtist = finder.castView(view, R.id.ll_artist, "field 'llArtist'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_artist_assistant, "field 'llArtistAssistant' and method 'OnClick'");
        target.llArtistAssistant = finder.castView(view, R.id.ll_artist_assistant, "field 'llArtistAssistant'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    /**
     * Clears all 31 view fields that bind set, in the same order; the four click listeners stay
     * attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.mTvOrderNumber = null;
        target.mTvOrderState = null;
        target.mTvBride = null;
        target.mTvGroom = null;
        target.mTvPackage = null;
        target.mTvGrade = null;
        target.mTvPrice = null;
        target.mTvPhotoDate = null;
        target.mTvArrivedShopDate = null;
        target.mTvPhotoDate2 = null;
        target.mLlPhotoDate2 = null;
        target.mEarmarkPhotography = null;
        target.mEarmarkMakeupArtist = null;
        target.mTvMark = null;
        target.mTvLocation = null;
        target.mSpPhotography = null;
        target.mSpPhotographyAssistant = null;
        target.mSpMakeupArtist = null;
        target.mSpMakeupArtistAssistant = null;
        target.ivYue = null;
        target.ivAid = null;
        target.ivArtist = null;
        target.ivArtistAss = null;
        target.ivSheYingshi = null;
        target.ivHuaZhuangshi = null;
        target.ivSheyingzhuli = null;
        target.ivHuaZhuLi = null;
        target.llCameraman = null;
        target.llAid = null;
        target.llArtist = null;
        target.llArtistAssistant = null;
    }
}
