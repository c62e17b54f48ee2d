/*
 * Abstract RecyclerView adapter base that keeps a list of items of type T and, in its constructor,
 * loads from the Context's resources a large set of label strings, text sizes and colors for
 * subclasses to reuse when binding rows. The list can be replaced with refresh, prepended with
 * requestNew or appended with loadMore. None of these call a notify method, so one has to follow
 * for the RecyclerView to redraw. Subclasses build labelled text through margeColon and report
 * taps through an optional OnUnitClickListener.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.R;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    /**
     * When a list is passed in, the adapter holds that list itself rather than a copy, so changes
     * made through requestNew, refresh and loadMore also show in the caller's list. An empty
     * ArrayList is used when null was passed.
     */
    protected List<T> mDataList;
    /**
     * The label strings below are assigned only in the constructor, each resolved once from a
     * string resource.
     */
    protected String mOrderNumber;
    protected String mCreateDate, mReserveDate;
    protected String mBride, mGroom, mPhone, mPackage, mPrice, mArrears;
    protected String mInvitePerson, mReservePerson, mServicePerson, mApplyPerson;
    protected String mOptionName;
    protected String mPhotoDate, mPhotoSate, mSampleSate, mPhotoLevel, mRePhotoDate, mSampleDate, mSamplePeriod, mSampler,
            mSampleGroup, mTwiceSale, mTwiceArrears;
    protected String mArriveDate, mPhotographer, mMakeupArtist, mPhotographerAssistant, mMakeupArtistAssistant, mPhotographyMark;
    protected String mDesigner, mQa, mCompleteDate, mAssignedDate, mCheckEditionDate, mCheckFinalModifyDate;
    protected String mOutPlace, mExpressDate, mExpressTimeInterval, mUrgentExpressDate, mUrgentEExpressTimeInterval,
            mExpress, mExpressState, mSampleType, mExpressCompleteDate, mExpressReserveDate;
    protected String mDriver, mDebugColor, mFinalModify, mPrimaryModify;
    protected String mDispatcher, mWomanDress, mManDress, mUpArticle, mUpArticleDate;


    protected static final String TAG = "CommonAdapter";

    /**
     * context must be non-null, because it is dereferenced at once for every resource lookup and
     * is kept in mContext for margeColon.
     */
    public BaseAdapter(List<T> dataList, Context context) {
        mDataList = dataList == null ? new ArrayList<T>() : dataList;
        this.mContext = context;

        mOrderNumber = context.getResources().getString(R.string.order_number_point);
        mCreateDate = context.getResources().getString(R.string.create_date);
        mReserveDate = context.getResources().getString(R.string.reserve_date);
        mBride = context.getResources().getString(R.string.bride_point);
        mGroom = context.getResources().getString(R.string.groom_point);
        mPhone = context.getResources().getString(R.string.phone_point);
        mPackage = context.getResources().getString(R.string.package_point);
        mPrice = context.getResources().getString(R.string.price_point);
        mArrears = context.getResources().getString(R.string.arrears_point);

        mInvitePerson = context.getResources().getString(R.string.invite_person_point);
        mReservePerson = context.getResources().getString(R.string.reserve_person_point);
        mServicePerson = context.getResources().getString(R.string.service_person_point);
        mApplyPerson = context.getResources().getString(R.string.apply_person_point);
        mOptionName = context.getResources().getString(R.string.option_name_point);
        mPhotoDate = context.getResources().getString(R.string.photo_date_point);
        mPhotoSate = context.getResources().getString(R.string.photo_state_point);
        mSampleSate = context.getResources().getString(R.string.sample_state_point);
        mPhotoLevel = context.getResources().getString(R.string.photo_level_point);
        mRePhotoDate = context.getResources().getString(R.string.rephoto_date_point);
        mSampleDate = context.getResources().getString(R.string.sample_date_point);
        mSamplePeriod = context.getResources().getString(R.string.sample_period_point);
        mSampler = context.getResources().getString(R.string.sampler);
        mSampleGroup = context.getResources().getString(R.string.sample_group);
        mTwiceSale = context.getResources().getString(R.string.twice_sale);
        mTwiceArrears = context.getResources().getString(R.string.twice_arrears);

        mArriveDate = context.getResources().getString(R.string.arrive_date_point);
        mPhotographer = context.getResources().getString(R.string.photographer_point);
        mMakeupArtist = context.getResources().getString(R.string.makeupArtist_point);
        mPhotographerAssistant = context.getResources().getString(R.string.photographer_assistant_point);
        mMakeupArtistAssistant = context.getResources().getString(R.string.makeupArtist_assistant_point);
        mPhotographyMark = context.getResources().getString(R.string.photography_mark);

        mDesigner = context.getResources().getString(R.string.designer_point);
        mQa = context.getResources().getString(R.string.qa_point);
        mCompleteDate = context.getResources().getString(R.string.complete_date_point);
        mAssignedDate = context.getResources().getString(R.string.assigned_date_point);

        mCheckEditionDate = context.getResources().getString(R.string.check_edition_date);
        mCheckFinalModifyDate = context.getResources().getString(R.string.check_final_modify_date);
        mOutPlace = context.getResources().getString(R.string.out_place_point);
        mExpressDate = context.getResources().getString(R.string.express_date_point);
        mExpressTimeInterval = context.getResources().getString(R.string.express_time_interval);
        mUrgentExpressDate = context.getResources().getString(R.string.urgent_express_date_point);
        mUrgentEExpressTimeInterval = context.getResources().getString(R.string.urgent_express_time_interval);
        mExpress = context.getResources().getString(R.string.express_point);
        mExpressState = context.getResources().getString(R.string.express_state);
        mSampleType = context.getResources().getString(R.string.express_type);
        mExpressCompleteDate = context.getResources().getString(R.string.express_complete_date_point);
        mExpressReserveDate = context.getResources().getString(R.string.express_reserve_date_point);

        mDriver = context.getResources().getString(R.string.driver_point);
        mDebugColor = context.getResources().getString(R.string.debug_color_point);
        mFinalModify = context.getResources().getString(R.string.final_modify_point);
        mPrimaryModify = context.getResources().getString(R.string.primary_modify_point);

        mDispatcher = context.getResources().getString(R.string.dispatcher_point);
        mWomanDress = context.getResources().getString(R.string.woman_dress_point);
        mManDress = context.getResources().getString(R.string.man_dress_point);
        mUpArticle = context.getResources().getString(R.string.up_article_point);
        mUpArticleDate = context.getResources().getString(R.string.up_article_date_point);

        // getDimension returns a pixel value as a float already scaled for the display, and the
        // int cast drops the fraction, so 13.5 becomes 13.
        mTextSmallSize = (int) mContext.getResources().getDimension(R.dimen.text_small_size);
        mTextNormalSize = (int) mContext.getResources().getDimension(R.dimen.text_normal_size);
        mTextLargeSize = (int) mContext.getResources().getDimension(R.dimen.text_large_size);
        // Colors are resolved to packed ARGB ints with the one-argument getColor, so no theme is
        // applied.
        mWhite = mContext.getResources().getColor(R.color.white);
        mCustomRed = mContext.getResources().getColor(R.color.custom_red);
        mTitleColor = mContext.getResources().getColor(R.color.colorPrimary);
        mTextColorHint = mContext.getResources().getColor(R.color.text_color_hint);
        mLineColor = mContext.getResources().getColor(R.color.line_color);
        mTextColor = mContext.getResources().getColor(R.color.text_color);
    }

    public BaseAdapter(Context context) {
        this(null, context);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the element typed as Object, so callers cast it back to T. A position outside 0 to
     * getItemCount()-1 makes the list's get throw IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    public Object getFirstItem() {
        return getItem(0);
    }

    /**
     * On an empty list this asks for index -1 and so throws, just as getFirstItem does when it
     * asks for index 0.
     */
    public Object getLastItem() {
        return getItem(getItemCount() - 1);
    }

    /**
     * Hands out the live backing list, so edits made by the caller change what the adapter shows
     * without any notify call.
     */
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * Inserts the new items ahead of the existing ones in their given order: with [c, d] held and
     * [a, b] passed, the list becomes [a, b, c, d]. Null or empty input leaves it unchanged.
     */
    public void requestNew(List<T> dataList) {
        if (dataList != null && dataList.size() != 0)
            mDataList.addAll(0, dataList);
    }

    /**
     * A null argument keeps the current data, while an empty list clears it.
     */
    public void refresh(List<T> dataList) {
        if (dataList != null) {
            // Copying first keeps refresh correct when the argument is the backing list itself,
            // for example the result of getDataList(). Without the copy, clear() would empty the
            // source before addAll read it.
            List<T> newData = new ArrayList<T>(dataList);
            mDataList.clear();
            mDataList.addAll(newData);
        }
    }

    /**
     * Appends at the end, since inserting at index size() is the same as a plain addAll. Null or
     * empty input is ignored.
     */
    public void loadMore(List<T> dataList) {
        if (dataList != null && dataList.size() != 0)
            mDataList.addAll(mDataList.size(), dataList);
    }

    /**
     * Carries a String tag alongside the row's item, so one listener can handle several kinds of
     * tap.
     */
    public static interface OnUnitClickListener<T> {
        void onItemClick(String type, T t);
    }

    /**
     * Stays null until setOnUnitClickListener is called, so subclasses have to null-check it
     * before use.
     */
    protected OnUnitClickListener<T> mOnUnitClickListener;

    public void setOnUnitClickListener(OnUnitClickListener<T> onUnitClickListener) {
        mOnUnitClickListener = onUnitClickListener;
    }

    /**
     * Declared after the constructor but filled in by it. They hold pixel sizes and ARGB color
     * values.
     */
    protected int mTextSmallSize;
    protected int mTextNormalSize;
    protected int mTextLargeSize;
    protected int mWhite;
    protected int mCustomRed;
    protected int mTitleColor;
    protected int mTextColorHint;
    protected int mLineColor;
    protected int mTextColor;

    /**
     * Formats the R.string.colon resource using one and t as its two format arguments.
     */
    protected String margeColon(String one, String t) {
        return mContext.getString(R.string.colon, one, t);
    }

    /**
     * Resolves resId to its string first, then formats it the same way as the String overload.
     */
    protected String margeColon(int resId, String t) {
        return margeColon(mContext.getString(resId), t);
    }


}
