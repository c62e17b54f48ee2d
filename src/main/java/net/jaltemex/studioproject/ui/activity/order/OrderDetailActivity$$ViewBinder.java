/*
 * Connects every view field of OrderDetailActivity to its view in the loaded layout, and
 * disconnects them again. bind walks the fields in a fixed order: for each one it asks the finder
 * for the view with that id inside source, casts it to the field's declared type and stores it on
 * target. Four of those views, the groom and bride phone rows and the cash-detail and remark
 * buttons, also get a debouncing listener that forwards clicks to the activity's single onClick.
 * unbind sets every field back to null. bind has to run after the activity's layout is in place,
 * because every lookup is required.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.widget.ListViewForScrollView;

/**
 * The type parameter lets one binder serve OrderDetailActivity or any subclass of it. It writes
 * the activity's fields directly, so those fields must stay visible to this package; a private
 * field would not compile here.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field costs two finder calls. findRequiredView throws an exception whose message
     * includes the quoted description when the id is not found under source, and castView throws
     * when the found view is not of the field's type. The steps run strictly in order, so a
     * failure midway leaves the fields before it set and those after it still null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Right after each lookup it still holds the view
        // just found, which lets the four listener blocks below attach to the same view the field
        // was given.
        View view;
        // The quoted text is only used to build the exception message when a lookup or cast fails;
        // at runtime the id alone selects the view. If a field is renamed, updating this text
        // keeps the error readable.
        view = finder.findRequiredView(source, R.id.tv_order_number, "field 'tvOrderNumber'");
        target.tvOrderNumber = finder.castView(view, R.id.tv_order_number, "field 'tvOrderNumber'");
        // The order number and creation date are header rows that the activity fills with labelled
        // text, so both must exist in the layout before any data arrives.
        view = finder.findRequiredView(source, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        target.tvOrderCreateDate = finder.castView(view, R.id.tv_order_create_date, "field 'tvOrderCreateDate'");
        // Groom contact rows start here. The name row is a plain field; only the phone row below
        // also receives a click listener.
        view = finder.findRequiredView(source, R.id.tv_groom_name, "field 'tvGroomName'");
        target.tvGroomName = finder.castView(view, R.id.tv_groom_name, "field 'tvGroomName'");
        // The description names both the field and onClick because this one view is the stored
        // field and also a click source; if the id is missing, the field and the call action are
        // lost together.
        view = finder.findRequiredView(source, R.id.tv_groom_phone, "field 'tvGroomPhone' and method 'onClick'");
        target.tvGroomPhone = finder.castView(view, R.id.tv_groom_phone, "field 'tvGroomPhone'");
        // The listener is set on the found view, the same object now stored in tvGroomPhone.
        // DebouncingOnClickListener ignores any click that arrives before the re-enable it posted
        // after the previous click has run, so a quick double tap reaches onClick once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is declared final in bind so this anonymous class can capture it. The
                // view is passed through unchanged because onClick tells its four sources apart
                // only by the view's id.
                target.onClick(p0);
            }
        });
        // The groom's WeChat, blog and email rows are display-only; no listener is attached to
        // them, so taps on them do nothing here.
        view = finder.findRequiredView(source, R.id.tv_groom_WeChat, "field 'tvGroomWeChat'");
        target.tvGroomWeChat = finder.castView(view, R.id.tv_groom_WeChat, "field 'tvGroomWeChat'");
        view = finder.findRequiredView(source, R.id.tv_groom_blog, "field 'tvGroomBlog'");
        target.tvGroomBlog = finder.castView(view, R.id.tv_groom_blog, "field 'tvGroomBlog'");
        view = finder.findRequiredView(source, R.id.tv_groom_email, "field 'tvGroomEmail'");
        target.tvGroomEmail = finder.castView(view, R.id.tv_groom_email, "field 'tvGroomEmail'");
        // The bride block repeats the groom block id for id and in the same order, including the
        // listener on the phone row.
        view = finder.findRequiredView(source, R.id.tv_bride_name, "field 'tvBrideName'");
        target.tvBrideName = finder.castView(view, R.id.tv_bride_name, "field 'tvBrideName'");
        view = finder.findRequiredView(source, R.id.tv_bride_phone, "field 'tvBridePhone' and method 'onClick'");
        target.tvBridePhone = finder.castView(view, R.id.tv_bride_phone, "field 'tvBridePhone'");
        // Same forwarding as for the groom phone. At click time the activity reads the number back
        // out of tvBridePhone, so the text shown there is what gets checked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bride_WeChat, "field 'tvBrideWeChat'");
        target.tvBrideWeChat = finder.castView(view, R.id.tv_bride_WeChat, "field 'tvBrideWeChat'");
        view = finder.findRequiredView(source, R.id.tv_bride_blog, "field 'tvBrideBlog'");
        target.tvBrideBlog = finder.castView(view, R.id.tv_bride_blog, "field 'tvBrideBlog'");
        view = finder.findRequiredView(source, R.id.tv_bride_email, "field 'tvBrideEmail'");
        target.tvBrideEmail = finder.castView(view, R.id.tv_bride_email, "field 'tvBrideEmail'");
        // Schedule rows follow: dress choice, shoot, second shoot, sample selection and the two
        // pickup dates. All are plain TextViews that the activity fills from the order's date
        // fields.
        view = finder.findRequiredView(source, R.id.tv_robe_choice, "field 'tvRobeChoice'");
        target.tvRobeChoice = finder.castView(view, R.id.tv_robe_choice, "field 'tvRobeChoice'");
        view = finder.findRequiredView(source, R.id.tv_shooting_date, "field 'tvShootingDate'");
        target.tvShootingDate = finder.castView(view, R.id.tv_shooting_date, "field 'tvShootingDate'");
        view = finder.findRequiredView(source, R.id.tv_re_next_shooting, "field 'tvReNextShooting'");
        target.tvReNextShooting = finder.castView(view, R.id.tv_re_next_shooting, "field 'tvReNextShooting'");
        view = finder.findRequiredView(source, R.id.tv_choiceSample_date, "field 'tvChoiceSampleDate'");
        target.tvChoiceSampleDate = finder.castView(view, R.id.tv_choiceSample_date, "field 'tvChoiceSampleDate'");
        view = finder.findRequiredView(source, R.id.tv_express_date, "field 'tvExpressDate'");
        target.tvExpressDate = finder.castView(view, R.id.tv_express_date, "field 'tvExpressDate'");
        view = finder.findRequiredView(source, R.id.tv_twice_express_date, "field 'tvTwiceExpressDate'");
        target.tvTwiceExpressDate = finder.castView(view, R.id.tv_twice_express_date, "field 'tvTwiceExpressDate'");
        // Photo-count and dress rows. The activity takes their values from the order's package
        // model rather than from the order itself, but binding does not care; any TextView with
        // the id passes.
        view = finder.findRequiredView(source, R.id.tv_photo_number, "field 'tvPhotoNumber'");
        target.tvPhotoNumber = finder.castView(view, R.id.tv_photo_number, "field 'tvPhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_final_photo_number, "field 'tvFinalPhotoNumber'");
        target.tvFinalPhotoNumber = finder.castView(view, R.id.tv_final_photo_number, "field 'tvFinalPhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_bride_dress, "field 'tvBrideDress'");
        target.tvBrideDress = finder.castView(view, R.id.tv_bride_dress, "field 'tvBrideDress'");
        view = finder.findRequiredView(source, R.id.tv_groom_dress, "field 'tvGroomDress'");
        target.tvGroomDress = finder.castView(view, R.id.tv_groom_dress, "field 'tvGroomDress'");
        view = finder.findRequiredView(source, R.id.tv_out_place, "field 'tvOutPlace'");
        target.tvOutPlace = finder.castView(view, R.id.tv_out_place, "field 'tvOutPlace'");
        view = finder.findRequiredView(source, R.id.tv_in_place, "field 'tvInPlace'");
        target.tvInPlace = finder.castView(view, R.id.tv_in_place, "field 'tvInPlace'");
        view = finder.findRequiredView(source, R.id.tv_shooting_grade, "field 'tvShootingGrade'");
        target.tvShootingGrade = finder.castView(view, R.id.tv_shooting_grade, "field 'tvShootingGrade'");
        view = finder.findRequiredView(source, R.id.tv_invite, "field 'tvInvite'");
        target.tvInvite = finder.castView(view, R.id.tv_invite, "field 'tvInvite'");
        // Booking result and staff rows. Each staff row has a completion-date row bound further
        // down, from tv_photography_completeDate onward; the two halves are looked up
        // independently, so a missing id in either one fails on its own.
        view = finder.findRequiredView(source, R.id.tv_bookSuccess, "field 'tvBookSuccess'");
        target.tvBookSuccess = finder.castView(view, R.id.tv_bookSuccess, "field 'tvBookSuccess'");
        view = finder.findRequiredView(source, R.id.tv_responsible, "field 'tvResponsible'");
        target.tvResponsible = finder.castView(view, R.id.tv_responsible, "field 'tvResponsible'");
        view = finder.findRequiredView(source, R.id.tv_photography, "field 'tvPhotography'");
        target.tvPhotography = finder.castView(view, R.id.tv_photography, "field 'tvPhotography'");
        view = finder.findRequiredView(source, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
        target.tvPhotographyAssistant = finder.castView(view, R.id.tv_photography_assistant, "field 'tvPhotographyAssistant'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        target.tvMakeupArtist = finder.castView(view, R.id.tv_makeup_artist, "field 'tvMakeupArtist'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant, "field 'tvMakeupArtistAssistant'");
        target.tvMakeupArtistAssistant = finder.castView(view, R.id.tv_makeup_artist_assistant, "field 'tvMakeupArtistAssistant'");
        view = finder.findRequiredView(source, R.id.tv_debugColor, "field 'tvDebugColor'");
        target.tvDebugColor = finder.castView(view, R.id.tv_debugColor, "field 'tvDebugColor'");
        view = finder.findRequiredView(source, R.id.tv_early_repair, "field 'tvEarlyRepair'");
        target.tvEarlyRepair = finder.castView(view, R.id.tv_early_repair, "field 'tvEarlyRepair'");
        view = finder.findRequiredView(source, R.id.tv_final_repair, "field 'tvFinalRepair'");
        target.tvFinalRepair = finder.castView(view, R.id.tv_final_repair, "field 'tvFinalRepair'");
        view = finder.findRequiredView(source, R.id.tv_design, "field 'tvDesign'");
        target.tvDesign = finder.castView(view, R.id.tv_design, "field 'tvDesign'");
        view = finder.findRequiredView(source, R.id.tv_package_name, "field 'tvPackageName'");
        target.tvPackageName = finder.castView(view, R.id.tv_package_name, "field 'tvPackageName'");
        view = finder.findRequiredView(source, R.id.tv_package_price, "field 'tvPackagePrice'");
        target.tvPackagePrice = finder.castView(view, R.id.tv_package_price, "field 'tvPackagePrice'");
        // lv_package_good must be a ListViewForScrollView, the field's declared type. A layout
        // that puts a plain ListView under this id fails at castView, even though the lookup
        // itself succeeds.
        view = finder.findRequiredView(source, R.id.lv_package_good, "field 'lvPackageGood'");
        target.lvPackageGood = finder.castView(view, R.id.lv_package_good, "field 'lvPackageGood'");
        // Completion-date rows for the staff above. Each id adds _completeDate to its staff row's
        // id, which keeps every pair easy to match when editing the layout.
        view = finder.findRequiredView(source, R.id.tv_photography_completeDate, "field 'tvPhotographyCompleteDate'");
        target.tvPhotographyCompleteDate = finder.castView(view, R.id.tv_photography_completeDate, "field 'tvPhotographyCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_photography_assistant_completeDate, "field 'tvPhotographyAssistantCompleteDate'");
        target.tvPhotographyAssistantCompleteDate = finder.castView(view, R.id.tv_photography_assistant_completeDate, "field 'tvPhotographyAssistantCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist_completeDate, "field 'tvMakeupArtistCompleteDate'");
        target.tvMakeupArtistCompleteDate = finder.castView(view, R.id.tv_makeup_artist_completeDate, "field 'tvMakeupArtistCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_makeup_artist_assistant_completeDate, "field 'tvMakeupArtistAssistantCompleteDate'");
        target.tvMakeupArtistAssistantCompleteDate = finder.castView(view, R.id.tv_makeup_artist_assistant_completeDate, "field 'tvMakeupArtistAssistantCompleteDate'");
        // Here the field names gain an m prefix while the ids keep their layout spelling, for
        // example R.id.tv_dress goes to mTvDress. Only the id matters for the lookup; the field
        // name must match the activity's member for the assignment to compile.
        view = finder.findRequiredView(source, R.id.tv_dress, "field 'mTvDress'");
        target.mTvDress = finder.castView(view, R.id.tv_dress, "field 'mTvDress'");
        view = finder.findRequiredView(source, R.id.tv_dress_completeDate, "field 'mTvDressCompleteDate'");
        target.mTvDressCompleteDate = finder.castView(view, R.id.tv_dress_completeDate, "field 'mTvDressCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_debugColor_completeDate, "field 'tvDebugColorCompleteDate'");
        target.tvDebugColorCompleteDate = finder.castView(view, R.id.tv_debugColor_completeDate, "field 'tvDebugColorCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_early_repair_completeDate, "field 'tvEarlyRepairCompleteDate'");
        target.tvEarlyRepairCompleteDate = finder.castView(view, R.id.tv_early_repair_completeDate, "field 'tvEarlyRepairCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_final_repair_completeDate, "field 'tvFinalRepairCompleteDate'");
        target.tvFinalRepairCompleteDate = finder.castView(view, R.id.tv_final_repair_completeDate, "field 'tvFinalRepairCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_design_completeDate, "field 'tvDesignCompleteDate'");
        target.tvDesignCompleteDate = finder.castView(view, R.id.tv_design_completeDate, "field 'tvDesignCompleteDate'");
        // The urgent pickup row is bound here, after the completion dates, because bind follows
        // the order in which the activity declares its fields, not the order of the other pickup
        // rows.
        view = finder.findRequiredView(source, R.id.tv_urgent_express_date, "field 'tvUrgentExpressDate'");
        target.tvUrgentExpressDate = finder.castView(view, R.id.tv_urgent_express_date, "field 'tvUrgentExpressDate'");
        // From here most ids drop the tv_ prefix and equal the field names, such as R.id.marryDate
        // for marryDate and R.id.customerType for customerType.
        view = finder.findRequiredView(source, R.id.marryDate, "field 'marryDate'");
        target.marryDate = finder.castView(view, R.id.marryDate, "field 'marryDate'");
        view = finder.findRequiredView(source, R.id.customerType, "field 'customerType'");
        target.customerType = finder.castView(view, R.id.customerType, "field 'customerType'");
        view = finder.findRequiredView(source, R.id.customerOrigin, "field 'customerOrigin'");
        target.customerOrigin = finder.castView(view, R.id.customerOrigin, "field 'customerOrigin'");
        view = finder.findRequiredView(source, R.id.watchRepairDate, "field 'watchRepairDate'");
        target.watchRepairDate = finder.castView(view, R.id.watchRepairDate, "field 'watchRepairDate'");
        view = finder.findRequiredView(source, R.id.billboardDate, "field 'billboardDate'");
        target.billboardDate = finder.castView(view, R.id.billboardDate, "field 'billboardDate'");
        // Workflow roles come as pairs of a name row and a _completeDate row: QC, sampler, upItem,
        // QA, sendItem, expressPerson, scheduler and conversion, eight pairs bound one after
        // another.
        view = finder.findRequiredView(source, R.id.QC, "field 'QC'");
        target.QC = finder.castView(view, R.id.QC, "field 'QC'");
        view = finder.findRequiredView(source, R.id.QC_completeDate, "field 'QCCompleteDate'");
        target.QCCompleteDate = finder.castView(view, R.id.QC_completeDate, "field 'QCCompleteDate'");
        view = finder.findRequiredView(source, R.id.sampler, "field 'sampler'");
        target.sampler = finder.castView(view, R.id.sampler, "field 'sampler'");
        view = finder.findRequiredView(source, R.id.sampler_completeDate, "field 'samplerCompleteDate'");
        target.samplerCompleteDate = finder.castView(view, R.id.sampler_completeDate, "field 'samplerCompleteDate'");
        view = finder.findRequiredView(source, R.id.upItem, "field 'upItem'");
        target.upItem = finder.castView(view, R.id.upItem, "field 'upItem'");
        view = finder.findRequiredView(source, R.id.upItem_completeDate, "field 'upItemCompleteDate'");
        target.upItemCompleteDate = finder.castView(view, R.id.upItem_completeDate, "field 'upItemCompleteDate'");
        view = finder.findRequiredView(source, R.id.QA, "field 'QA'");
        target.QA = finder.castView(view, R.id.QA, "field 'QA'");
        view = finder.findRequiredView(source, R.id.QA_completeDate, "field 'QACompleteDate'");
        target.QACompleteDate = finder.castView(view, R.id.QA_completeDate, "field 'QACompleteDate'");
        view = finder.findRequiredView(source, R.id.sendItem, "field 'sendItem'");
        target.sendItem = finder.castView(view, R.id.sendItem, "field 'sendItem'");
        view = finder.findRequiredView(source, R.id.sendItem_completeDate, "field 'sendItemCompleteDate'");
        target.sendItemCompleteDate = finder.castView(view, R.id.sendItem_completeDate, "field 'sendItemCompleteDate'");
        view = finder.findRequiredView(source, R.id.expressPerson, "field 'expressPerson'");
        target.expressPerson = finder.castView(view, R.id.expressPerson, "field 'expressPerson'");
        view = finder.findRequiredView(source, R.id.expressPerson_completeDate, "field 'expressPersonCompleteDate'");
        target.expressPersonCompleteDate = finder.castView(view, R.id.expressPerson_completeDate, "field 'expressPersonCompleteDate'");
        view = finder.findRequiredView(source, R.id.scheduler, "field 'scheduler'");
        target.scheduler = finder.castView(view, R.id.scheduler, "field 'scheduler'");
        view = finder.findRequiredView(source, R.id.scheduler_completeDate, "field 'schedulerCompleteDate'");
        target.schedulerCompleteDate = finder.castView(view, R.id.scheduler_completeDate, "field 'schedulerCompleteDate'");
        view = finder.findRequiredView(source, R.id.conversion, "field 'conversion'");
        target.conversion = finder.castView(view, R.id.conversion, "field 'conversion'");
        view = finder.findRequiredView(source, R.id.conversion_completeDate, "field 'conversionCompleteDate'");
        target.conversionCompleteDate = finder.castView(view, R.id.conversion_completeDate, "field 'conversionCompleteDate'");
        view = finder.findRequiredView(source, R.id.tv_package_type, "field 'tvPackageType'");
        target.tvPackageType = finder.castView(view, R.id.tv_package_type, "field 'tvPackageType'");
        // The et_ ids are bound to TextView fields; since castView checks against the field's
        // type, an EditText in the layout also passes, being a TextView subclass.
        view = finder.findRequiredView(source, R.id.et_groom_qq, "field 'mEtGroomQq'");
        target.mEtGroomQq = finder.castView(view, R.id.et_groom_qq, "field 'mEtGroomQq'");
        view = finder.findRequiredView(source, R.id.et_bride_qq, "field 'mEtBrideQq'");
        target.mEtBrideQq = finder.castView(view, R.id.et_bride_qq, "field 'mEtBrideQq'");
        // Creator and creation-time rows, separate from the header's tv_order_create_date; both
        // ids must exist in the layout.
        view = finder.findRequiredView(source, R.id.tv_creator, "field 'mTvCreator'");
        target.mTvCreator = finder.castView(view, R.id.tv_creator, "field 'mTvCreator'");
        view = finder.findRequiredView(source, R.id.tv_createDate, "field 'mTvCreateDate'");
        target.mTvCreateDate = finder.castView(view, R.id.tv_createDate, "field 'mTvCreateDate'");
        // Both buttons are cast to Button. A layout that uses another view type under
        // btn_cash_detail or btn_mark fails the cast here, even though a click listener alone
        // would work on any View.
        view = finder.findRequiredView(source, R.id.btn_cash_detail, "field 'mBtnCashDetail' and method 'onClick'");
        target.mBtnCashDetail = finder.castView(view, R.id.btn_cash_detail, "field 'mBtnCashDetail'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remark button gets the same forwarding; onClick opens a separate screen for it,
        // keyed by the order id.
        view = finder.findRequiredView(source, R.id.btn_mark, "field 'mBtnMark' and method 'onClick'");
        target.mBtnMark = finder.castView(view, R.id.btn_mark, "field 'mBtnMark'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Remark text row, then four photo-count rows that the activity fills from the package
        // model's counts.
        view = finder.findRequiredView(source, R.id.tv_order_mark, "field 'mTvOrderMark'");
        target.mTvOrderMark = finder.castView(view, R.id.tv_order_mark, "field 'mTvOrderMark'");
        view = finder.findRequiredView(source, R.id.tv_actual_photo_number, "field 'mTvActualPhotoNumber'");
        target.mTvActualPhotoNumber = finder.castView(view, R.id.tv_actual_photo_number, "field 'mTvActualPhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_buy_photo_number, "field 'mTvBuyPhotoNumber'");
        target.mTvBuyPhotoNumber = finder.castView(view, R.id.tv_buy_photo_number, "field 'mTvBuyPhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_give_photo_number, "field 'mTvGivePhotoNumber'");
        target.mTvGivePhotoNumber = finder.castView(view, R.id.tv_give_photo_number, "field 'mTvGivePhotoNumber'");
        view = finder.findRequiredView(source, R.id.tv_actual_modify_number, "field 'mTvActualModifyNumber'");
        target.mTvActualModifyNumber = finder.castView(view, R.id.tv_actual_modify_number, "field 'mTvActualModifyNumber'");
        // dress_ListView is also a ListViewForScrollView; the activity gives it a fresh
        // DressAdapter on each load, so the view itself must be bound here first.
        view = finder.findRequiredView(source, R.id.dress_ListView, "field 'mDressListView'");
        target.mDressListView = finder.castView(view, R.id.dress_ListView, "field 'mDressListView'");
        view = finder.findRequiredView(source, R.id.tv_introduce1, "field 'mTvIntroduce1'");
        target.mTvIntroduce1 = finder.castView(view, R.id.tv_introduce1, "field 'mTvIntroduce1'");
        view = finder.findRequiredView(source, R.id.tv_introduce2, "field 'mTvIntroduce2'");
        target.mTvIntroduce2 = finder.castView(view, R.id.tv_introduce2, "field 'mTvIntroduce2'");
        view = finder.findRequiredView(source, R.id.tv_ip_orgin, "field 'tvIpOrgin'");
        target.tvIpOrgin = finder.castView(view, R.id.tv_ip_orgin, "field 'tvIpOrgin'");
        view = finder.findRequiredView(source, R.id.tv_net_word, "field 'tvNetWord'");
        target.tvNetWord = finder.castView(view, R.id.tv_net_word, "field 'tvNetWord'");
        // The id R.id.dianwaijieshao and the field mDianwaijiesshao are spelled differently. That
        // works because the lookup goes by id; only the assignment target has to match the
        // activity's member name.
        view = finder.findRequiredView(source, R.id.dianwaijieshao, "field 'mDianwaijiesshao'");
        target.mDianwaijiesshao = finder.castView(view, R.id.dianwaijieshao, "field 'mDianwaijiesshao'");
        // The four evaluation status rows; the activity sets both their text and their text color
        // after each load.
        view = finder.findRequiredView(source, R.id.tv_photo_finish_stats, "field 'mTvPhotoFinishStats'");
        target.mTvPhotoFinishStats = finder.castView(view, R.id.tv_photo_finish_stats, "field 'mTvPhotoFinishStats'");
        view = finder.findRequiredView(source, R.id.tv_sample_finish_stats, "field 'mTvSampleFinishStats'");
        target.mTvSampleFinishStats = finder.castView(view, R.id.tv_sample_finish_stats, "field 'mTvSampleFinishStats'");
        view = finder.findRequiredView(source, R.id.tv_kan_finish_stats, "field 'mTvKanFinishStats'");
        target.mTvKanFinishStats = finder.castView(view, R.id.tv_kan_finish_stats, "field 'mTvKanFinishStats'");
        view = finder.findRequiredView(source, R.id.tv_qujian_finish_stats, "field 'mTvQujianFinishStats'");
        // This is the last lookup, so reaching the end of bind means every field above has been
        // set and is non-null.
        target.mTvQujianFinishStats = finder.castView(view, R.id.tv_qujian_finish_stats, "field 'mTvQujianFinishStats'");
    }

    /**
     * Sets every field that bind assigned back to null, in the same order, so the activity no
     * longer refers to its views. A field added to bind needs a matching line here. The click
     * listeners attached in bind are left on the views.
     */
    @Override
    public void unbind(T target) {
        target.tvOrderNumber = null;
        target.tvOrderCreateDate = null;
        target.tvGroomName = null;
        target.tvGroomPhone = null;
        target.tvGroomWeChat = null;
        target.tvGroomBlog = null;
        target.tvGroomEmail = null;
        target.tvBrideName = null;
        target.tvBridePhone = null;
        target.tvBrideWeChat = null;
        target.tvBrideBlog = null;
        target.tvBrideEmail = null;
        target.tvRobeChoice = null;
        target.tvShootingDate = null;
        target.tvReNextShooting = null;
        target.tvChoiceSampleDate = null;
        target.tvExpressDate = null;
        target.tvTwiceExpressDate = null;
        target.tvPhotoNumber = null;
        target.tvFinalPhotoNumber = null;
        target.tvBrideDress = null;
        target.tvGroomDress = null;
        target.tvOutPlace = null;
        target.tvInPlace = null;
        target.tvShootingGrade = null;
        target.tvInvite = null;
        target.tvBookSuccess = null;
        target.tvResponsible = null;
        target.tvPhotography = null;
        target.tvPhotographyAssistant = null;
        target.tvMakeupArtist = null;
        target.tvMakeupArtistAssistant = null;
        target.tvDebugColor = null;
        target.tvEarlyRepair = null;
        target.tvFinalRepair = null;
        target.tvDesign = null;
        target.tvPackageName = null;
        target.tvPackagePrice = null;
        // The list views are nulled like the text fields; the adapters stay set on the views
        // themselves.
        target.lvPackageGood = null;
        target.tvPhotographyCompleteDate = null;
        target.tvPhotographyAssistantCompleteDate = null;
        target.tvMakeupArtistCompleteDate = null;
        target.tvMakeupArtistAssistantCompleteDate = null;
        target.mTvDress = null;
        target.mTvDressCompleteDate = null;
        target.tvDebugColorCompleteDate = null;
        target.tvEarlyRepairCompleteDate = null;
        target.tvFinalRepairCompleteDate = null;
        target.tvDesignCompleteDate = null;
        target.tvUrgentExpressDate = null;
        target.marryDate = null;
        target.customerType = null;
        target.customerOrigin = null;
        target.watchRepairDate = null;
        target.billboardDate = null;
        target.QC = null;
        target.QCCompleteDate = null;
        target.sampler = null;
        target.samplerCompleteDate = null;
        target.upItem = null;
        target.upItemCompleteDate = null;
        target.QA = null;
        target.QACompleteDate = null;
        target.sendItem = null;
        target.sendItemCompleteDate = null;
        target.expressPerson = null;
        target.expressPersonCompleteDate = null;
        target.scheduler = null;
        target.schedulerCompleteDate = null;
        target.conversion = null;
        target.conversionCompleteDate = null;
        target.tvPackageType = null;
        target.mEtGroomQq = null;
        target.mEtBrideQq = null;
        target.mTvCreator = null;
        target.mTvCreateDate = null;
        // The buttons are cleared like any other field; clearing the field does not remove the
        // listener on the button.
        target.mBtnCashDetail = null;
        target.mBtnMark = null;
        target.mTvOrderMark = null;
        target.mTvActualPhotoNumber = null;
        target.mTvBuyPhotoNumber = null;
        target.mTvGivePhotoNumber = null;
        target.mTvActualModifyNumber = null;
        target.mDressListView = null;
        target.mTvIntroduce1 = null;
        target.mTvIntroduce2 = null;
        target.tvIpOrgin = null;
        target.tvNetWord = null;
        target.mDianwaijiesshao = null;
        target.mTvPhotoFinishStats = null;
        target.mTvSampleFinishStats = null;
        target.mTvKanFinishStats = null;
        target.mTvQujianFinishStats = null;
    }
}
