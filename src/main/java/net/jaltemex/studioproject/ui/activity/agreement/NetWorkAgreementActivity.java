/*
 * Screen for entering a new customer lead and posting it as an order. On create it binds the
 * views, wires click handlers and sends a type "1" request; its BuildOrder reply fills the option
 * lists (origins, provinces, keywords, properties, package types) and pre-fills the IP source.
 * Each picker pop-up writes the chosen names into a TextView and keeps the chosen ids as tags on
 * that view. On submit, subMitData copies text fields, tags and the two check flags into mParams,
 * and a type "2" request posts that map. A submit reply with code 1 opens WorkProcessActivity and
 * closes this screen.
 */
package net.jaltemex.studioproject.ui.activity.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.Date;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.config.NetWorkConstant;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.order.WorkProcessActivity;
import net.jaltemex.studioproject.utils.ToastUtil;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.PickerFragment;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.WheelOptionsPopWindow;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The activity is its own click listener for every clickable view set up in initView, and onClick
 * dispatches them by view id.
 */
public class NetWorkAgreementActivity extends BaseActivity implements View.OnClickListener, NetWorkConstant {
    /**
     * One inner list per origin, holding that origin's children, in the same order as
     * mBuildOrder.getOrigins(), so origin index i and child index j pick the pair shown in the
     * origin picker.
     */
    ArrayList<ArrayList<BuildOrder.Origin.Child>> mOriginChildList = new ArrayList<>();
    ArrayList<ArrayList<BuildOrder.Provinces.Citys>> mCitysChildList = new ArrayList<>();
    /**
     * The keyword, property and package type lists each start with a placeholder that initData
     * adds at index 0, followed by the reply's entries in order.
     */
    ArrayList<BuildOrder.Seokeywords> seokeyworkList = new ArrayList<>();
    ArrayList<BuildOrder.Orderproperties> orderpropertiesList = new ArrayList<>();
    ArrayList<BuildOrder.PackageType> packageTypeList = new ArrayList<>();
    private BuildOrder mBuildOrder;
    /**
     * Last chosen index in each single-choice list. Each starts at 0, the placeholder, and is used
     * to reopen its pop-up on the previous choice.
     */
    private int mNetSearchPosition;
    private int mTaoxiTypePosition;
    private int mCreateTypePosition;
    /**
     * Toggle states of the rows rl_1 and rl_2, read only by subMitData as fromPhone and fromQQ.
     */
    private boolean isPhone;
    private boolean isQq;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;
    @Bind(R.id.et_groom_name)
    EditText mEtGroomName;
    @Bind(R.id.et_groom_phone)
    EditText mEtGroomPhone;
    @Bind(R.id.et_groom_WeChat)
    EditText mEtGroomWeChat;
    @Bind(R.id.et_groom_qq)
    EditText mEtGroomQq;
    @Bind(R.id.et_bride_phone)
    EditText mEtBridePhone;
    @Bind(R.id.et_bride_WeChat)
    EditText mEtBrideWeChat;
    @Bind(R.id.et_bride_qq)
    EditText mEtBrideQq;
    @Bind(R.id.rb_no_decide)
    RadioButton mRbNoDecide;
    @Bind(R.id.rb_decide)
    RadioButton mRbDecide;
    @Bind(R.id.rg_marrydate)
    RadioGroup mRgMarrydate;
    @Bind(R.id.ll_marry_date)
    LinearLayout mLlMarryDate;
    @Bind(R.id.tv_marry_date)
    TextView mTvMarryDate;
    @Bind(R.id.tv_order_origin)
    TextView mTvOrderOrigin;
    @Bind(R.id.tv_iPorigin)
    TextView mTvIPorigin;
    @Bind(R.id.tv_net_search_key)
    TextView mTvNetSearchKey;
    @Bind(R.id.tv_customer_nature)
    TextView mTvCustomerNature;
    @Bind(R.id.ll_custom_type)
    LinearLayout mLlCustomType;
    @Bind(R.id.tv_remark_describe)
    TextView mTvRemarkDescribe;
    @Bind(R.id.input_remark)
    EditText mInputRemark;
    @Bind(R.id.rootView)
    NestedScrollView mRootView;
    @Bind(R.id.ll_marry)
    LinearLayout mLlMarry;
    @Bind(R.id.iv_1)
    ImageView mIv1;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.rl_1)
    RelativeLayout mRl1;
    @Bind(R.id.iv_2)
    ImageView mIv2;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.rl_2)
    RelativeLayout mRl2;
    @Bind(R.id.et_woman_name)
    EditText mEtWomanName;
    @Bind(R.id.tv_taoxi_type)
    TextView mTvTaoxiType;
    @Bind(R.id.et_groom_Address)
    EditText mEtGroomAddress;
    @Bind(R.id.et_bride_Address)
    EditText mEtBrideAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_net_work_agreement);
        // The layout must be set before binding because bind looks the views up in it; initView
        // and initEditText then rely on the bound fields being non-null.
        ButterKnife.bind(this);
        initToolBar(mToolbar, "客资新增");
        initView();
        initEditText();
        // Loads the option data last. Until a reply with code 1 arrives, mBuildOrder is null and
        // the origin and IP pickers ignore clicks.
        requestNewWork("1");
    }

    private void initEditText() {
        // The same Tools filter goes on both names and both phones; the WeChat, QQ, address and
        // remark fields are left without it.
        Tools.setEditTextInhibitInputSpeChat(mEtGroomName);
        Tools.setEditTextInhibitInputSpeChat(mEtGroomPhone);
        Tools.setEditTextInhibitInputSpeChat(mEtWomanName);
        Tools.setEditTextInhibitInputSpeChat(mEtBridePhone);
    }

    private void initView() {
        mRl1.setOnClickListener(this);
        mRl2.setOnClickListener(this);
        mTvTaoxiType.setOnClickListener(this);
        mTvMarryDate.setOnClickListener(this);
        mTvCustomerNature.setOnClickListener(this);
        mTvIPorigin.setOnClickListener(this);
        mTvOrderOrigin.setOnClickListener(this);
        mTvNetSearchKey.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        // No-decide starts checked, so nomarrydate is sent as "1" unless the user picks decide.
        mRbNoDecide.setChecked(true);
        // Only the decide button has a listener: when it becomes checked, the mLlMarry row is
        // shown, and when it loses its check, the row is hidden.
        mRbDecide.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                mLlMarry.setVisibility(View.VISIBLE);
            else
                mLlMarry.setVisibility(View.GONE);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // subMitData must run first, because the request reads mParams when it is built;
                // values put after the call would not be sent.
                subMitData();
                requestNewWork("2");//添加订单
                break;
            case R.id.tv_marry_date://婚期
                // The only caller passes null as the starting date; the callback joins the chosen
                // year, month and day with hyphens and shows that text, which subMitData sends as
                // marrydate.
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    // The picker's month and day come with two digits, e.g. "2017-03-05".
                    String date = year + "-" + monthOfYear + "-" + dayOfMonth;
                    mTvMarryDate.setText(date);
                });
                break;
            case R.id.tv_order_origin:
                if (mBuildOrder != null) {
                    WheelOptionsPopWindow<BuildOrder.Origin, BuildOrder.Origin.Child> optionsPopWindow = new WheelOptionsPopWindow<>(mContext);
                    optionsPopWindow.setOnOptionsSelectListener((options1, option2) -> {
                        // option2 is checked against the chosen origin's child list. An origin
                        // with an empty child list fails the test, because option2 cannot be both
                        // at least 0 and below 0, so the text and tags stay as they were. Example:
                        // with 3 children, option2 = 1 shows "Parent\tChild".
                        if ((option2 >= 0) && (option2 < mOriginChildList.get(options1).size())) {
                            mTvOrderOrigin.setText(mBuildOrder.getOrigins().get(options1).getName() + "\t" + mOriginChildList.get(options1).get(option2).getName());
                            // The ids go in separate tag keys so subMitData can send origin_id and
                            // origin_id2 without parsing the shown text.
                            mTvOrderOrigin.setTag(R.id.tag_origin, mBuildOrder.getOrigins().get(options1).getId());
                            mTvOrderOrigin.setTag(R.id.tag_origin_child, mOriginChildList.get(options1).get(option2).getId());
                        }
                    });
                    optionsPopWindow.showPopupWindow(mRootView, mBuildOrder.getOrigins(), mOriginChildList);
                }
                break;
            case R.id.tv_iPorigin://ip来源
                if (mBuildOrder != null) {
                    ArrayList<BuildOrder.Provinces> provinces = mBuildOrder.getProvinces();
                    // Both nested lists are rebuilt on every click and kept aligned with
                    // provinces. A province with no info gets empty lists, so province x is always
                    // at index x in all three lists.
                    ArrayList<ArrayList<BuildOrder.Provinces.Citys>> mProvinceChildList = new ArrayList<>();
                    ArrayList<ArrayList<ArrayList<BuildOrder.Provinces.Citys.Info>>> mThirdChildList = new ArrayList<>();
                    for (int x = 0; x < provinces.size(); x++) {
                        BuildOrder.Provinces o = provinces.get(x);
                        if (o.getInfo() != null && o.getInfo().size() > 0) {
                            ArrayList<ArrayList<BuildOrder.Provinces.Citys.Info>> list1 = new ArrayList<>();
                            mProvinceChildList.add(o.getInfo());
                            for (int i = 0; i < o.getInfo().size(); i++) {
                                // mProvinceChildList.get(x) is the o.getInfo() list added just
                                // above, so this collects each city's areas. Example: a province
                                // whose two cities have 3 and 5 areas adds [[3 areas], [5 areas]].
                                ArrayList<BuildOrder.Provinces.Citys.Info> info = mProvinceChildList.get(x).get(i).getInfo();
                                list1.add(info);
                            }
                            mThirdChildList.add(list1);
                        } else {
                            mProvinceChildList.add(new ArrayList<>());
                            mThirdChildList.add(new ArrayList<>());
                        }
                    }

                    WheelOptionsPopWindow<BuildOrder.Provinces, BuildOrder.Provinces.Citys> optionsPopWindowone = new WheelOptionsPopWindow<>(this);
                    optionsPopWindowone.setOnOptionsSelectListener((options1, option2, option3) -> {
                        mTvIPorigin.setText(provinces.get(options1).getAreaname() + "\t" +
                                mProvinceChildList.get(options1).get(option2).getAreaname() + "\t" +
                                mThirdChildList.get(options1).get(option2).get(option3).getAreaname());
                        // The three ids become provinceid, cityid and areaid in subMitData,
                        // replacing the defaults that initData placed in the same tag keys.
                        mTvIPorigin.setTag(R.id.tag_origin, provinces.get(options1).getId());
                        mTvIPorigin.setTag(R.id.tag_origin_child, mProvinceChildList.get(options1).get(option2).getId());
                        mTvIPorigin.setTag(R.id.tag_third_child, mThirdChildList.get(options1).get(option2).get(option3).getId());

                    });
                    optionsPopWindowone.showPopupWindow(mRootView, provinces, mProvinceChildList, mThirdChildList);
                }
                break;
            case R.id.tv_net_search_key://网路关键字
                // The pop-up is dismissed first, then the index is kept so the next open starts
                // there. Picking the placeholder at index 0 still sets a tag, so seokeywordid is
                // then sent with the placeholder's id.
                new SinglePopupWindow<BuildOrder.Seokeywords>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mNetSearchPosition = position;
                    mTvNetSearchKey.setText(seokeyworkList.get(position).getKeyword());
                    mTvNetSearchKey.setTag(seokeyworkList.get(position).getId());
                }, "网搜关键字", mContext, seokeyworkList).showPopup(mRootView, mNetSearchPosition);
                break;
            case R.id.tv_customer_nature://网路客资属性
                // Same pattern as the keyword pop-up, feeding propertyid through the view's plain
                // tag.
                new SinglePopupWindow<BuildOrder.Orderproperties>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mCreateTypePosition = position;
                    mTvCustomerNature.setText(orderpropertiesList.get(position).getName());
                    mTvCustomerNature.setTag(orderpropertiesList.get(position).getId());
                }, "客资属性", mContext, orderpropertiesList).showPopup(mRootView, mCreateTypePosition);
                break;
            case R.id.tv_taoxi_type://套系
                // Unlike the two pop-ups above, this one stores the id and the name under two tag
                // keys, which subMitData reads as s1 and s1_name.
                new SinglePopupWindow<BuildOrder.PackageType>((singleWindow, position) -> {
                    singleWindow.dismiss();
                    mTaoxiTypePosition = position;
                    mTvTaoxiType.setText(packageTypeList.get(position).getName());
                    mTvTaoxiType.setTag(R.id.tag_origin, packageTypeList.get(position).getId());
                    mTvTaoxiType.setTag(R.id.tag_origin_child, packageTypeList.get(position).getName());
                }, "套系类别", mContext, packageTypeList).showPopup(mRootView, mTaoxiTypePosition);
                break;
            case R.id.rl_1:
                // Each click flips isPhone together with the text's selected state and the box
                // drawable, so the flag always matches what the row shows.
                if (isPhone) {
                    isPhone = false;
                    mTv1.setSelected(false);
                    mIv1.setBackground(getResources().getDrawable(R.drawable.box_normal));
                } else {
                    isPhone = true;
                    mTv1.setSelected(true);
                    mIv1.setBackground(getResources().getDrawable(R.drawable.box_selected));
                }
                break;
            case R.id.rl_2:
                // Same toggle for the second row, kept in isQq and sent as fromQQ.
                if (isQq) {
                    isQq = false;
                    mTv2.setSelected(false);
                    mIv2.setBackground(getResources().getDrawable(R.drawable.box_normal));
                } else {
                    isQq = true;
                    mTv2.setSelected(true);
                    mIv2.setBackground(getResources().getDrawable(R.drawable.box_selected));
                }
                break;
        }
    }

    /**
     * Optional text fields are added only when non-empty and are trimmed first. A field that is
     * empty is left out of mParams, also when an earlier submit sent it.
     */
    private void subMitData() {
        // Emptiness is tested before trimming, so a field holding only spaces is still put, as an
        // empty string.
        if (!TextUtils.isEmpty(mEtGroomName.getText())) {
            mParams.put("mname", mEtGroomName.getText().toString().trim());
        } else {
            mParams.remove("mname");
        }
        if (!TextUtils.isEmpty(mEtWomanName.getText())) {
            mParams.put("wname", mEtWomanName.getText().toString().trim());
        } else {
            mParams.remove("wname");
        }
        if (!TextUtils.isEmpty(mEtGroomPhone.getText())) {
            mParams.put("mphone", mEtGroomPhone.getText().toString().trim());
        } else {
            mParams.remove("mphone");
        }
        if (!TextUtils.isEmpty(mEtBridePhone.getText())) {
            mParams.put("wphone", mEtBridePhone.getText().toString().trim());
        } else {
            mParams.remove("wphone");
        }
        if (!TextUtils.isEmpty(mEtGroomWeChat.getText())) {
            mParams.put("mwx", mEtGroomWeChat.getText().toString().trim());
        } else {
            mParams.remove("mwx");
        }
        if (!TextUtils.isEmpty(mEtBrideWeChat.getText())) {
            mParams.put("wwx", mEtBrideWeChat.getText().toString().trim());
        } else {
            mParams.remove("wwx");
        }
        if (!TextUtils.isEmpty(mEtGroomQq.getText())) {
            mParams.put("mqq", mEtGroomQq.getText().toString().trim());
        } else {
            mParams.remove("mqq");
        }
        if (!TextUtils.isEmpty(mEtBrideQq.getText())) {
            mParams.put("wqq", mEtBrideQq.getText().toString().trim());
        } else {
            mParams.remove("wqq");
        }
        // This flag is always sent from the radio state. marrydate below depends only on the date
        // text, not on the flag, and is never removed here, so a value put by an earlier call
        // stays in mParams.
        mParams.put("nomarrydate", mRbNoDecide.isChecked() ? "1" : "0");
        if (!TextUtils.isEmpty(mTvMarryDate.getText())) {
            mParams.put("marrydate", mTvMarryDate.getText().toString().trim());
        }
        // Tags are null until a picker sets them, so these ids are sent only after a choice. The
        // IP source tags are already set by initData, so they are present after a successful load.
        if (mTvOrderOrigin.getTag(R.id.tag_origin) != null) {
            mParams.put("origin_id", mTvOrderOrigin.getTag(R.id.tag_origin).toString());
        }
        if (mTvOrderOrigin.getTag(R.id.tag_origin_child) != null) {
            mParams.put("origin_id2", mTvOrderOrigin.getTag(R.id.tag_origin_child).toString());
        }
        if (mTvIPorigin.getTag(R.id.tag_origin) != null) {
            mParams.put("provinceid", mTvIPorigin.getTag(R.id.tag_origin).toString());
        }
        if (mTvIPorigin.getTag(R.id.tag_origin_child) != null) {
            mParams.put("cityid", mTvIPorigin.getTag(R.id.tag_origin_child).toString());
        }
        if (mTvIPorigin.getTag(R.id.tag_third_child) != null) {
            mParams.put("areaid", mTvIPorigin.getTag(R.id.tag_third_child).toString());
        }
        if (mTvNetSearchKey.getTag() != null) {
            mParams.put("seokeywordid", mTvNetSearchKey.getTag().toString());
        }
        if (mTvTaoxiType.getTag(R.id.tag_origin) != null) {
            mParams.put("s1", mTvTaoxiType.getTag(R.id.tag_origin).toString());
        }
        if (mTvTaoxiType.getTag(R.id.tag_origin_child) != null) {
            mParams.put("s1_name", mTvTaoxiType.getTag(R.id.tag_origin_child).toString());
        }
        if (mTvCustomerNature.getTag() != null) {
            mParams.put("propertyid", mTvCustomerNature.getTag().toString());
        }
        // The addresses are checked only against null, not for emptiness, and are sent untrimmed.
        if (mEtGroomAddress.getText() != null) {
            mParams.put("address1", mEtGroomAddress.getText().toString());
        }
        if (mEtBrideAddress.getText() != null) {
            mParams.put("address2", mEtBrideAddress.getText().toString());
        }
        // Both flags are always sent, "1" when the row is ticked and "0" otherwise.
        mParams.put("fromPhone", isPhone ? "1" : "0");
        mParams.put("fromQQ", isQq ? "1" : "0");
        if (!TextUtils.isEmpty(mInputRemark.getText())) {
            // The remark is sent untrimmed and removed when empty, like the contact fields above.
            mParams.put("message", mInputRemark.getText().toString());
        } else {
            mParams.remove("message");
        }
    }

    /**
     * type "1" loads the form data and any other value submits the order, because only "1" is
     * tested. Both requests post whatever mParams holds at that moment.
     */
    private void requestNewWork(final String type) {
        // The dialog is dismissed in both onError and onResponse, so every request that completes
        // through this callback closes it.
        showLoadingProgressDialog();
        String url;
        if ("1".equals(type)) {
            url = "https://studio.example/index.php?g=cgapit&m=netorder&a=orderadd&token=YOUR_API_TOKEN";
        } else {
            url = "https://studio.example/index.php?g=cgapit&m=netorder&a=orderadd_post&token=YOUR_API_TOKEN";
        }

        PostFormBuilder postBuilder = OkHttpUtils.post();
        postBuilder.url(url)
                .params(mParams)
                .build().execute(new Callback<BuildOrder>() {

            @Override
            public BuildOrder parseNetworkResponse(Response response, int id) throws Exception {
                // Gson turns the whole body into a BuildOrder. The same type serves the load
                // reply, which has option lists, and the submit reply, where only the code and
                // message are read.
                return new Gson().fromJson(response.body().string(), BuildOrder.class);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(BuildOrder response, int id) {
                dismissProgressDialog();
                if ("1".equals(type)) {
                    // Only code 1 stores the reply and fills the lists; any other code leaves the
                    // screen without options and shows no message.
                    if (1 == response.getCode()) {
                        mBuildOrder = response;
                        initData();
                    }
                } else {//返回提交订单结果
                    if (1 == response.getCode()) {
                        Intent intent = new Intent(NetWorkAgreementActivity.this, WorkProcessActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    // The server's message is shown for both success and failure; on success this
                    // comes after startActivity and finish have been called.
                    ToastUtil.showMessage(response.getMessage());
                }

            }
        });
    }

    /**
     * Runs once per screen: the lists are only appended to, and the type "1" request whose reply
     * calls this is sent only from onCreate.
     */
    private void initData() {
        for (BuildOrder.Origin origin : mBuildOrder.getOrigins()) {
            mOriginChildList.add(origin.getChilds());
        }
        for (BuildOrder.Provinces provinces : mBuildOrder.getProvinces()) {
            mCitysChildList.add(provinces.getChilds());
        }
        // A prompt placeholder goes first. Adding each reply entry at ++i, that is at 1, 2, 3 and
        // so on, puts them after it in their reply order. Example: three keywords give four
        // entries with the prompt at 0, so mNetSearchPosition 0 reopens on the prompt.
        BuildOrder.Seokeywords seokeywords = new BuildOrder.Seokeywords();
        seokeywords.setId("");
        seokeywords.setKeyword("请选择");
        seokeyworkList.add(0, seokeywords);
        int i = 0;
        for (BuildOrder.Seokeywords seokeywords1 : mBuildOrder.getSeokeywords()) {
            seokeyworkList.add(++i, seokeywords1);
        }
        BuildOrder.Orderproperties orderproperties = new BuildOrder.Orderproperties();
        orderproperties.setId("");
        orderproperties.setName("请选择");
        orderpropertiesList.add(0, orderproperties);
        int j = 0;
        for (BuildOrder.Orderproperties orderproperties1 : mBuildOrder.getOrderproperties()) {
            orderpropertiesList.add(++j, orderproperties1);
        }
        BuildOrder.PackageType packageType = new BuildOrder.PackageType();
        packageType.setId("");
        packageType.setName("请选择");
        packageTypeList.add(0, packageType);
        int k = 0;
        for (BuildOrder.PackageType type : mBuildOrder.getPackage_types()) {
            packageTypeList.add(++k, type);
        }
        // The reply's IP source fills the IP text and all three tags, so provinceid, cityid and
        // areaid are sent even if the user never opens that picker.
        String provinceid = mBuildOrder.getIpsource().getProvinceid();
        String cityid = mBuildOrder.getIpsource().getCityid();
        String areaid = mBuildOrder.getIpsource().getAreaid();
        mTvIPorigin.setText(mBuildOrder.getIpsource().getName());
        mTvIPorigin.setTag(R.id.tag_origin, provinceid);
        mTvIPorigin.setTag(R.id.tag_origin_child, cityid);
        mTvIPorigin.setTag(R.id.tag_third_child, areaid);
    }

    @Override
    public void showPickerDate(Date date, PickerFragment.PickerFragmentCallBack callBack) {
        PickerFragment fragment = PickerFragment.newInstance(date, callBack);
        fragment.show(getSupportFragmentManager(), "PickerFragment");
    }

}
