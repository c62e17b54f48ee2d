/*
 * Shows an order's package-upgrade form. It fetches the upgrade options for the order named in the
 * intent, preselects what the server marks as selected, and lets the user change package type,
 * package model and shooting grade through popups. These choices live in fields shared by the
 * popup callbacks, the load callback and packageText. packageText turns them, together with the
 * adapters' state, into the JSON that submit posts. Choosing a type clears the chosen model and
 * its goods. Choosing a model refills the goods and gifts and moves the grade to the model's
 * level. A successful submit closes the screen with RESULT_OK.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.GiftAdapter;
import net.jaltemex.studioproject.ui.adapter.MultipleGoodAdapter;
import net.jaltemex.studioproject.ui.adapter.OutPlaceAdapter;
import net.jaltemex.studioproject.widget.ListViewForScrollView;
import net.jaltemex.widget.LoadFrameLayout;
import net.jaltemex.widget.SinglePopupWindow;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;

public class PackageUpgradeDetailActivity extends BaseGraph {

    /**
     * Injected at the start of init, so it is only usable after that call.
     */
    @Inject
    OrderPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView mTvOrderCreateDate;
    @Bind(R.id.tv_package_type)
    TextView mTvPackageType;
    @Bind(R.id.tv_package)
    TextView mTvPackage;
    @Bind(R.id.lv_package_good)
    ListViewForScrollView mLvPackageGood;
    @Bind(R.id.lv_gift)
    ListViewForScrollView mLvGift;
    @Bind(R.id.lv_gift_good)
    ListViewForScrollView mLvGiftGood;
    @Bind(R.id.tv_grade)
    TextView mTvGrade;
    @Bind(R.id.togBtn_driver)
    ToggleButton mTogBtnDriver;
    @Bind(R.id.et_driver_place)
    EditText mEtDriverPlace;
    @Bind(R.id.driverSelf_frame)
    LinearLayout mDriverSelfFrame;
    @Bind(R.id.out_place_frame)
    LinearLayout mOutPlaceFrame;
    @Bind(R.id.lv_shooting_place)
    ListViewForScrollView mLvShootingPlace;
    @Bind(R.id.loadFrame)
    LoadFrameLayout mLoadFrame;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    @Bind(R.id.ll_goog_head)
    LinearLayout mLlGoogHead;
    @Bind(R.id.ll_gift_head)
    LinearLayout mLlGiftHead;

    /**
     * The order id from the intent extra. Both the load request and the submit request send it as
     * "orderid".
     */
    private String mOrderID;
    /**
     * The last successful load result. Every popup reads its choices from here, so it is null
     * until the first load succeeds.
     */
    private BuildOrder mBuildOrder;

    private BuildOrder.PackageType mPackageType;
    private BuildOrder.PackageType.PackageModel mPackageMode;
    private BuildOrder.Grade mGrade;
    /**
     * Indexes of the current type, model and grade within their lists. They are passed to
     * showPopup as the initially highlighted row.
     */
    private int mTypePosition, mModePosition, mGradePosition;

    private MultipleGoodAdapter mPackageAdapter;
    private GiftAdapter mGiftAdapter;
    private MultipleGoodAdapter mGiftGoodAdapter;
    private OutPlaceAdapter mPlaceAdapter;

    /**
     * The models of the currently chosen type. The model popup lists these and indexes into them.
     */
    private ArrayList<BuildOrder.PackageType.PackageModel> mModelList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(R.layout.activity_package_upgrade_detail);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getString(R.string.package_upgrade));
        init();
    }

    private void init() {
        // Injection must happen before getOrderPrefix at the end of init, which calls the
        // presenter.
        getActivityComponent().inject(this);

        // Assumes the ORDER extra is present. Its pay-for key fills the order number right away,
        // and the load callback overwrites it later.
        Order order = (Order) getIntent().getSerializableExtra("ORDER");
        mTvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
        mOrderID = order.getOrderid();

        // The adapters start with null data and are filled by the load callback and the popups.
        mPackageAdapter = new MultipleGoodAdapter(null);
        mGiftGoodAdapter = new MultipleGoodAdapter(null);
        // When a gift is checked or unchecked, its goods are pushed into or out of the gift-goods
        // list below it.
        GiftAdapter.CallBack callBack = (goodList, isCheck) -> mGiftGoodAdapter.updateList(goodList, isCheck);
        mGiftAdapter = new GiftAdapter(null, callBack);
        mPlaceAdapter = new OutPlaceAdapter(null);

        mLvPackageGood.setAdapter(mPackageAdapter);
        mLvGift.setAdapter(mGiftAdapter);
        mLvGiftGood.setAdapter(mGiftGoodAdapter);
        mLvShootingPlace.setAdapter(mPlaceAdapter);

        // Checked means self-pickup. The address frame is shown, and the outdoor-place frame and
        // its list are hidden; unchecked reverses all three.
        mTogBtnDriver.setOnCheckedChangeListener((toggleButton, isChecked) -> {
            mDriverSelfFrame.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mOutPlaceFrame.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            mLvShootingPlace.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        });

        // throttleFirst ignores further clicks within one second, so a double tap opens only one
        // popup.
        RxView.clicks(mTvPackageType)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> new SinglePopupWindow(
                        (singlePopupWindow, position) -> {
                            singlePopupWindow.dismiss();
                            mTypePosition = position;
                            // A new type makes the old model, goods and gifts meaningless, so
                            // everything below the type is reset. mModePosition goes back to 0 and
                            // mModelList switches to the new type's models.
                            mPackageType = mBuildOrder.getPackage_types().get(mTypePosition);
                            mTvPackageType.setText(mPackageType.getName());
                            mModelList = mPackageType.getPackage_src();
                            mModePosition = 0;
                            mTvPackage.setText("");
                            mPackageMode = null;
                            mPackageAdapter.updateList(null);
                            mGiftAdapter.updateList(null);
                            mGiftGoodAdapter.updateList(null);
                            mLlGoogHead.setVisibility(View.GONE);
                            mLlGiftHead.setVisibility(View.GONE);
                        }, "\u5957\u7cfb\u7c7b\u522b", mContext, mBuildOrder.getPackage_types())
                        .showPopup(mLoadFrame, mTypePosition));
        // Relies on mModelList being set by a prior type choice or by the load callback.
        RxView.clicks(mTvPackage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> new SinglePopupWindow(
                        (dialog, position) -> {
                            dialog.dismiss();
                            mModePosition = position;
                            mPackageMode = mModelList.get(mModePosition);
                            mTvPackage.setText(mPackageMode.getName());
                            mPackageAdapter.updateList(mPackageMode.getGood());
                            mGiftAdapter.updateList(mPackageMode.getGift());
                            mGiftGoodAdapter.updateList(null);
                            // The goods and gift headers are hidden when the chosen model has no
                            // entries of that kind.
                            mLlGoogHead.setVisibility(mPackageMode.getGood().size() == 0 ? View.GONE : View.VISIBLE);
                            mLlGiftHead.setVisibility(mPackageMode.getGift().size() == 0 ? View.GONE : View.VISIBLE);
                            // Syncs the grade to the model's level. For example, if the model's
                            // levelid is "3" and the levels have ids "1" and "3", the second level
                            // is chosen and mGradePosition becomes 1. If no id matches, the
                            // previous grade is kept.
                            Observable.from(mBuildOrder.getLevels())
                                    .filter(grade -> grade.getId().equals(mPackageMode.getLevelid()))
                                    .subscribe(grade -> {
                                        mGrade = grade;
                                        mGradePosition = mBuildOrder.getLevels().indexOf(grade);
                                        mTvGrade.setText(mGrade.getName());
                                    });
                        }, "\u5957\u7cfb\u540d\u79f0", mContext, mModelList).showPopup(mLoadFrame, mModePosition));
        // A manual grade choice can later be overwritten by choosing a model, which resyncs the
        // grade.
        RxView.clicks(mTvGrade)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> new SinglePopupWindow(
                        (singlePopupWindow, position) -> {
                            singlePopupWindow.dismiss();
                            mGradePosition = position;
                            mGrade = mBuildOrder.getLevels().get(position);
                            mTvGrade.setText(mGrade.getName());
                        }, "\u62cd\u6444\u7b49\u7ea7", mContext, mBuildOrder.getLevels())
                        .showPopup(mLoadFrame, mGradePosition));
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> {
                    hideKeyboard(mBtnSubmit);
                    // A non-null tag on the button blocks the submit, and the tag's text is shown
                    // as a toast instead.
                    if(mBtnSubmit.getTag() != null) {
                        showToast(mBtnSubmit.getTag().toString());
                    } else {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("orderid", mOrderID);
                        // The whole form travels as one JSON string in the "order" parameter.
                        params.put("order", packageText().toString());
                        // Success returns RESULT_OK and closes the screen. On failure, the result
                        // is cast to String and shown, and the form stays open.
                        presenter.packageUpgradeSubmitOrder(params, o -> {
                            setResult(RESULT_OK);
                            finish();
                        }, o -> {
                            String result = (String) o;
                            showToast(result);
                        });
                    }
                });

        // Shows the loading view until getOrderPrefix's callback swaps in the content or error
        // view.
        mLoadFrame.showLoadingView();
        getOrderPrefix();
    }

    /**
     * 打包数据
     * Json格式
     */
    private JSONObject packageText() {
        // Any exception while building stops the filling but is caught. The caller then still
        // receives the partly filled object.
        JSONObject orderJson = new JSONObject();
        try {
            ArrayList<BuildOrder.PackageType.PackageModel.Commodity> commodityList = mPackageAdapter.getGoodList();
            HashMap<String, ArrayList<BuildOrder.PackageType.PackageModel.Commodity>> giftGoodMap = mGiftGoodAdapter.getGiftGoodMap();
            ArrayList<BuildOrder.ViewSpot> viewSpotList = mPlaceAdapter.getShootingPlaceList();
            HashSet<Integer> placeSet = mPlaceAdapter.getPositionSet();
            /** 套系类别*/
            if(mPackageType != null) {
                orderJson.put("s1", mPackageType.getId());
                orderJson.put("s1_name", mPackageType.getName());
            }
            /** 套系名称*/
            if(mPackageMode != null) {
                orderJson.put("s2", mPackageMode.getPackageid());
                orderJson.put("s2_name", mPackageMode.getName());
            }
            /** 是否司机自己取*/
            orderJson.put("isself", mDriverSelfFrame.isShown() ? "1" : "0");
            /** 地址*/
            orderJson.put("place", mEtDriverPlace.getText().toString());
            /** 拍摄等级*/
            if(mGrade != null) {
                orderJson.put("photolevel", mGrade.getId());
            }
            /** 商品*/
            orderJson.put("ordergoods", packageCommodity(commodityList));
            /** 赠品 */
            JSONArray giftArray = new JSONArray();
            // Adds one object per gift key from the adapter, holding that gift's chosen
            // replacement ids. HashMap iteration means the array order is not fixed.
            for(String key : giftGoodMap.keySet()) {
                JSONObject giftGoodObject = new JSONObject();
                giftGoodObject.put("id", key);
                giftGoodObject.put("orderextragoods", packageCommodity(giftGoodMap.get(key)));
                giftArray.put(giftGoodObject);
            }
            // The "isself" value above comes from mDriverSelfFrame.isShown(), which is false
            // whenever the frame or any ancestor is hidden.
            orderJson.put("giftids", giftArray);
            /** 外拍景点 */
            JSONArray placeArray = new JSONArray();
            // The position set holds indexes into viewSpotList, and each one is turned into that
            // place's id. Each position must be a valid index, or get throws and the catch ends
            // the build early.
            Observable.from(placeSet)
                    .map(position -> viewSpotList.get(position).getId())
                    .subscribe(extraId -> placeArray.put(extraId));
            orderJson.put("photosites", placeArray);

            // Logs the finished object under the tag inherited from the base class.
            Log.i(TAG, "orderJson:" + orderJson.toString());
        } catch(Exception e) {
            e.printStackTrace();
        }
        return orderJson;
    }

    /**
     * 从Commodity集合中获取替换商品Id
     */
    private JSONArray packageCommodity(ArrayList<BuildOrder.PackageType.PackageModel.Commodity> commodityList) {
        // Depends on optionCommodity having run on each commodity, so that index 0 of its
        // replacements is the commodity itself.
        JSONArray jsonArray = new JSONArray();
        // Each commodity contributes the id of the replacement at its stored position. For
        // example, with replacements [itself, A, B] and position 2, it writes B's id; with
        // position 0, it writes its own id.
        Observable.from(commodityList)
                .map(commodity -> commodity.getGoodreplaces().get(commodity.getCommodityReplacePosition()))
                .subscribe(replace -> jsonArray.put(replace.getId()));

        return jsonArray;
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // Any toolbar menu item, including the refresh item inflated below, reloads the upgrade
        // options.
        toolbar.setOnMenuItemClickListener(item -> {
            getOrderPrefix();
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Supplies the refresh item that the toolbar listener responds to.
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Prepares a commodity so that its replacement list starts with the commodity itself, with the
     * server-selected replacement as its position.
     */
    final void optionCommodity(BuildOrder.PackageType.PackageModel.Commodity commodity) {
        // The +1 accounts for the insert that follows. For example, in [A, B, C] with B marked
        // selected, indexOf gives 1, so the position is 2. After the commodity is inserted at the
        // front, index 2 is still B.
        Observable.from(commodity.getGoodreplaces())
                .filter(replace -> "selected".equals(replace.getSelect()))
                .map(replace -> commodity.getGoodreplaces().indexOf(replace) + 1)
                .subscribe(position -> commodity.setCommodityReplacePosition(position));
        // Mutates the server-supplied list in place. The insert must come after the index scan, or
        // the +1 offset would be wrong.
        commodity.getGoodreplaces().add(0, commodity);
    }

    /**
     * 获取套系前缀
     */
    private void getOrderPrefix() {
        // Reused by the first load, by the toolbar refresh and by the error view's retry.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderID);
        presenter.packageUpgradePrefix(params, o -> {
            BuildOrder buildOrder = (BuildOrder) o;
            mLoadFrame.showContentView();
            // Normalizes every commodity in every model, in both its goods and its gifts' goods,
            // before any adapter or packageText sees them.
            Observable.from(buildOrder.getPackage_types())
                    .flatMap(packageType -> Observable.from(packageType.getPackage_src()))
                    .subscribe(packageModel -> {
                        Observable.from(packageModel.getGood())
                                .subscribe(commodity -> optionCommodity(commodity));
                        Observable.from(packageModel.getGift())
                                .flatMap(present -> Observable.from(present.getGood()))
                                .subscribe(commodity -> optionCommodity(commodity));
                    });
            // Stored only after normalization, so the popups always read prepared commodities.
            mBuildOrder = buildOrder;
            // Loads the outdoor places from the fetched order.
            mPlaceAdapter.updateList(mBuildOrder.getPhotosites());
            // Clears the gift goods from any earlier load before the checked gifts below add
            // theirs again.
            mGiftGoodAdapter.updateList(null);
            Observable.from(mBuildOrder.getLevels())
                    .filter(grade -> "selected".equals(grade.getSelect()))
                    .subscribe(grade -> {
                        mGrade = grade;
                        mTvGrade.setText(mGrade.getName());
                    });
            // Restores the type marked "selected", together with its models, and within it the
            // selected model with its goods, gifts and headers.
            Observable.from(mBuildOrder.getPackage_types())
                    .filter(packageType -> "selected".equals(packageType.getSelect()))
                    .subscribe(packageType -> {
                        mPackageType = packageType;
                        mTvPackageType.setText(mPackageType.getName());
                        mModelList = mPackageType.getPackage_src();
                        mTypePosition = mBuildOrder.getPackage_types().indexOf(packageType);

                        // Only models of the selected type are searched. If none is marked
                        // selected, the model field and the goods list keep their previous values.
                        Observable.from(mPackageType.getPackage_src())
                                .filter(packageModel -> "selected".equals(packageModel.getSelect()))
                                .subscribe(packageModel -> {
                                    mPackageMode = packageModel;
                                    mModePosition = mPackageType.getPackage_src().indexOf(packageModel);
                                    mTvPackage.setText(mPackageMode.getName());
                                    mPackageAdapter.updateList(mPackageMode.getGood());
                                    mLlGoogHead.setVisibility(mPackageMode.getGood().size() == 0 ? View.GONE : View.VISIBLE);
                                    mLlGiftHead.setVisibility(mPackageMode.getGift().size() == 0 ? View.GONE : View.VISIBLE);
                                    mGiftAdapter.updateList(mPackageMode.getGift());

                                    // Gifts the server reports as "checked" get their goods listed
                                    // straight away, which matches the state the gift callback
                                    // would produce.
                                    Observable.from(mPackageMode.getGift())
                                            .filter(present -> "checked".equals(present.getChecked()))
                                            .subscribe(present -> mGiftGoodAdapter.updatePresent(present));
                                });
                    });
            // Also records mGradePosition, which the earlier grade pass did not set, so the grade
            // popup opens on the restored level.
            Observable.from(mBuildOrder.getLevels())
                    .filter(grade -> "selected".equals(grade.getSelect()))
                    .subscribe(grade -> {
                        mGrade = grade;
                        mGradePosition = mBuildOrder.getLevels().indexOf(mGrade);
                        mTvGrade.setText(grade.getName());
                    });
            mTvOrderNumber.setText(getString(R.string.order_number_point) + mBuildOrder.getOrders().getOrderpayforkey());
            // An isself of "1" means self-pickup. The frame visibility is also set directly,
            // because setChecked notifies its listener only when the checked state actually
            // changes.
            boolean isSelfDriver = "1".equals(mBuildOrder.getOrders().getIsself());
            mTogBtnDriver.setChecked(isSelfDriver);
            mDriverSelfFrame.setVisibility(isSelfDriver ? View.VISIBLE : View.GONE);
            mEtDriverPlace.setText(mBuildOrder.getOrders().getPlace());

        }, o -> {
            String result = (String) o;
            // The error view's retry reruns this same load. The failure result is cast to String
            // for both the error view and the toast.
            mLoadFrame.showErrorView(result, view -> {
                getOrderPrefix();
            });
            showToast(result);
        });
    }
}
