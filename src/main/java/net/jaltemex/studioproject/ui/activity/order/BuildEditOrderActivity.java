/*
 * Lets a user create a new shooting order or edit an existing one, depending on whether an order
 * id came in the intent. Loading goes through getOrderPrefix and prefixSuccess, which fill the
 * option lists, restore the saved values in edit mode and only then show the form. Pickers and
 * popups keep each choice in fields or view tags. A combined text stream keeps the submit button's
 * tag set to the first validation error. On submit, packageText reads those fields and tags into
 * one JSON object, which the presenter posts as an add or edit request.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.IntroduceForm;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.GiftAdapter;
import net.jaltemex.studioproject.ui.adapter.MultipleGoodAdapter;
import net.jaltemex.studioproject.ui.adapter.OutPlaceAdapter;
import net.jaltemex.studioproject.ui.contact.ChoiceEmployeeActivity;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.studioproject.widget.ListViewForScrollView;
import net.jaltemex.widget.LoadFrameLayout;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class BuildEditOrderActivity extends BaseGraph {

    /**
     * Request codes for the two return-introducer pickers and the extra-introducer picker;
     * onActivityResult tells the results apart by these values.
     */
    private static final int REQ_ONE = 222, REQ_TWO = 333, REQ_CHOICE_EXTRA = 444;

    @Inject
    OrderPresenter presenter;
    @Bind(R.id.rootView)
    NestedScrollView rootView;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.loadFrame)
    LoadFrameLayout mLoadFrame;

    @Bind(R.id.ll_shooting_place)
    LinearLayout mLlShootingPlace;

    @Bind(R.id.ll_order_number)
    LinearLayout mLlOrderNumber;

    @Bind(R.id.tv_package)
    TextView tvPackage;
    @Bind(R.id.tv_origin)
    TextView tvOrigin;
    @Bind(R.id.tv_marry_date)
    TextView tvMarryDate;
    @Bind(R.id.togBtn_driver)
    ToggleButton togBtnDriver;
    @Bind(R.id.driverSelf_frame)
    LinearLayout driverSelfFrame;
    @Bind(R.id.et_driver_place) EditText etDriverPlace;
    @Bind(R.id.lv_shooting_place) ListViewForScrollView lvShootingPlace;
    @Bind(R.id.tv_customer_type) TextView tvCustomerType;
    private int mCustomTypeSelectPosition;

    private OutPlaceAdapter placeAdapter;

    @Bind(R.id.tv_SuperSearch)
    TextView mTvSuperSearch;
    @Bind(R.id.tv_iPorigin)
    TextView mTvIpOrigin;
    @Bind(R.id.tv_bride_birthday)
    TextView tvBrideBirthday;
    @Bind(R.id.tv_groom_birthday)
    TextView tvGroomBirthday;
    @Bind(R.id.tv_package_type)
    TextView tvPackageType;
    @Bind(R.id.tv_grade)
    TextView tvGrade;
    @Bind(R.id.et_order_number)
    EditText etOrderNumber;
    @Bind(R.id.tv_introduction_person1)
    TextView mTvIntroductionPerson1;
    @Bind(R.id.tv_introduction_person2)
    TextView mTvIntroductionPerson2;
    @Bind(R.id.tv_extra_introduction_person)
    TextView mTvExtraIntroductionPerson;
    @Bind(R.id.et_bride_name)
    EditText etBrideName;
    @Bind(R.id.et_bride_phone)
    EditText etBridePhone;
    @Bind(R.id.et_groom_name)
    EditText etGroomName;
    @Bind(R.id.et_groom_phone)
    EditText etGroomPhone;
    @Bind(R.id.et_bride_WeChat)
    EditText etBrideWeChat;
    @Bind(R.id.et_groom_WeChat)
    EditText mEtGroomWeChat;
    @Bind(R.id.et_bride_email)
    EditText mEtBrideEmail;
    @Bind(R.id.et_groom_email)
    EditText mEtGroomEmail;
    @Bind(R.id.et_bride_qq)
    EditText mEtBrideQq;
    @Bind(R.id.et_groom_qq)
    EditText mEtGroomQq;
    @Bind(R.id.et_groom_Address)
    EditText mEtGroomAddress;
    @Bind(R.id.et_bride_Address)
    EditText mEtBrideAddress;
    @Bind(R.id.et_groom_blog)
    EditText mEtGroomBlog;

    /**
     * One list of child origins per origin, in the same order as mBuildOrder.getOrigins(), so the
     * origin wheel can index both with the same first option; prefixSuccess clears and rebuilds it
     * on every load.
     */
    ArrayList<ArrayList<BuildOrder.Origin.Child>> mOriginChildList = new ArrayList<>();
    /**
     * Filled in prefixSuccess with one child list per province, in province order, and cleared
     * before each rebuild.
     */
    ArrayList<ArrayList<BuildOrder.Provinces.Citys>> mCitysChildList = new ArrayList<>();
    @Bind(R.id.et_bride_blog)
    EditText mEtBrideBlog;


    @Bind(R.id.btn_submit)
    FrameLayout btnSubmit;

    //Adapter
    private MultipleGoodAdapter packageGoodAdapter, giftGoodAdapter;

    private GiftAdapter giftAdapter;

    /**
     * mOrderID is null in add mode and set in edit mode; the two introducer ids stay null until a
     * saved order or a picker result sets them, and only non-null ids are sent.
     */
    private String mOrderID,mIntroducerId1,mIntroducerId2;

    private Contacts.Department.Employee mEmployee;

    private BuildOrder mBuildOrder;

    //ListView
    @Bind(R.id.lv_package_good)
    ListViewForScrollView lvPackageGood;
    @Bind(R.id.lv_gift)
    ListViewForScrollView lvGift;
    @Bind(R.id.lv_gift_good)
    ListViewForScrollView lvGiftGood;

    /**
     * Index of the chosen search keyword, handed to the keyword popup so it opens on the current
     * choice.
     */
    private int mNetSearchPosition;

   private BuildOrder.PackageType  mPackageType;
    private BuildOrder.PackageType.PackageModel mPackageMode;
    private BuildOrder.Grade mGrade;

    private ArrayList<BuildOrder.PackageType.PackageModel> mPackageModelList;

    /**
     * Set only when an existing order is loaded; the origin click handler uses it to tell edit
     * mode from add mode.
     */
    private  Order orderInfo;

    /**
     * Views are bound before the toolbar, input filters and listeners are set up, because all
     * three use the bound fields. The title comes from an int string-resource extra and falls back
     * to the app name.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buid_edit_order);
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(getIntent().getIntExtra("ACTIVITY_TITLE", R.string.app_name)));
        initEditText();
        init();
    }

    /**
     * Applies the same Tools input rule to the four name and phone fields that the submit
     * validation checks.
     */
    private void initEditText() {
        Tools.setEditTextInhibitInputSpeChat(etGroomName);
        Tools.setEditTextInhibitInputSpeChat(etGroomPhone);
        Tools.setEditTextInhibitInputSpeChat(etBrideName);
        Tools.setEditTextInhibitInputSpeChat(etBridePhone);
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
         // Every toolbar menu item, from the refresh menu inflated in onCreateOptionsMenu, reloads
         // the form data from the presenter.
         toolbar.setOnMenuItemClickListener(item -> {
             getOrderPrefix();
             return true;
         });
    }

    /**
     * Injection must come first because presenter is used right after. The adapters start with
     * null lists and get their data once the prefix loads.
     */
    protected void init() {
        getActivityComponent().inject(this);
        mOrderID = getIntent().getStringExtra("ORDER_ID");
        mEmployee = presenter.getUser();
        packageGoodAdapter = new MultipleGoodAdapter(null);
        giftGoodAdapter = new MultipleGoodAdapter(null);
        // Passing giftGoodAdapter::addItem lets a gift picked in the gift list add its goods to
        // the gift-goods list.
        giftAdapter = new GiftAdapter(null, giftGoodAdapter::addItem);
        placeAdapter = new OutPlaceAdapter(null);
        lvPackageGood.setAdapter(packageGoodAdapter);
        lvGift.setAdapter(giftAdapter);
        lvGiftGood.setAdapter(giftGoodAdapter);
        lvShootingPlace.setAdapter(placeAdapter);
        // The loading view stays up until getOrderPrefix ends in either the content view or the
        // error view.
        mLoadFrame.showLoadingView();
        getOrderPrefix();
        // throttleFirst drops any further taps within one second of the first, so a quick double
        // tap opens only one picker screen.
        RxView.clicks(mTvExtraIntroductionPerson).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent=new Intent(mContext, IntroducePersonActivity.class);
            intent.putExtra("Person",mPerson);
            startActivityForResult(intent,REQ_CHOICE_EXTRA);
        });

        // Checked means the customer arranges the trip: the free-text place field is shown and the
        // shooting-place list is hidden, and the scroll moves down to the field that just
        // appeared.
        togBtnDriver.setOnCheckedChangeListener((buttonView, isChecked) -> {
            rootView.fullScroll(View.FOCUS_DOWN);
            driverSelfFrame.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mLlShootingPlace.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });
        // The submit button's tag holds the current validation error, or null when the form is valid
        Observable<String> observable = Observable.combineLatest(
            RxTextView.textChanges(etGroomName), RxTextView.textChanges(etBrideName),
            RxTextView.textChanges(etGroomPhone), RxTextView.textChanges(etBridePhone),
            RxTextView.textChanges(tvOrigin), RxTextView.textChanges(mEtBrideEmail),
            RxTextView.textChanges(mEtGroomEmail),
            (groomName, brideName, groomPhone, bridePhone, origin, brideEmail, groomEmail) -> {
                // Checks run in this order, so the first failure wins; with both names and the
                // origin empty, the name message is the one shown. One name and one phone are
                // enough, and an email is checked only when it isn't empty.
                if (groomName.length() == 0 && brideName.length() == 0) return getString(R.string.groom_name_and_bride_name_not_empty);
                if (groomPhone.length() == 0 && bridePhone.length() == 0) return getString(R.string.groom_phone_and_bride_phone_not_empty);
                if (origin.length() == 0) return getString(R.string.origin_not_empty);
                if (brideEmail.length() > 0 && !Tools.checkEmail(brideEmail.toString())) return "女士邮箱格式不正确";
                if (groomEmail.length() > 0 && !Tools.checkEmail(groomEmail.toString())) return "男士邮箱格式不正确";
                return null;
            });
        // RxTextView emits each field's current text when subscribed, so combineLatest produces a
        // value at once and the tag holds a result before the first click.
        observable.subscribe(btnSubmit::setTag);
        RxView.clicks(btnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(btnSubmit);
            // The self-drive place is checked here and not in the stream because its field is
            // visible only when the toggle is on.
            if (btnSubmit.getTag() != null) {
                showToast(btnSubmit.getTag().toString());
            }
            else if(driverSelfFrame.isShown()&&etDriverPlace.getText().toString().isEmpty()){
                showToast(etDriverPlace.getHint().toString());
            }
            else {
                // Disabling the button until a callback arrives stops a second submit of the same
                // order; both callbacks enable it again.
                btnSubmit.setEnabled(false);
                HashMap<String, String> params = new HashMap<>();
                // The action name and the orderid key follow mOrderID: null sends add_post with no
                // id, otherwise edit_post with the id.
                if(mOrderID!=null)params.put("orderid",mOrderID);
                params.put("order", packageText().toString());
                presenter.submitOrder(mOrderID==null?"add_post":"edit_post", params,
                        (entity) -> {
                            btnSubmit.setEnabled(true);
                            startActivity(new Intent(mContext, WorkProcessActivity.class));
                            finish();
                        },
                        (s) -> {
                            btnSubmit.setEnabled(true);
                            showToast(s);
                        });
            }
        });
    }

    @OnClick({R.id.tv_origin, R.id.tv_marry_date, R.id.tv_package, R.id.tv_package_type, R.id.tv_grade,
            R.id.tv_customer_type, R.id.tv_iPorigin,R.id.tv_groom_birthday,R.id.tv_bride_birthday,
            R.id. tv_introduction_person1,R.id.tv_introduction_person2,R.id.tv_SuperSearch})
    public void OnClick(View view) {
        // Every case except the IP origin reads mBuildOrder directly, so these pickers rely on the
        // prefix having loaded.
        switch (view.getId()) {
            case R.id.tv_origin:
                // orderInfo is set only when an existing order is loaded, so in add mode the check
                // is skipped and anyone may pick; in edit mode only the order's creator may change
                // the origin.
                if(orderInfo != null && !mEmployee.getId().equals(orderInfo.getCreatermemberid())){
                    showToast( "非订单创建人无法修改订单来源");
                    break;
                }
                WheelOptionsPopWindow optionsPopWindow = new WheelOptionsPopWindow<>(mContext);
                optionsPopWindow.setOnOptionsSelectListener((options1, option2) -> {
                    // The second wheel index is checked against the chosen origin's own child
                    // list, because origins can have different numbers of children; when it is out
                    // of range, the text and both tags stay as they were.
                    if (option2 >= 0 && option2 < mOriginChildList.get(options1).size()) {
                        tvOrigin.setText(mBuildOrder.getOrigins().get(options1).getName() +
                                "\t" + mOriginChildList.get(options1).get(option2).getName());
                    // packageText sends these two tags as origin_parentid and origin_id.
                    tvOrigin.setTag(R.id.tag_origin,mBuildOrder.getOrigins().get(options1).getId());
                    tvOrigin.setTag(R.id.tag_origin_child,mOriginChildList.get(options1).get(option2).getId());
                }
                });
                optionsPopWindow.showPopupWindow(rootView, mBuildOrder.getOrigins(), mOriginChildList);
                break;
            case R.id.tv_marry_date:
                // The picker's month and day come with two digits, e.g. "2017-03-05". The birthday
                // pickers do the same.
                showPickerDate(null, (year, monthOfYear, dayOfMonth) ->
                        tvMarryDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
                break;
            case R.id.tv_package:
                // Picking a package model replaces the package goods and gift list and empties the
                // chosen gift goods, so no goods from the old model stay selected.
                new SinglePopupWindow<BuildOrder.PackageType.PackageModel>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mPackageModeSelectPosition = position;
                    mPackageMode = mPackageModelList.get(position);
                    tvPackage.setText(mPackageMode.getName());
                    packageGoodAdapter.updateList(mPackageMode.getGood());
                    giftAdapter.updateList(mPackageMode.getGift());
                    giftGoodAdapter.updateList(null);
                    // The grade follows the model's level by id. If no level matches, the current
                    // grade stays.
                    Observable.from(mBuildOrder.getLevels())
                            .filter(grade -> grade.getId().equals(mPackageMode.getLevels().getId()))
                            .subscribe(grade -> {
                                mGrade = grade;
                                tvGrade.setText(mGrade.getName());
                            });
                   // The shooting-place choices come from the model's outdoor sites, which
                   // replaces the list prefixSuccess loaded from getPhotosites.
                   placeAdapter.updateList(mPackageMode.getSiteouts());

                }, "套系名称", mContext, mPackageModelList).showPopup(rootView,mPackageModeSelectPosition);

                break;
            case R.id.tv_package_type:
                // Changing the package type clears the model choice, resets its popup position to
                // 0 and empties all three goods lists, because the old model belongs to the old
                // type; the grade is not reset here.
                new SinglePopupWindow<BuildOrder.PackageType>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mPackageTypeSelectPosition = position;
                    mPackageType = mBuildOrder.getPackage_types().get(position);
                    tvPackageType.setText(mPackageType.getName());
                    mPackageModelList = mPackageType.getPackage_src();
                    mPackageModeSelectPosition = 0;
                    mPackageMode = null;
                    tvPackage.setText("");
                    packageGoodAdapter.updateList(null);
                    giftAdapter.updateList(null);
                    giftGoodAdapter.updateList(null);
                }, "套系类别", mContext, mBuildOrder.getPackage_types()).showPopup(rootView,mPackageTypeSelectPosition) ;

                break;
            case R.id.tv_grade:
                new SinglePopupWindow<BuildOrder.Grade>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mGradeSelectPosition=position;
                    mGrade = mBuildOrder.getLevels().get(position);
                    tvGrade.setText(mGrade.getName());
                }, "拍摄等级", mContext, mBuildOrder.getLevels()).showPopup(rootView,mGradeSelectPosition);
                break;
            case R.id.tv_customer_type:
                new SinglePopupWindow<BuildOrder.CustomType>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mCustomTypeSelectPosition=position;
                    // The tag holds the customer type id, which packageText sends as customtype.
                    tvCustomerType.setText(mBuildOrder.getCustomtypes().get(position).getName());
                    tvCustomerType.setTag(mBuildOrder.getCustomtypes().get(position).getId());
                }, "客户类别", mContext, mBuildOrder.getCustomtypes()).showPopup(rootView,mCustomTypeSelectPosition);
                break;
            case R.id.tv_groom_birthday:
                showPickerDate(null, (year, monthOfYear, dayOfMonth) ->
                        tvGroomBirthday.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
                break;
            case R.id.tv_bride_birthday:
                showPickerDate(null, (year, monthOfYear, dayOfMonth) ->
                        tvBrideBirthday.setText(year + "-" + monthOfYear + "-" + dayOfMonth));
                break;
            case R.id.tv_iPorigin:
                if (mBuildOrder != null) {

                    // Builds the three wheel levels from the province data: each province's city
                    // list, and for each city its list of areas.
                    ArrayList<BuildOrder.Provinces> provinces = mBuildOrder.getProvinces();
                    ArrayList<ArrayList<BuildOrder.Provinces.Citys>> mProvinceChildList = new ArrayList<>();
                    ArrayList<ArrayList<ArrayList<BuildOrder.Provinces.Citys.Info>>> mThirdChildList = new ArrayList<>();

                    // Example: provinces [P0 with cities C0 and C1, P1 with none] give city lists
                    // [[C0, C1], []] and area lists [[C0's areas, C1's areas], []].
                    for (int x = 0; x < provinces.size(); x++) {
                        BuildOrder.Provinces o = provinces.get(x);
                        if (o.getInfo() != null && o.getInfo().size() > 0) {
                            ArrayList<ArrayList<BuildOrder.Provinces.Citys.Info>> list = new ArrayList<>();
                            mProvinceChildList.add(o.getInfo());
                            for (int i = 0; i < o.getInfo().size(); i++) {
                                // get(x) is the list just added for this province, because each
                                // pass adds exactly one entry, so the index always matches x.
                                ArrayList<BuildOrder.Provinces.Citys.Info> info = mProvinceChildList.get(x).get(i).getInfo();
                                list.add(info);
                            }
                            mThirdChildList.add(list);
                        } else {
                            // A province without cities gets empty placeholders, so
                            // mProvinceChildList and mThirdChildList keep the same indexes as provinces.
                            mProvinceChildList.add(new ArrayList<>());
                            mThirdChildList.add(new ArrayList<>());
                        }
                    }
                    WheelOptionsPopWindow optionsPopWindowone = new WheelOptionsPopWindow<>(this);
                    optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                        // The text joins the three names with tabs; the three ids go into tags
                        // that packageText sends as provinceid, cityid and areaid.
                        mTvIpOrigin.setText(provinces.get(options1).getAreaname() +
                                "\t" + mProvinceChildList.get(options1).get(option2).getAreaname()
                                + "\t" + mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                        mTvIpOrigin.setTag(R.id.tag_origin, provinces.get(options1).getId());
                        mTvIpOrigin.setTag(R.id.tag_origin_child, mProvinceChildList.get(options1).get(option2).getId());
                        mTvIpOrigin.setTag(R.id.tag_third_child, mThirdChildList.get(options1).get(option2).get(option3).getId());
                    });
                    optionsPopWindowone.showPopupWindow(rootView, provinces, mProvinceChildList, mThirdChildList);

                }
                break;
            case R.id.tv_introduction_person1:
                // The current id is passed along with the request so the chooser knows the
                // existing choice; the result comes back under REQ_ONE in onActivityResult.
                Intent intent =new Intent(mContext, ChoiceEmployeeActivity.class);
                intent.putExtra("ACTIVITY_TITLE","回客介绍人\u2160");
                intent.putExtra("EMPLOYEE_ID",mIntroducerId1);
                startActivityForResult(intent,REQ_ONE);
                break;
            case R.id.tv_introduction_person2:
                // Same flow as the first introducer, but under REQ_TWO and with its own id field;
                // the two titles differ only in their last character.
                Intent intent1=new Intent(mContext, ChoiceEmployeeActivity.class);
                intent1.putExtra("ACTIVITY_TITLE","回客介绍人\u2161");
                intent1.putExtra("EMPLOYEE_ID",mIntroducerId2);
                startActivityForResult(intent1,REQ_TWO);
                break;
            case R.id.tv_SuperSearch:
                new SinglePopupWindow<BuildOrder.Seokeywords>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mNetSearchPosition = position;
                    // The tag holds the keyword id, which packageText sends as seokeywordid.
                    mTvSuperSearch.setText(mBuildOrder.getSeokeywords().get(position).getKeyword());
                    mTvSuperSearch.setTag(mBuildOrder.getSeokeywords().get(position).getId());
                }, "网搜关键字", mContext, mBuildOrder.getSeokeywords()).showPopup(rootView,mNetSearchPosition);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Builds the request body from the current views, tags and adapters. Text fields are always
     * sent, as empty strings when blank, while optional ids are put only when set. If any lookup
     * or put throws, the trace is printed and the object goes back with just the keys put before
     * that point.
     */
    private JSONObject packageText() {
        JSONObject orderJson = new JSONObject();
        try {
            ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList = packageGoodAdapter.getGoodList();
            HashMap<String, ArrayList<BuildOrder.PackageType.PackageModel.Commodity>> giftGoodMap = giftGoodAdapter.getGiftGoodMap();
            ArrayList<BuildOrder.ViewSpot> placeList = placeAdapter.getShootingPlaceList();
            HashSet<Integer> positionSet = placeAdapter.getPositionSet();

            orderJson.put("wbirthday", tvBrideBirthday.getText().toString());
            orderJson.put("mbirthday", tvGroomBirthday.getText().toString());
            orderJson.put("marrydate", tvMarryDate.getText().toString());

            orderJson.put("orderpayforkey", etOrderNumber.getText().toString());//订金编号

            orderJson.put("wname", etBrideName.getText().toString());//新娘姓名
            orderJson.put("wphone", etBridePhone.getText().toString());//新娘电话
            orderJson.put("mname", etGroomName.getText().toString());
            orderJson.put("mphone", etGroomPhone.getText().toString());
            // jieshaocreditsid is the id of the extra introducer chosen through
            // IntroducePersonActivity or rebuilt from the saved order.
            if(mPerson!=null)orderJson.put("jieshaocreditsid", mPerson.getId());
            orderJson.put("wwx", etBrideWeChat.getText().toString());//新娘微信
            orderJson.put("mwx", mEtGroomWeChat.getText().toString());//新郎微信
            orderJson.put("wqq", mEtBrideQq.getText().toString());//新娘QQ
            orderJson.put("mqq", mEtGroomQq.getText().toString());//新郎QQ
            orderJson.put("mmail", mEtGroomEmail.getText().toString());//新郎邮箱
            orderJson.put("wmail", mEtBrideEmail.getText().toString());//新娘邮箱
            orderJson.put("mweibo", mEtGroomBlog.getText().toString());//新郎微博
            orderJson.put("wweibo", mEtBrideBlog.getText().toString());//新娘微博
            orderJson.put("address1", mEtGroomAddress.getText().toString());//新郎地址
            orderJson.put("address2", mEtBrideAddress.getText().toString());//新娘地址
            if(mIntroducerId1!=null)orderJson.put("introducerid",  mIntroducerId1);//回客介绍人
            if(mIntroducerId2!=null)orderJson.put("introducerid2", mIntroducerId2);//回客介绍人2
            // These tags are set only by the origin picker or by the edit-mode restore in
            // prefixSuccess.
            orderJson.put("origin_parentid", tvOrigin.getTag(R.id.tag_origin).toString());//订单来源
            orderJson.put("origin_id", tvOrigin.getTag(R.id.tag_origin_child).toString());//订单来源ID
            // The province, city and area ids are sent only when all three tags are set; a partial
            // set sends none of them.
            if (mTvIpOrigin!=null&&mTvIpOrigin.getTag(R.id.tag_origin)!=null&&mTvIpOrigin.getTag(R.id.tag_origin_child)!=null&&mTvIpOrigin.getTag(R.id.tag_third_child)!=null){
                orderJson.put("provinceid", mTvIpOrigin.getTag(R.id.tag_origin).toString());//省id
                orderJson.put("cityid", mTvIpOrigin.getTag(R.id.tag_origin_child).toString());//市id
                orderJson.put("areaid", mTvIpOrigin.getTag(R.id.tag_third_child).toString());//区id
            }

            if (mPackageType!=null){
                orderJson.put("s1", mPackageType.getId());//套系类别ID
                System.out.println("mPackageType.getId()=" + mPackageType.getId());
                orderJson.put("s1_name", mPackageType.getName());
            }
            if (mPackageMode!=null){
                orderJson.put("s2", mPackageMode.getPackageid());
                System.out.println("mPackageMode=" + mPackageMode);
                orderJson.put("s2_name", mPackageMode.getName());
            }
            //外景
            orderJson.put("isself", driverSelfFrame.isShown() ? "1" : "0");
            orderJson.put("place", etDriverPlace.getText().toString());
            if (mGrade!=null) orderJson.put("photolevel", mGrade.getId());
            if (tvCustomerType.getTag()!=null)orderJson.put("customtype", tvCustomerType.getTag().toString());//客户类别
            if (mTvSuperSearch.getTag()!=null)orderJson.put("seokeywordid", mTvSuperSearch.getTag().toString());
            // One chosen replacement id per package good, as worked out by packageCommodity.
            orderJson.put("ordergoods", packageCommodity(goodList));

            JSONArray giftArray = new JSONArray();
            // One object per gift id in the gift-goods map, each with the replacement ids of that
            // gift's goods.
            for (String string : giftGoodMap.keySet()) {
                JSONObject giftGoodObject = new JSONObject();
                giftGoodObject.put("id", string);
                giftGoodObject.put("orderextragoods", packageCommodity(giftGoodMap.get(string)));
                giftArray.put(giftGoodObject);
            }
            orderJson.put("giftids", giftArray);
            JSONArray placeArray = new JSONArray();

            // Each checked position becomes the id of the place at that index, e.g. positions {0,
            // 2} over places [A, B, C] give A's and C's ids. HashSet order is not defined, so the
            // array need not follow list order.
            Observable.from(positionSet).map((position) -> placeList.get(position).getId()).subscribe(placeArray::put);
            orderJson.put("photosites",placeArray);

            Log.i(TAG,"orderJson:"+orderJson.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderJson;
    }

    /**
     * Maps each commodity to the replacement at its stored position in getGoodreplaces, which
     * optionCommodity has already shifted. Example: replacements [R0, R1] with R1 selected become
     * [C, R0, R1] with position 2, so R1's id is sent; position 0 would send the commodity's own
     * id.
     */
    private JSONArray packageCommodity(ArrayList<BuildOrder.PackageType.PackageModel.Commodity> goodList) {
        JSONArray goodArray = new JSONArray();
        Observable.from(goodList)
                .map((commodity) -> commodity.getGoodreplaces().get(commodity.getCommodityReplacePosition()))
                .subscribe((replace) -> goodArray.put(replace.getId()));
        return goodArray;
    }

    // Records the selected replacement's position (shifted by one) and puts the commodity itself at the head of its replacements
    final void optionCommodity(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        // indexOf runs before the commodity is put at index 0, so the +1 turns the old index into
        // the index it will have after the shift.
        Observable.from(commodity.getGoodreplaces())
                .filter(replace ->
                        "selected".equals(replace.getSelect()))
                .map((replace) ->
                        commodity.getGoodreplaces().indexOf(replace) + 1)
                .subscribe(commodity::setCommodityReplacePosition);
        // Runs for every package good and gift good in prefixSuccess, before any adapter shows
        // them, so the positions packageCommodity reads already match this shifted list.
        commodity.getGoodreplaces().add(0, commodity);
    }

    /**
     * Uses the add action with no id in add mode and the edit action with orderid in edit mode. On
     * failure the error view's retry calls this method again, and a toast shows the same message.
     */
    private void getOrderPrefix() {
        HashMap<String, String> params = new HashMap<>();
        if(mOrderID!=null)params.put("orderid",mOrderID);
        presenter.orderPrefix(mOrderID==null?"add":"edit", params, this::prefixSuccess, s -> {
            mLoadFrame.showErrorView(s, v -> getOrderPrefix());
            showToast(s);
        });
    }

    /**
     * Prepares the commodities first, then stores the data and fills the option lists. The restore
     * step runs only in edit mode and reads the items the server marked selected or checked. It
     * also saves their list positions so each popup opens on the saved item.
     */
    public void prefixSuccess(BuildOrder buildOrder) {
        mLoadFrame.showContentView();
        // Walks every package model of every package type, so each good and each gift good gets
        // its replacement list ready before it can be picked.
        Observable.from(buildOrder.getPackage_types()).flatMap((packageType) ->
                Observable.from(packageType.getPackage_src())).subscribe((packageModel) -> {
            Observable.from(packageModel.getGood()).subscribe(this::optionCommodity);
            Observable.from(packageModel.getGift()).flatMap(present ->
                    Observable.from(present.getGood())).subscribe(this::optionCommodity);
        });
        mBuildOrder = buildOrder;

        // Clearing first keeps a reload from the toolbar or the error view from adding a second
        // copy of every child list.
        mOriginChildList.clear();
        mCitysChildList.clear();
        for (BuildOrder.Origin origin:mBuildOrder.getOrigins())
            mOriginChildList.add(origin.getChilds());
        for (BuildOrder.Provinces provinces:mBuildOrder.getProvinces())
            mCitysChildList.add(provinces.getChilds());

        // The IP origin text and its three tags start from the server's ipsource, so packageText
        // sends these ids even when the user never opens the IP picker.
        String provinceid = mBuildOrder.getIpsource().getProvinceid();
        String cityid =mBuildOrder.getIpsource().getCityid();
        String areaid =mBuildOrder.getIpsource().getAreaid();
        mTvIpOrigin.setText(mBuildOrder.getIpsource().getName());
        mTvIpOrigin.setTag(R.id.tag_origin,provinceid);
        mTvIpOrigin.setTag(R.id.tag_origin_child,cityid);
        mTvIpOrigin.setTag(R.id.tag_third_child,areaid);

        placeAdapter.updateList(mBuildOrder.getPhotosites());

        // The order-number row is shown only when the flag equals 1; its text is still sent as
        // orderpayforkey either way.
        mLlOrderNumber.setVisibility(mBuildOrder.getIshave_orderpayforkey()==1?View.VISIBLE:View.GONE);
        if (mOrderID != null){
            // The origin text and tags are set only from a child marked selected inside an origin
            // marked selected; an origin with no marked child leaves them empty.
            Observable.from(mBuildOrder.getOrigins()).filter(origin -> "selected".equals(origin.getSelected())).subscribe(origin -> {
                Observable.from(origin.getChilds()).filter(child -> "selected".equals(child.getSelected())).subscribe(child -> {
                    tvOrigin.setText(origin.getName() + "\t" + child.getName());
                    tvOrigin.setTag(R.id.tag_origin,origin.getId());
                    tvOrigin.setTag(R.id.tag_origin_child,child.getId());
                });
            });
            // The grade comes from the level marked selected and not from the selected package
            // model, so a saved grade that differs from the model's level is kept.
            Observable.from(mBuildOrder.getLevels()).filter(grade -> "selected".equals(grade.getSelect())).subscribe(grade ->{
                mGrade=grade;
                tvGrade.setText(mGrade.getName());
            }) ;
            Observable.from(mBuildOrder.getCustomtypes()).filter(customType -> "selected".equals(customType.getSelected())).subscribe(customType -> {
                mCustomTypeSelectPosition = mBuildOrder.getCustomtypes().indexOf(customType);
                tvCustomerType.setText(customType.getName());
                tvCustomerType.setTag(customType.getId());
            });
            Observable.from(mBuildOrder.getSeokeywords()).filter(seokeywords -> "selected".equals(seokeywords.getSelected())).subscribe(seokeywords -> {
                mNetSearchPosition = mBuildOrder.getSeokeywords().indexOf(seokeywords);
                mTvSuperSearch.setText(seokeywords.getKeyword());
                mTvSuperSearch.setTag(seokeywords.getId());
            });

            // Restores type, then model inside that type, then the goods and gift lists, and adds
            // the gifts marked checked to the gift-goods list so they count on resubmit.
            Observable.from(mBuildOrder.getPackage_types()).filter(packageType -> "selected".equals(packageType.getSelect())).subscribe(packageType -> {
                mPackageType=packageType;
                tvPackageType.setText(mPackageType.getName());
                mPackageModelList = mPackageType.getPackage_src();
                mPackageTypeSelectPosition=mBuildOrder.getPackage_types().indexOf(packageType);
                Observable.from(packageType.getPackage_src()).filter(packageModel -> "selected".equals(packageModel.getSelect())).subscribe(packageModel -> {
                    mPackageMode=packageModel;
                    mPackageModeSelectPosition=mPackageType.getPackage_src().indexOf(packageModel);
                    tvPackage.setText(mPackageMode.getName());
                   packageGoodAdapter.updateList(mPackageMode.getGood());
                   giftAdapter.updateList(mPackageMode.getGift());
                    Observable.from(mPackageMode.getGift()).filter(present->"checked".equals(present.getChecked()))
                            .subscribe(giftGoodAdapter::addItem);
                });
            });


            // The saved order's fields fill the inputs, which also fires the validation stream, so
            // the submit tag matches the loaded values.
            orderInfo = mBuildOrder.getOrders();
            etBrideName.setText(orderInfo.getWname());
            etBridePhone.setText(orderInfo.getWphone());
            etGroomName.setText(orderInfo.getMname());
            etGroomPhone.setText(orderInfo.getMphone());
            etOrderNumber.setText(orderInfo.getOrderpayforkey());

            mTvExtraIntroductionPerson.setText(orderInfo.getCreditsname());
            // Rebuilding the extra introducer from the saved credit fields means packageText sends
            // the same jieshaocreditsid back unless the user changes it.
            mPerson=new IntroduceForm.Person(orderInfo.getJieshaocreditsid(), orderInfo.getCreditsname(),true);
            mEtGroomEmail.setText(orderInfo.getMmail());
            mEtBrideEmail.setText(orderInfo.getWmail());
            mEtGroomBlog.setText(orderInfo.getMweibo());
            mEtBrideBlog.setText(orderInfo.getWweibo());
            mEtGroomWeChat.setText(orderInfo.getMwx());
            etBrideWeChat.setText(orderInfo.getWwx());
            mEtBrideQq.setText(orderInfo.getWqq());
            mEtGroomQq.setText(orderInfo.getMqq());

            mEtGroomAddress.setText(orderInfo.getAddress1());
            mEtBrideAddress.setText(orderInfo.getAddress2());
            String seokeywordid = orderInfo.getSeokeywordid();

            // Matches the saved keyword id against each keyword id as a string; when one matches,
            // it overrides the text and tag set from the selected marker above.
            for (int i=0;i<mBuildOrder.getSeokeywords().size();i++){
                if (seokeywordid.equals(String.valueOf(mBuildOrder.getSeokeywords().get(i).getId()))){
                    mTvSuperSearch.setText(mBuildOrder.getSeokeywords().get(i).getKeyword());
                    mTvSuperSearch.setTag(mBuildOrder.getSeokeywords().get(i).getId());
                }
            }
            String provinceid1 = mBuildOrder.getIpsource().getProvinceid();
            String cityid1 =mBuildOrder.getIpsource().getCityid();
            String areaid1 =mBuildOrder.getIpsource().getAreaid();
            mTvIpOrigin.setText(mBuildOrder.getIpsource().getName());
            mTvIpOrigin.setTag(R.id.tag_origin,provinceid1);
            mTvIpOrigin.setTag(R.id.tag_origin_child,cityid1);
            mTvIpOrigin.setTag(R.id.tag_third_child,areaid1);

            tvBrideBirthday.setText(orderInfo.getWbirthday());
            tvGroomBirthday.setText(orderInfo.getMbirthday());
            tvMarryDate.setText(orderInfo.getMarrydate());

            boolean state = "1".equals(orderInfo.getIsself());
            // setChecked fires the toggle listener only when the state changes, so the visibility
            // is also set here for an order whose state matches the toggle's current one.
            togBtnDriver.setChecked(state);
            driverSelfFrame.setVisibility(state?View.VISIBLE:View.GONE);
            mLlShootingPlace.setVisibility(state?View.GONE:View.VISIBLE);
            etDriverPlace.setText(orderInfo.getPlace());
            // These texts are set again so a field with no selected item shows empty instead of an
            // old value.
            tvPackageType.setText(mPackageType==null?"":mPackageType.getName());
            tvPackage.setText(mPackageMode==null?"":mPackageMode.getName());
            tvGrade.setText(mGrade==null?"":mGrade.getName());

            // The saved introducer ids are kept so submit sends them back and the chooser screens
            // receive them.
            mIntroducerId1 = orderInfo.getIntroducerid();
            mIntroducerId2 = orderInfo.getIntroducerid2();
            mTvIntroductionPerson1.setText(orderInfo.getIntroducer());
            mTvIntroductionPerson2.setText(orderInfo.getIntroducer2());
        }
    }

    /**
     * Popup start positions for grade, package model and package type; they are set by the popups
     * and by the edit-mode restore.
     */
    private int mGradeSelectPosition;
    private int mPackageModeSelectPosition;
    private int mPackageTypeSelectPosition;
    /**
     * The extra introducer; null means none, and packageText then leaves out jieshaocreditsid.
     */
    private IntroduceForm.Person mPerson;

    /**
     * Applies a picker's result only when it returns RESULT_OK; a cancel leaves the current choice
     * as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_ONE:
                if (resultCode == RESULT_OK) {
                    Contacts.Department.Employee employee = (Contacts.Department.Employee) data.getSerializableExtra("EMPLOYEE");
                    // A missing employee clears the choice to an empty id and name, and since the
                    // id is not null it is still sent as an empty introducerid.
                    mIntroducerId1 = employee == null ? "" : employee.getId();
                    mTvIntroductionPerson1.setText(employee == null ? "" : employee.getName());
                }
                break;
            case REQ_TWO:
                if (resultCode == RESULT_OK) {
                    Contacts.Department.Employee employee = (Contacts.Department.Employee) data.getSerializableExtra("EMPLOYEE");
                    // Same as the first introducer, but fills the second id and text, which is
                    // sent as introducerid2.
                    mIntroducerId2=employee == null ? "" : employee.getId();
                    mTvIntroductionPerson2.setText(employee == null ? "" : employee.getName());
                }
                break;
            case REQ_CHOICE_EXTRA:
                if (resultCode == RESULT_OK) {
                    // An OK result with no data clears the extra introducer, and the view shows
                    // the chosen person's phone.
                    if (data!=null){
                    mPerson= (IntroduceForm.Person) data.getSerializableExtra("Person");
                    mTvExtraIntroductionPerson.setText(mPerson.getPhone());
                    } else {
                        mPerson=null;
                        mTvExtraIntroductionPerson.setText("");
                    }
                }
                break;
            default:
                break;
        }
    }
}
