/*
 * Shows one order before it is handed on. It reads an order id from the launching Intent and posts
 * it to the order-detail endpoint through GsonRequest. On a response code of 1 it keeps the
 * OrderDetail and copies its fields into the bound views and two goods lists. The toolbar refresh
 * reruns the same request. Tapping the submit area opens TransmitOrderActivity with the same id
 * and closes this screen, and non-empty phone numbers get a call icon plus a throttled click
 * handler.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderDetail;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.SimpleGoodAdapter;
import net.jaltemex.studioproject.widget.ListViewForScrollView;

/**
 * description：订单详情
 * {@link net.jaltemex.studioproject.ui.adapter.SimpleGoodAdapter}
 */

public class OrderPreviewActivity extends BaseActivity {
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;//订单号
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;//创建日期
    @Bind(R.id.tv_groom_name)
    TextView tvGroomName;//新郎姓名
    @Bind(R.id.tv_groom_phone)
    TextView tvGroomPhone;//新郎电话
    @Bind(R.id.tv_bride_name)
    TextView tvBrideName;//新娘姓名
    @Bind(R.id.tv_bride_phone)
    TextView tvBridePhone;//新娘电话
    @Bind(R.id.tv_photo_grade)
    TextView tvPhotoGrade;//照片等级
    @Bind(R.id.tv_invite)
    TextView tvInvite;
    @Bind(R.id.tv_book_success)
    TextView tvBookSuccess;//预约成功情况
    @Bind(R.id.tv_photo_number)
    TextView tvPhotoNumber;//照片张数
    @Bind(R.id.tv_vip_photo_number)
    TextView tvVipPhotoNumber;//VIP照片张数
    @Bind(R.id.tv_authorize_mark)
    TextView tvAuthorizeMark;//授权标记
    @Bind(R.id.tv_package_name)
    TextView tvPackageName;//套系名称
    @Bind(R.id.tv_package_price)
    TextView tvPackagePrice;//套系价格
    @Bind(R.id.lv_package_good)
    ListViewForScrollView lvPackageGood;//套系商品
    @Bind(R.id.lv_package_extra_good)
    ListViewForScrollView lvPackageExtraGood;//额外商品
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.rl_submit)
    RelativeLayout rlSubmit;
    @Bind(R.id.et_groom_qq)
    TextView mEtGroomQq;
    @Bind(R.id.tv_groom_WeChat)
    TextView mTvGroomWeChat;
    @Bind(R.id.tv_groom_blog)
    TextView mTvGroomBlog;
    @Bind(R.id.tv_groom_email)
    TextView mTvGroomEmail;
    @Bind(R.id.et_bride_qq)
    TextView mEtBrideQq;
    @Bind(R.id.tv_bride_WeChat)
    TextView mTvBrideWeChat;
    @Bind(R.id.tv_bride_blog)
    TextView mTvBrideBlog;
    @Bind(R.id.tv_bride_email)
    TextView mTvBrideEmail;
    @Bind(R.id.marryDate)
    TextView mMarryDate;
    @Bind(R.id.customerType)
    TextView mCustomerType;
    @Bind(R.id.customerOrigin)
    TextView mCustomerOrigin;
    @Bind(R.id.dianwaijieshao)
    TextView mDianWaijieshao;
    @Bind(R.id.tv_groom_address)
    TextView mTvGroomAddress;
    @Bind(R.id.tv_bride_address)
    TextView mTvBrideAddress;

    /**
     * Created empty in initView and filled through updateList when a detail response arrives; the
     * first holds the package goods, the second the extra goods.
     */
    private SimpleGoodAdapter mPackageGoodAdapter, mPackageExtraGoodAdapter;
    /**
     * Latest successful response; null until the first code-1 reply, and read by setUiDisplay.
     */
    private OrderDetail mOrderDataDetails;
    private GsonRequest mGsonRequest;
    /**
     * Taken from the ORDER_ID extra; null when the launching Intent lacks it, and in that case
     * still sent in the request and passed on to TransmitOrderActivity.
     */
    private String mOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and bind
        // must come before initView, which uses the bound fields at once.
        setContentView(R.layout.activity_preview_order, R.string.activity_preview_order_title);
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        // The request helper and the order id are set first because getOrderDetail, called below,
        // needs both.
        mGsonRequest = new GsonRequest(mContext);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        btn.setText("预览无误-转交");
        mPackageGoodAdapter = new SimpleGoodAdapter(null);
        lvPackageGood.setAdapter(mPackageGoodAdapter);
        mPackageExtraGoodAdapter = new SimpleGoodAdapter(null);
        lvPackageExtraGood.setAdapter(mPackageExtraGoodAdapter);
        // Keeps the two lists from taking focus, leaving it with the rest of the page.
        lvPackageGood.setFocusable(false);
        lvPackageExtraGood.setFocusable(false);
        getOrderDetail();

        // The submit area only needs mOrderId, so it works whether or not the order has loaded.
        rlSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TransmitOrderActivity.class);
                intent.putExtra("ORDER_ID", mOrderId);
                startActivity(intent);
                // finish removes the preview, so going back from the transmit screen does not
                // return here.
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh_and_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Refresh reloads the whole order through the same loading, error and display path as the
     * first load.
     */
    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        getOrderDetail();
    }

    /**
     * 订单详情
     */
    private void getOrderDetail() {
        // The dialog is dismissed on every outcome; showContent runs only on code 1, and a
        // failure or other code shows the error page.
        showLoad();
        showLoadingProgressDialog();
        String url = "https://api.example/index.php?g=cgapit&m=OrderManager&a=orderdetail";
        HashMap<String, String> params = new HashMap<String, String>();
        System.out.println("mOrderId = " + mOrderId);
        params.put("orderid", mOrderId);
        mGsonRequest.function(url, params, OrderDetail.class,
                new CallBack<OrderDetail>() {
                    @Override
                    public void onResponse(OrderDetail dataDetails) {
                        dismissProgressDialog();
                        // Only code 1 counts as success; any other code shows the error page and
                        // the server's message.
                        if (dataDetails.getCode() == 1) {
                            // Stored before setUiDisplay because that method reads the order from
                            // this field, not from the callback argument.
                            mOrderDataDetails = dataDetails;
                            setUiDisplay();
                            showContent();
                        } else {
                            showError();
                            showToast(dataDetails.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        showError();
                        showToast(error);
                    }
                }
        );
    }

    /**
     * Copies each displayed value from the stored order into its view. Order number and creation
     * date get a label and a tab, while the other fields get the raw values. Runs only from the
     * code-1 branch of getOrderDetail, after mOrderDataDetails is set.
     */
    private void setUiDisplay() {
        Drawable callNormal = getResources().getDrawable(R.drawable.call_normal);
        // setCompoundDrawables draws with the drawable's current bounds, so they are set here to
        // its minimum size; without bounds the icon would not show.
        callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
        Order orderData = mOrderDataDetails.getData();
        tvOrderNumber.setText("订单号:\t"+orderData.getOrderpayforkey());
        tvOrderCreateDate.setText("创建日期:\t"+orderData.getCreatetime());
        tvBrideName.setText(orderData.getWname());
        // The icon and click handler are added only for a non-empty number. The text is set either
        // way below, so an empty number leaves a blank label with no icon.
        if (!TextUtils.isEmpty(orderData.getWphone())) {
            tvBridePhone.setCompoundDrawables(null, null, callNormal, null);
            // The call request is keyed by the order id, not by the number shown.
            callPhone(orderData.getOrderid(),tvBridePhone);
        }
        tvBridePhone.setText(orderData.getWphone());
        tvGroomName.setText(orderData.getMname());
        if (!TextUtils.isEmpty(orderData.getMphone())) {
            tvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
            callPhone(orderData.getOrderid(),tvGroomPhone);
        }
        mDianWaijieshao.setText(orderData.getCreditsname());
        tvGroomPhone.setText(orderData.getMphone());
        mTvGroomWeChat.setText(orderData.getMwx());
        mTvGroomBlog.setText(orderData.getMweibo());
        mTvGroomEmail.setText(orderData.getMmail());
        mEtGroomQq.setText(orderData.getMqq());
        mTvBrideWeChat.setText(orderData.getWwx());
        mTvBrideBlog.setText(orderData.getWweibo());
        mTvBrideEmail.setText(orderData.getWmail());
        mEtBrideQq.setText(orderData.getWqq());
        mMarryDate.setText(orderData.getMarrydate());
        tvPackageName.setText(orderData.getS2_name());
        mCustomerType.setText(orderData.getCustomtype());
        mCustomerOrigin.setText(orderData.getOrigin());
        tvInvite.setText(orderData.getInvite());
        tvBookSuccess.setText(orderData.getBooksuccess());
        tvPackagePrice.setText(orderData.getOrder_price());
        mTvGroomAddress.setText(orderData.getAddress1());
        mTvBrideAddress.setText(orderData.getAddress2());
        // Photo counts come from the nested package model; when it is null these two views keep
        // whatever text they already had.
        BuildOrder.PackageType.PackageModel packageModel = orderData.getOrderpackage();
        if (packageModel != null) {
            tvPhotoNumber.setText(packageModel.getPhotonumber());
            tvVipPhotoNumber.setText(packageModel.getVipphotonumber());
        }
        mPackageGoodAdapter.updateList(orderData.getPackagegoods());
        mPackageExtraGoodAdapter.updateList(orderData.getPackageextragoods());
        tvAuthorizeMark.setText(orderData.getAuthorizedescr());
        tvPhotoGrade.setText(orderData.getPhotolevel());
    }

    //拨打电话
    private void callPhone(final String orderid, final TextView tvTelephone) {
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap sends one request. Each tap that passes calls requestPhone with the
        // order id, the type "1" and the screen name.
        RxView.clicks(tvTelephone).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> requestPhone(orderid, "1", "订单预览"));
    }
}
