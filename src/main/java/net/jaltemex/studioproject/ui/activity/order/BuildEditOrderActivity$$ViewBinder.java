/*
 * Connects the order-editing layout to BuildEditOrderActivity: bind looks up each required view by
 * id in the given source, casts it to the field's declared widget type and stores it on the
 * activity, and for twelve of the text views also installs a click listener that calls the
 * activity's OnClick. unbind reverses the field side by setting all forty-one view fields to null.
 * bind must run after the layout holding these ids exists under source, and the fields are only
 * usable between bind and unbind.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.widget.ListViewForScrollView;
import net.jaltemex.widget.LoadFrameLayout;

/**
 * The bound T extends BuildEditOrderActivity lets one binder serve the activity and any subclass;
 * because fields are written directly from this class, they cannot be private in the activity.
 */
public class BuildEditOrderActivity$$ViewBinder<T extends BuildEditOrderActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Any id missing from source, or a view of a different widget type, makes the Finder throw an
     * exception quoting the description string, so a layout change that drops or retypes one of
     * these views stops binding at that point and leaves every later field unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T buildEditOrderActivity, Object source) {
        // The same id and description go to castView as to findRequiredView, so a failed cast
        // reports the same field the lookup found.
        buildEditOrderActivity.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        buildEditOrderActivity.etOrderNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_order_number, "field 'etOrderNumber'"), R.id.et_order_number, "field 'etOrderNumber'");
        buildEditOrderActivity.etGroomName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_groom_name, "field 'etGroomName'"), R.id.et_groom_name, "field 'etGroomName'");
        buildEditOrderActivity.etGroomPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_groom_phone, "field 'etGroomPhone'"), R.id.et_groom_phone, "field 'etGroomPhone'");
        // For clickable views the lookup is kept in a local so the same View gets both the field
        // assignment and the listener; the description names the method as well so an error points
        // at both uses.
        View view = (View) finder.findRequiredView(source, R.id.tv_groom_birthday, "field 'tvGroomBirthday' and method 'OnClick'");
        buildEditOrderActivity.tvGroomBirthday = (TextView) finder.castView(view, R.id.tv_groom_birthday, "field 'tvGroomBirthday'");
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been released on the main thread, so a fast double tap on one or across several of
        // these views reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The clicked view is passed through, so OnClick must tell the twelve sources
                // apart from the view it receives; the activity reference is the final bind
                // parameter captured by this listener.
                buildEditOrderActivity.OnClick(view);
            }
        });
        // Fields bound without a listener, like these EditTexts, take no click handling from the
        // binder.
        buildEditOrderActivity.etBrideName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bride_name, "field 'etBrideName'"), R.id.et_bride_name, "field 'etBrideName'");
        buildEditOrderActivity.etBridePhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bride_phone, "field 'etBridePhone'"), R.id.et_bride_phone, "field 'etBridePhone'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_bride_birthday, "field 'tvBrideBirthday' and method 'OnClick'");
        buildEditOrderActivity.tvBrideBirthday = (TextView) finder.castView(view2, R.id.tv_bride_birthday, "field 'tvBrideBirthday'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        buildEditOrderActivity.etBrideWeChat = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bride_WeChat, "field 'etBrideWeChat'"), R.id.et_bride_WeChat, "field 'etBrideWeChat'");
        // Same pattern as tvGroomBirthday: field assignment plus a listener into the shared
        // OnClick.
        View view3 = (View) finder.findRequiredView(source, R.id.tv_marry_date, "field 'tvMarryDate' and method 'OnClick'");
        buildEditOrderActivity.tvMarryDate = (TextView) finder.castView(view3, R.id.tv_marry_date, "field 'tvMarryDate'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        // tvCustomerType, tvOrigin, tvPackageType and tvPackage below each get their own listener
        // instance, but every one forwards to the same OnClick.
        View view4 = (View) finder.findRequiredView(source, R.id.tv_customer_type, "field 'tvCustomerType' and method 'OnClick'");
        buildEditOrderActivity.tvCustomerType = (TextView) finder.castView(view4, R.id.tv_customer_type, "field 'tvCustomerType'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        View view5 = (View) finder.findRequiredView(source, R.id.tv_origin, "field 'tvOrigin' and method 'OnClick'");
        buildEditOrderActivity.tvOrigin = (TextView) finder.castView(view5, R.id.tv_origin, "field 'tvOrigin'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        View view6 = (View) finder.findRequiredView(source, R.id.tv_package_type, "field 'tvPackageType' and method 'OnClick'");
        buildEditOrderActivity.tvPackageType = (TextView) finder.castView(view6, R.id.tv_package_type, "field 'tvPackageType'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        View view7 = (View) finder.findRequiredView(source, R.id.tv_package, "field 'tvPackage' and method 'OnClick'");
        buildEditOrderActivity.tvPackage = (TextView) finder.castView(view7, R.id.tv_package, "field 'tvPackage'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        // The three ListViewForScrollView fields are bound as views only; no adapter or item
        // listener for them is set here.
        buildEditOrderActivity.lvPackageGood = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.lv_package_good, "field 'lvPackageGood'"), R.id.lv_package_good, "field 'lvPackageGood'");
        buildEditOrderActivity.lvGift = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.lv_gift, "field 'lvGift'"), R.id.lv_gift, "field 'lvGift'");
        buildEditOrderActivity.lvGiftGood = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.lv_gift_good, "field 'lvGiftGood'"), R.id.lv_gift_good, "field 'lvGiftGood'");
        // tvGrade sits between list views in bind order but is handled like the other clickable
        // text views.
        View view8 = (View) finder.findRequiredView(source, R.id.tv_grade, "field 'tvGrade' and method 'OnClick'");
        buildEditOrderActivity.tvGrade = (TextView) finder.castView(view8, R.id.tv_grade, "field 'tvGrade'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        // lvShootingPlace and the LinearLayout mLlShootingPlace are bound separately, the latter
        // near the end of bind, so both ids must be present.
        buildEditOrderActivity.lvShootingPlace = (ListViewForScrollView) finder.castView((View) finder.findRequiredView(source, R.id.lv_shooting_place, "field 'lvShootingPlace'"), R.id.lv_shooting_place, "field 'lvShootingPlace'");
        // The toggle, the driver place input and driverSelfFrame are bound as plain fields; no
        // checked-change listener is attached by the binder.
        buildEditOrderActivity.togBtnDriver = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.togBtn_driver, "field 'togBtnDriver'"), R.id.togBtn_driver, "field 'togBtnDriver'");
        buildEditOrderActivity.etDriverPlace = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_driver_place, "field 'etDriverPlace'"), R.id.et_driver_place, "field 'etDriverPlace'");
        buildEditOrderActivity.driverSelfFrame = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.driverSelf_frame, "field 'driverSelfFrame'"), R.id.driverSelf_frame, "field 'driverSelfFrame'");
        buildEditOrderActivity.rootView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.rootView, "field 'rootView'"), R.id.rootView, "field 'rootView'");
        // btnSubmit is a FrameLayout bound without a listener, so OnClick is not reached through
        // it from this binder.
        buildEditOrderActivity.btnSubmit = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit'"), R.id.btn_submit, "field 'btnSubmit'");
        // The view with this id must be a LoadFrameLayout; an ordinary FrameLayout in its place
        // fails the cast and stops bind.
        buildEditOrderActivity.mLoadFrame = (LoadFrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadFrame, "field 'mLoadFrame'"), R.id.loadFrame, "field 'mLoadFrame'");
        buildEditOrderActivity.mLlShootingPlace = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_shooting_place, "field 'mLlShootingPlace'"), R.id.ll_shooting_place, "field 'mLlShootingPlace'");
        // The groom and bride contact inputs below are all required: each id must exist in the
        // layout even if the screen hides it.
        buildEditOrderActivity.mEtGroomQq = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_groom_qq, "field 'mEtGroomQq'"), R.id.et_groom_qq, "field 'mEtGroomQq'");
        buildEditOrderActivity.mEtGroomWeChat = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_groom_WeChat, "field 'mEtGroomWeChat'"), R.id.et_groom_WeChat, "field 'mEtGroomWeChat'");
        buildEditOrderActivity.mEtGroomBlog = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_groom_blog, "field 'mEtGroomBlog'"), R.id.et_groom_blog, "field 'mEtGroomBlog'");
        buildEditOrderActivity.mEtGroomEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_groom_email, "field 'mEtGroomEmail'"), R.id.et_groom_email, "field 'mEtGroomEmail'");
        buildEditOrderActivity.mEtBrideQq = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bride_qq, "field 'mEtBrideQq'"), R.id.et_bride_qq, "field 'mEtBrideQq'");
        buildEditOrderActivity.mEtBrideBlog = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bride_blog, "field 'mEtBrideBlog'"), R.id.et_bride_blog, "field 'mEtBrideBlog'");
        buildEditOrderActivity.mEtBrideEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bride_email, "field 'mEtBrideEmail'"), R.id.et_bride_email, "field 'mEtBrideEmail'");
        // The two introduction-person views, the search view and the origin view that follow are
        // the last four clickable views, bringing the listener count to twelve.
        View view9 = (View) finder.findRequiredView(source, R.id.tv_introduction_person1, "field 'mTvIntroductionPerson1' and method 'OnClick'");
        buildEditOrderActivity.mTvIntroductionPerson1 = (TextView) finder.castView(view9, R.id.tv_introduction_person1, "field 'mTvIntroductionPerson1'");
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        View view10 = (View) finder.findRequiredView(source, R.id.tv_introduction_person2, "field 'mTvIntroductionPerson2' and method 'OnClick'");
        buildEditOrderActivity.mTvIntroductionPerson2 = (TextView) finder.castView(view10, R.id.tv_introduction_person2, "field 'mTvIntroductionPerson2'");
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        View view11 = (View) finder.findRequiredView(source, R.id.tv_SuperSearch, "field 'mTvSuperSearch' and method 'OnClick'");
        buildEditOrderActivity.mTvSuperSearch = (TextView) finder.castView(view11, R.id.tv_SuperSearch, "field 'mTvSuperSearch'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        View view12 = (View) finder.findRequiredView(source, R.id.tv_iPorigin, "field 'mTvIpOrigin' and method 'OnClick'");
        buildEditOrderActivity.mTvIpOrigin = (TextView) finder.castView(view12, R.id.tv_iPorigin, "field 'mTvIpOrigin'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                buildEditOrderActivity.OnClick(view);
            }
        });
        // mTvExtraIntroductionPerson is a TextView like its neighbours but gets no listener, so
        // tapping it never reaches OnClick through this binder.
        buildEditOrderActivity.mTvExtraIntroductionPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_extra_introduction_person, "field 'mTvExtraIntroductionPerson'"), R.id.tv_extra_introduction_person, "field 'mTvExtraIntroductionPerson'");
        buildEditOrderActivity.mEtGroomAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_groom_Address, "field 'mEtGroomAddress'"), R.id.et_groom_Address, "field 'mEtGroomAddress'");
        buildEditOrderActivity.mEtBrideAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_bride_Address, "field 'mEtBrideAddress'"), R.id.et_bride_Address, "field 'mEtBrideAddress'");
        // mLlOrderNumber is the last lookup; only after it succeeds are all forty-one fields set.
        buildEditOrderActivity.mLlOrderNumber = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_order_number, "field 'mLlOrderNumber'"), R.id.ll_order_number, "field 'mLlOrderNumber'");
    }

    /**
     * Nulls every field assigned in bind, in the same order, so the activity no longer references
     * these views; it does not detach the click listeners, which stay on the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.etOrderNumber = null;
        target.etGroomName = null;
        target.etGroomPhone = null;
        target.tvGroomBirthday = null;
        target.etBrideName = null;
        target.etBridePhone = null;
        target.tvBrideBirthday = null;
        target.etBrideWeChat = null;
        target.tvMarryDate = null;
        target.tvCustomerType = null;
        target.tvOrigin = null;
        target.tvPackageType = null;
        target.tvPackage = null;
        target.lvPackageGood = null;
        target.lvGift = null;
        target.lvGiftGood = null;
        target.tvGrade = null;
        target.lvShootingPlace = null;
        target.togBtnDriver = null;
        target.etDriverPlace = null;
        target.driverSelfFrame = null;
        target.rootView = null;
        target.btnSubmit = null;
        target.mLoadFrame = null;
        target.mLlShootingPlace = null;
        target.mEtGroomQq = null;
        target.mEtGroomWeChat = null;
        target.mEtGroomBlog = null;
        target.mEtGroomEmail = null;
        target.mEtBrideQq = null;
        target.mEtBrideBlog = null;
        target.mEtBrideEmail = null;
        target.mTvIntroductionPerson1 = null;
        target.mTvIntroductionPerson2 = null;
        target.mTvSuperSearch = null;
        target.mTvIpOrigin = null;
        target.mTvExtraIntroductionPerson = null;
        target.mEtGroomAddress = null;
        target.mEtBrideAddress = null;
        target.mLlOrderNumber = null;
    }
}
