/*
 * Connects the activity's view fields to the views of its layout and releases them again. bind
 * runs once the content view exists: for each field it asks the finder for the view with the given
 * resource id, casts it to the field's declared type and stores it on the target. unbind sets the
 * same fields back to null, so after it the target holds no views. A field with a @Bind annotation
 * in the activity but no pair of lines here is never assigned and stays null, so the two classes
 * must list the same ids and fields.
 */
package net.jaltemex.studioproject.ui.activity.agreement;

import android.view.View;

import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

/**
 * T is bounded by NetWorkAgreementActivity so the code can write its fields directly; they have
 * default access there, which works only because this class is in the same package.
 */
public class NetWorkAgreementActivity$$ViewBinder<T extends NetWorkAgreementActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * source is the object the finder searches for ids; when the activity calls
     * ButterKnife.bind(this), it is the activity itself, so setContentView must already have run.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The single local is reused for every lookup, so each find must be followed by its cast
        // and assignment before the next find overwrites it.
        View view;
        // findRequiredView requires the id to be in the layout; the quoted text names the field in
        // the error it raises, so it should match the field on the next line.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        // castView returns the found view as the field's declared type, here Toolbar, inferred
        // from the assignment target.
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
        target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
        view = (View) finder.findRequiredView(source, R.id.et_groom_name, "field 'mEtGroomName'");
        target.mEtGroomName = finder.castView(view, R.id.et_groom_name, "field 'mEtGroomName'");
        view = (View) finder.findRequiredView(source, R.id.et_groom_phone, "field 'mEtGroomPhone'");
        target.mEtGroomPhone = finder.castView(view, R.id.et_groom_phone, "field 'mEtGroomPhone'");
        view = (View) finder.findRequiredView(source, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
        target.mEtGroomWeChat = finder.castView(view, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
        view = (View) finder.findRequiredView(source, R.id.et_groom_qq, "field 'mEtGroomQq'");
        target.mEtGroomQq = finder.castView(view, R.id.et_groom_qq, "field 'mEtGroomQq'");
        view = (View) finder.findRequiredView(source, R.id.et_bride_phone, "field 'mEtBridePhone'");
        target.mEtBridePhone = finder.castView(view, R.id.et_bride_phone, "field 'mEtBridePhone'");
        view = (View) finder.findRequiredView(source, R.id.et_bride_WeChat, "field 'mEtBrideWeChat'");
        target.mEtBrideWeChat = finder.castView(view, R.id.et_bride_WeChat, "field 'mEtBrideWeChat'");
        view = (View) finder.findRequiredView(source, R.id.et_bride_qq, "field 'mEtBrideQq'");
        target.mEtBrideQq = finder.castView(view, R.id.et_bride_qq, "field 'mEtBrideQq'");
        // The two radio buttons and their group drive the marry-date choice; the activity checks
        // rb_no_decide at start and reacts only to rb_decide.
        view = (View) finder.findRequiredView(source, R.id.rb_no_decide, "field 'mRbNoDecide'");
        target.mRbNoDecide = finder.castView(view, R.id.rb_no_decide, "field 'mRbNoDecide'");
        view = (View) finder.findRequiredView(source, R.id.rb_decide, "field 'mRbDecide'");
        target.mRbDecide = finder.castView(view, R.id.rb_decide, "field 'mRbDecide'");
        view = (View) finder.findRequiredView(source, R.id.rg_marrydate, "field 'mRgMarrydate'");
        target.mRgMarrydate = finder.castView(view, R.id.rg_marrydate, "field 'mRgMarrydate'");
        // Both the marry-date row and ll_marry are bound, but the activity toggles only mLlMarry's
        // visibility.
        view = (View) finder.findRequiredView(source, R.id.ll_marry_date, "field 'mLlMarryDate'");
        target.mLlMarryDate = finder.castView(view, R.id.ll_marry_date, "field 'mLlMarryDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_marry_date, "field 'mTvMarryDate'");
        target.mTvMarryDate = finder.castView(view, R.id.tv_marry_date, "field 'mTvMarryDate'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_origin, "field 'mTvOrderOrigin'");
        target.mTvOrderOrigin = finder.castView(view, R.id.tv_order_origin, "field 'mTvOrderOrigin'");
        view = (View) finder.findRequiredView(source, R.id.tv_iPorigin, "field 'mTvIPorigin'");
        target.mTvIPorigin = finder.castView(view, R.id.tv_iPorigin, "field 'mTvIPorigin'");
        view = (View) finder.findRequiredView(source, R.id.tv_net_search_key, "field 'mTvNetSearchKey'");
        target.mTvNetSearchKey = finder.castView(view, R.id.tv_net_search_key, "field 'mTvNetSearchKey'");
        view = (View) finder.findRequiredView(source, R.id.tv_customer_nature, "field 'mTvCustomerNature'");
        target.mTvCustomerNature = finder.castView(view, R.id.tv_customer_nature, "field 'mTvCustomerNature'");
        view = (View) finder.findRequiredView(source, R.id.ll_custom_type, "field 'mLlCustomType'");
        target.mLlCustomType = finder.castView(view, R.id.ll_custom_type, "field 'mLlCustomType'");
        view = (View) finder.findRequiredView(source, R.id.tv_remark_describe, "field 'mTvRemarkDescribe'");
        target.mTvRemarkDescribe = finder.castView(view, R.id.tv_remark_describe, "field 'mTvRemarkDescribe'");
        view = (View) finder.findRequiredView(source, R.id.input_remark, "field 'mInputRemark'");
        target.mInputRemark = finder.castView(view, R.id.input_remark, "field 'mInputRemark'");
        // mRootView is the NestedScrollView the activity passes as the anchor to every pop-up
        // window it opens.
        view = (View) finder.findRequiredView(source, R.id.rootView, "field 'mRootView'");
        target.mRootView = finder.castView(view, R.id.rootView, "field 'mRootView'");
        view = (View) finder.findRequiredView(source, R.id.ll_marry, "field 'mLlMarry'");
        target.mLlMarry = finder.castView(view, R.id.ll_marry, "field 'mLlMarry'");
        // These six ids form two check rows: rl_1 is clicked, and its iv_1 and tv_1 show the
        // state; rl_2 likewise with iv_2 and tv_2.
        view = (View) finder.findRequiredView(source, R.id.iv_1, "field 'mIv1'");
        target.mIv1 = finder.castView(view, R.id.iv_1, "field 'mIv1'");
        view = (View) finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
        target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
        view = (View) finder.findRequiredView(source, R.id.rl_1, "field 'mRl1'");
        target.mRl1 = finder.castView(view, R.id.rl_1, "field 'mRl1'");
        view = (View) finder.findRequiredView(source, R.id.iv_2, "field 'mIv2'");
        target.mIv2 = finder.castView(view, R.id.iv_2, "field 'mIv2'");
        view = (View) finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
        target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
        view = (View) finder.findRequiredView(source, R.id.rl_2, "field 'mRl2'");
        target.mRl2 = finder.castView(view, R.id.rl_2, "field 'mRl2'");
        view = (View) finder.findRequiredView(source, R.id.et_woman_name, "field 'mEtWomanName'");
        target.mEtWomanName = finder.castView(view, R.id.et_woman_name, "field 'mEtWomanName'");
        view = (View) finder.findRequiredView(source, R.id.tv_taoxi_type, "field 'mTvTaoxiType'");
        target.mTvTaoxiType = finder.castView(view, R.id.tv_taoxi_type, "field 'mTvTaoxiType'");
        view = (View) finder.findRequiredView(source, R.id.et_groom_Address, "field 'mEtGroomAddress'");
        target.mEtGroomAddress = finder.castView(view, R.id.et_groom_Address, "field 'mEtGroomAddress'");
        view = (View) finder.findRequiredView(source, R.id.et_bride_Address, "field 'mEtBrideAddress'");
        target.mEtBrideAddress = finder.castView(view, R.id.et_bride_Address, "field 'mEtBrideAddress'");
    }

    /**
     * Clears every field that bind set, in the same order, so a line missing on either side is
     * easy to spot; nothing else on the target is changed.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mBtnSubmit = null;
        target.mEtGroomName = null;
        target.mEtGroomPhone = null;
        target.mEtGroomWeChat = null;
        target.mEtGroomQq = null;
        target.mEtBridePhone = null;
        target.mEtBrideWeChat = null;
        target.mEtBrideQq = null;
        target.mRbNoDecide = null;
        target.mRbDecide = null;
        target.mRgMarrydate = null;
        target.mLlMarryDate = null;
        target.mTvMarryDate = null;
        target.mTvOrderOrigin = null;
        target.mTvIPorigin = null;
        target.mTvNetSearchKey = null;
        target.mTvCustomerNature = null;
        target.mLlCustomType = null;
        target.mTvRemarkDescribe = null;
        target.mInputRemark = null;
        target.mRootView = null;
        target.mLlMarry = null;
        target.mIv1 = null;
        target.mTv1 = null;
        target.mRl1 = null;
        target.mIv2 = null;
        target.mTv2 = null;
        target.mRl2 = null;
        target.mEtWomanName = null;
        target.mTvTaoxiType = null;
        target.mEtGroomAddress = null;
        target.mEtBrideAddress = null;
    }
}
