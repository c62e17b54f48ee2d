/*
 * Shows one order's full detail. The Order passed in the intent under "ORDER" supplies an order
 * id, which getOrderDetail sends to the order-detail endpoint; a reply with code 1 is kept in
 * mOrderDetail, and setUiDisplay copies its order into the bound views, colors the four evaluation
 * status rows and fills the goods and dress lists. The error page appears only while no detail has
 * loaded, so a failed refresh leaves earlier data on screen. Taps on the phone rows go through
 * callPhone, and the two buttons open the remark and cash-detail screens for the same order id.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.Dress;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderDetail;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.GoodAdapter;
import net.jaltemex.studioproject.widget.ListViewForScrollView;

/**
 * Helpers such as showLoad, showContent, showError, showToast and requestPhone are inherited from
 * BaseActivity; this class supplies the layout, the request and the mapping from reply to views.
 */
public class OrderDetailActivity extends BaseActivity {
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_create_date)
    TextView tvOrderCreateDate;
    @Bind(R.id.tv_groom_name)
    TextView tvGroomName;
    @Bind(R.id.tv_groom_phone)
    TextView tvGroomPhone;
    @Bind(R.id.tv_groom_WeChat)
    TextView tvGroomWeChat;
    @Bind(R.id.tv_groom_blog)
    TextView tvGroomBlog;
    @Bind(R.id.tv_groom_email)
    TextView tvGroomEmail;
    @Bind(R.id.tv_bride_name)
    TextView tvBrideName;
    @Bind(R.id.tv_bride_phone)
    TextView tvBridePhone;
    @Bind(R.id.tv_bride_WeChat)
    TextView tvBrideWeChat;
    @Bind(R.id.tv_bride_blog)
    TextView tvBrideBlog;
    @Bind(R.id.tv_bride_email)
    TextView tvBrideEmail;
    @Bind(R.id.tv_robe_choice)
    TextView tvRobeChoice;
    @Bind(R.id.tv_shooting_date)
    TextView tvShootingDate;//拍摄
    @Bind(R.id.tv_re_next_shooting)
    TextView tvReNextShooting;//复拍
    @Bind(R.id.tv_choiceSample_date)
    TextView tvChoiceSampleDate;//选样时间
    @Bind(R.id.tv_express_date)
    TextView tvExpressDate;//第一次取件
    @Bind(R.id.tv_twice_express_date)
    TextView tvTwiceExpressDate;//复取（二次取件时间）
    @Bind(R.id.tv_photo_number)
    TextView tvPhotoNumber;
    @Bind(R.id.tv_final_photo_number)
    TextView tvFinalPhotoNumber;
    @Bind(R.id.tv_bride_dress)
    TextView tvBrideDress;
    @Bind(R.id.tv_groom_dress)
    TextView tvGroomDress;
    @Bind(R.id.tv_out_place)
    TextView tvOutPlace;
    @Bind(R.id.tv_in_place)
    TextView tvInPlace;
    @Bind(R.id.tv_shooting_grade)
    TextView tvShootingGrade;
    @Bind(R.id.tv_invite)
    TextView tvInvite;// 邀约
    @Bind(R.id.tv_bookSuccess)
    TextView tvBookSuccess;
    @Bind(R.id.tv_responsible)
    TextView tvResponsible;
    @Bind(R.id.tv_photography)
    TextView tvPhotography;
    @Bind(R.id.tv_photography_assistant)
    TextView tvPhotographyAssistant;
    @Bind(R.id.tv_makeup_artist)
    TextView tvMakeupArtist;
    @Bind(R.id.tv_makeup_artist_assistant)
    TextView tvMakeupArtistAssistant;
    @Bind(R.id.tv_debugColor)
    TextView tvDebugColor;// 调色员
    @Bind(R.id.tv_early_repair)
    TextView tvEarlyRepair;// 调修（初修）
    @Bind(R.id.tv_final_repair)
    TextView tvFinalRepair;// 精修（终修）
    @Bind(R.id.tv_design)
    TextView tvDesign;//设计师
    @Bind(R.id.tv_package_name)
    TextView tvPackageName;
    @Bind(R.id.tv_package_price)
    TextView tvPackagePrice;
    /**
     * The goods list has its adapter set once in initView and refilled through updateList on each
     * load.
     */
    @Bind(R.id.lv_package_good)
    ListViewForScrollView lvPackageGood;

    /**
     * Each completion-date view below pairs with a staff or role view; setUiDisplay fills the two
     * from matching getters.
     */
    @Bind(R.id.tv_photography_completeDate) //  摄影完成时间
    TextView tvPhotographyCompleteDate;
    @Bind(R.id.tv_photography_assistant_completeDate) //  摄影助理完成时间
    TextView tvPhotographyAssistantCompleteDate;
    @Bind(R.id.tv_makeup_artist_completeDate) //  化妆师完成时间
    TextView tvMakeupArtistCompleteDate;
    @Bind(R.id.tv_makeup_artist_assistant_completeDate) //  化妆助理完成时间
    TextView tvMakeupArtistAssistantCompleteDate;
    @Bind(R.id.tv_dress) //  礼服师
    TextView mTvDress;
    @Bind(R.id.tv_dress_completeDate) //  礼服师完成时间
    TextView mTvDressCompleteDate;
    @Bind(R.id.tv_debugColor_completeDate)//调色完成时间
    TextView tvDebugColorCompleteDate;
    @Bind(R.id.tv_early_repair_completeDate)//初修完成时间
    TextView tvEarlyRepairCompleteDate;
    @Bind(R.id.tv_final_repair_completeDate)//精修完成时间
    TextView tvFinalRepairCompleteDate;
    @Bind(R.id.tv_design_completeDate)//设计完成时间
    TextView tvDesignCompleteDate;

    @Bind(R.id.tv_urgent_express_date)
    TextView tvUrgentExpressDate;//加急取件
    @Bind(R.id.marryDate)//结婚时间
    TextView marryDate;
    @Bind(R.id.customerType)//客户类型
    TextView customerType;
    @Bind(R.id.customerOrigin)//客户来源
    TextView customerOrigin;
    @Bind(R.id.watchRepairDate)//看修片日期
    TextView watchRepairDate;
    @Bind(R.id.billboardDate)//晒图日期
    TextView billboardDate;
    @Bind(R.id.QC)//质检
    TextView QC;
    @Bind(R.id.QC_completeDate)//质检完成时间
    TextView QCCompleteDate;
    @Bind(R.id.sampler)//选样
    TextView sampler;
    @Bind(R.id.sampler_completeDate)//选样完成时间
    TextView samplerCompleteDate;
    @Bind(R.id.upItem)//上传作品
    TextView upItem;
    @Bind(R.id.upItem_completeDate)//上传作品完成时间
    TextView upItemCompleteDate;
    @Bind(R.id.QA)//成片质检
    TextView QA;
    @Bind(R.id.QA_completeDate)//成片质检完成时间
    TextView QACompleteDate;
    @Bind(R.id.sendItem)//送件
    TextView sendItem;
    @Bind(R.id.sendItem_completeDate)//送件完成时间
    TextView sendItemCompleteDate;
    @Bind(R.id.expressPerson)//取件员
    TextView expressPerson;
    @Bind(R.id.expressPerson_completeDate)//取件员完成时间
    TextView expressPersonCompleteDate;
    @Bind(R.id.scheduler)//调度
    TextView scheduler;
    @Bind(R.id.scheduler_completeDate)//调度完成时间
    TextView schedulerCompleteDate;
    @Bind(R.id.conversion)//　转档
    TextView conversion;
    @Bind(R.id.conversion_completeDate)//　转档完成时间
    TextView conversionCompleteDate;
    @Bind(R.id.tv_package_type)//订单套餐属于哪种套餐
    TextView tvPackageType;

    @Bind(R.id.et_groom_qq)
    TextView mEtGroomQq;
    @Bind(R.id.et_bride_qq)
    TextView mEtBrideQq;
    @Bind(R.id.tv_creator)
    TextView mTvCreator;
    @Bind(R.id.tv_createDate)
    TextView mTvCreateDate;
    @Bind(R.id.btn_cash_detail)
    Button mBtnCashDetail;
    @Bind(R.id.btn_mark)
    Button mBtnMark;
    @Bind(R.id.tv_order_mark)
    TextView mTvOrderMark;
    @Bind(R.id.tv_actual_photo_number)
    TextView mTvActualPhotoNumber;
    @Bind(R.id.tv_buy_photo_number)
    TextView mTvBuyPhotoNumber;
    @Bind(R.id.tv_give_photo_number)
    TextView mTvGivePhotoNumber;
    @Bind(R.id.tv_actual_modify_number)
    TextView mTvActualModifyNumber;
    @Bind(R.id.dress_ListView)
    ListViewForScrollView mDressListView;

    @Bind(R.id.tv_introduce1)
    TextView mTvIntroduce1;
    @Bind(R.id.tv_introduce2)
    TextView mTvIntroduce2;

    @Bind(R.id.tv_ip_orgin)
    TextView tvIpOrgin;
    @Bind(R.id.tv_net_word)
    TextView tvNetWord;
    @Bind(R.id.dianwaijieshao)
    TextView mDianwaijiesshao;
    @Bind(R.id.tv_photo_finish_stats)
    TextView mTvPhotoFinishStats; // 拍照完成
    @Bind(R.id.tv_sample_finish_stats)
    TextView mTvSampleFinishStats; // 选样完成
    @Bind(R.id.tv_kan_finish_stats)
    TextView mTvKanFinishStats; // 看精修完成
    @Bind(R.id.tv_qujian_finish_stats)
    TextView mTvQujianFinishStats; // 取件完成
    /**
     * Built once in initView with mContext and reused for every refresh.
     */
    private GsonRequest mGsonRequest;
    /**
     * Comes from the intent extra "ORDER"; only its order id is used, for the request and for the
     * two screens opened from onClick, while displayed data comes from mOrderDetail.
     */
    private Order mOrder;
    /**
     * Created in initView and kept for the activity's lifetime, so refreshes update it in place.
     */
    private GoodAdapter mPackageGoodAdapter;
    /**
     * Null until the first reply with code 1. Both error paths test it to choose between the full
     * error page and a toast on top of old data.
     */
    private OrderDetail mOrderDetail;

    /**
     * The layout must be set before ButterKnife.bind, since bind requires every id to exist in it,
     * and initView must come after, because it uses the bound list views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail, "订单详情");
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        // mContext is inherited and used both here and for the Intents built in onClick.
        mGsonRequest = new GsonRequest(mContext);
        //获取传递来的订单
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        // Constructed without a list; setUiDisplay later hands it the order's goods via
        // updateList.
        mPackageGoodAdapter = new GoodAdapter(null);
        lvPackageGood.setAdapter(mPackageGoodAdapter);
        lvPackageGood.setFocusable(false);
        mDressListView.setFocusable(false);
        //发起请求
        showLoad();
        getOrderDetail();
    }

    /**
     * One handler for the four ids the binder wires to it; it branches on the clicked view's id,
     * and the two buttons pass mOrder's id under the extra "ORDER_ID" to the screen they open.
     */
    @OnClick({R.id.btn_mark, R.id.tv_bride_phone, R.id.tv_groom_phone, R.id.btn_cash_detail})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_mark:
                Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                intent.putExtra("ORDER_ID", mOrder.getOrderid());
                startActivity(intent);
                break;
            case R.id.tv_bride_phone: //打电话
                // The number is read from the view's text at click time, so it is whatever
                // setUiDisplay last wrote there.
                String phone = tvBridePhone.getText().toString();
                callPhone(phone);
                break;
            case R.id.tv_groom_phone: //打电话
                String phone2 = tvGroomPhone.getText().toString();
                callPhone(phone2);
                break;
            case R.id.btn_cash_detail: //现金明细
                Intent cashIntent = new Intent(mContext, CashDetailActivity.class);
                cashIntent.putExtra("ORDER_ID", mOrder.getOrderid());
                startActivity(cashIntent);
                break;
        }
    }

    //获取订单详情
    private void getOrderDetail() {
        // Runs on first load and again from the toolbar refresh. Each call opens a progress
        // dialog, and both callbacks dismiss it before anything else.
        showLoadingProgressDialog();
        String url = "https://api.studio.example/index.php?g=cgapit&m=Order&a=orderdetail";
        HashMap<String, String> params = new HashMap<>();
        // The only parameter is the order id from the intent's Order, so mOrder must be present
        // before this runs.
        params.put("orderid", mOrder.getOrderid());
        // The reply is parsed into OrderDetail for onResponse; onFailure receives an error string
        // instead of a parsed reply.
        mGsonRequest.function(url, params, OrderDetail.class, new CallBack<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail orderDetail) {
                dismissProgressDialog();
                // Code 1 means success; any other code is handled as an error and its message is
                // shown as a toast.
                if (orderDetail.getCode() == 1) {
                    //填充数据
                    mOrderDetail = orderDetail;
                    // setUiDisplay reads mOrderDetail, so the assignment just above must happen
                    // first; showContent then replaces the loading or error state.
                    setUiDisplay();
                    showContent();
                } else {
                    // With no detail loaded yet the screen switches to the error page; after an
                    // earlier success the old data stays and only the toast appears, for example
                    // when a refresh fails.
                    if (mOrderDetail == null) showError();
                    showToast(orderDetail.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // The same rule applies when the request itself fails, with the error string shown
                // as the toast.
                if (mOrderDetail == null) showError();
                showToast(error);
            }
        });
    }

    //填充数据
    private void setUiDisplay() {
        // Each call overwrites all views from the newest reply, so a refresh needs no reset. Most
        // getters go straight into a view; the exceptions below add labels, join fields, add icons
        // or pick colors.
        Order order = mOrderDetail.getOrder();
        // Only the order number and booking date carry a label prefix and a tab; the other views
        // take raw values.
        tvOrderNumber.setText("订单号:\t" + order.getOrderpayforkey());
        tvOrderCreateDate.setText("预约日期:\t" + order.getBooksuccessdate());

        mTvCreator.setText(order.getCreatermember());
        mTvCreateDate.setText(order.getCreatetime());

        tvGroomName.setText(order.getMname());
        tvGroomPhone.setText(order.getMphone());
        tvGroomWeChat.setText(order.getMwx());
        tvGroomBlog.setText(order.getMweibo());
        tvGroomEmail.setText(order.getMmail());
        mEtGroomQq.setText(order.getMqq());
        tvBrideName.setText(order.getWname());
        tvBridePhone.setText(order.getWphone());
        tvBrideWeChat.setText(order.getWwx());
        tvBrideBlog.setText(order.getWweibo());
        tvBrideEmail.setText(order.getWmail());
        mEtBrideQq.setText(order.getWqq());
        mDianwaijiesshao.setText(order.getCreditsname());

        tvIpOrgin.setText(order.getProvince_city());//ip来源
        tvNetWord.setText(order.getSeokeyword());//网络关键字

        mTvOrderMark.setText(order.getAuthorizedescr()); //备注

        // Each status text is shown and then colored by its own method. The numbers do not line
        // up: remarkstatus1 goes to setColor, remarkstatus2 to setColor3, remarkstatus4 to
        // setColor2 and remarkstatus3 to setColor1, so the pairing has to follow these calls.
        mTvPhotoFinishStats.setText(order.getRemarkstatus1());           // 拍照完成评价状态
        setColor(mTvPhotoFinishStats, order.getRemarkstatus1());   // 设置评价状态颜色
        mTvSampleFinishStats.setText(order.getRemarkstatus2());               // 选样完成评价状态
        setColor3(mTvSampleFinishStats, order.getRemarkstatus2());
        mTvKanFinishStats.setText(order.getRemarkstatus4());               // 看精修完成评价状态
        setColor2(mTvKanFinishStats, order.getRemarkstatus4());
        mTvQujianFinishStats.setText(order.getRemarkstatus3());             // 取件完成评价状态
        setColor1(mTvQujianFinishStats, order.getRemarkstatus3());


        //给文本右边添加图标并设置文本间隔
        Drawable call = getResources().getDrawable(R.drawable.employee_call);
        //设置大小
        call.setBounds(0, 0, 40, 40);
        // setCompoundDrawables uses the drawable's own bounds, which is why they are set to 40 by
        // 40 above; one drawable instance serves both phone views. The icon and 10 px padding are
        // added only when the number is non-empty, and isEmpty needs a non-null phone string.
        if (!order.getMphone().isEmpty()) {
            tvGroomPhone.setCompoundDrawables(null, null, call, null);
            tvGroomPhone.setCompoundDrawablePadding(10);
        }

        if (!order.getWphone().isEmpty()) {
            tvBridePhone.setCompoundDrawables(null, null, call, null);
            tvBridePhone.setCompoundDrawablePadding(10);
        }
        marryDate.setText(order.getMarrydate());
        customerType.setText(order.getCustomtypename());
        // Parent origin and origin are joined with a tab, so "A" and "B" give "A\tB".
        customerOrigin.setText(order.getOrigin_parent() + "\t" + order.getOrigin());

        tvRobeChoice.setText(order.getBookdressdate_area());
        tvShootingDate.setText(order.getPhotodate());//拍摄时间
        // An empty second shoot date shows the placeholder text instead of a blank; getPhotodate2
        // must not return null, since isEmpty is called on it.
        tvReNextShooting.setText(order.getPhotodate2().isEmpty() ? "未安排" : order.getPhotodate2());//复拍
        tvChoiceSampleDate.setText(order.getSelectphotodate());//选样时间
        watchRepairDate.setText(order.getChecktruing());
        billboardDate.setText(order.getcompareDate());

        tvExpressDate.setText(order.getGetphotodate_area());//第一次取件
        tvUrgentExpressDate.setText(order.getUrgentdate_area());//加急取件
        tvTwiceExpressDate.setText(order.getReserveGetphotodate_area());//复取（二次取件时间）
        // Photo counts and dress names come from the package model, so a reply without one fails
        // from the next line on.
        BuildOrder.PackageType.PackageModel packageModel = order.getOrderpackage();
        tvPhotoNumber.setText(packageModel.getPhotonumber());
        tvFinalPhotoNumber.setText(packageModel.getVipphotonumber());

        mTvBuyPhotoNumber.setText(packageModel.getMorephotonumber()); //   补拍张数买几送几中的买几
        mTvActualModifyNumber.setText(packageModel.getLastrepairpic()); // 选样改几
        mTvActualPhotoNumber.setText(packageModel.getLastpic()); // 选样送几
        mTvGivePhotoNumber.setText(packageModel.getExtranumber()); // 补拍张数 买几送几的送几

        tvBrideDress.setText(packageModel.getWomanDress());
        tvGroomDress.setText(packageModel.getMan());
        tvOutPlace.setText(order.getPlaceout());
        tvInPlace.setText(order.getPlacein());
        tvShootingGrade.setText(order.getPhotolevel());
        mTvIntroduce1.setText(order.getIntroducer());
        mTvIntroduce2.setText(order.getIntroducer2());
        tvInvite.setText(order.getInvite());
        tvBookSuccess.setText(order.getBooksuccess());
        tvResponsible.setText(order.getService());
        tvPhotography.setText(order.getCameramand());

        tvPhotographyCompleteDate.setText(order.getCamerFinishedTime()); //  摄影完成时间

        tvPhotographyAssistant.setText(order.getCameramand2());

        tvPhotographyAssistantCompleteDate.setText(order.getCamer2FinishedTime()); //  摄影助理完成时间

        tvMakeupArtist.setText(order.getDresser());

        tvMakeupArtistCompleteDate.setText(order.getDresserFinishedTime()); //  化妆师完成时间

        tvMakeupArtistAssistant.setText(order.getDresser2());

        tvMakeupArtistAssistantCompleteDate.setText(order.getDresser2FinishedTime()); //  化妆助理完成时间

        mTvDress.setText(order.getLifushi()); //  礼服师

        mTvDressCompleteDate.setText(order.getLifushiFinishedtime()); //  礼服师完成时间

        // From here to the package rows, each role view gets a person and its completion view a
        // time; for the scheduler the time comes from getFinishphotodate.
        scheduler.setText(order.getDiaodu());
        schedulerCompleteDate.setText(order.getFinishphotodate());
        conversion.setText(order.getZhuandang());
        conversionCompleteDate.setText(order.getZhuandangtime());
        tvDebugColor.setText(order.getTiaose());


        tvDebugColorCompleteDate.setText(order.getTiaosetime());


        tvEarlyRepair.setText(order.getTiaoxiu());


        tvEarlyRepairCompleteDate.setText(order.getTiaoxiutime());


        tvFinalRepair.setText(order.getTiaoxiu2());


        tvFinalRepairCompleteDate.setText(order.getTiaoxiutime2());


        QC.setText(order.getTiaoxiuzhijianid());
        QCCompleteDate.setText(order.getTiaoxiuzhijiantime());
        sampler.setText(order.getSelectphotouid());
        samplerCompleteDate.setText(order.getSelectphototime());
        upItem.setText(order.getGotodigital());
        upItemCompleteDate.setText(order.getGotodigitaltime());


        tvDesign.setText(order.getSheji());


        tvDesignCompleteDate.setText(order.getShejitime());


        QA.setText(order.getChupianzhijian());
        QACompleteDate.setText(order.getChupianzhijiantime());
        sendItem.setText(order.getPrintshopuser());
        sendItemCompleteDate.setText(order.getPrintshoptime());
        expressPerson.setText(order.getGetphotouser());
        expressPersonCompleteDate.setText(order.getFinishgetphotodate());
        tvPackageType.setText(order.getS1_name());
        tvPackageName.setText(order.getS2_name());
        tvPackagePrice.setText(order.getOrder_price());

        // The goods adapter is reused through updateList, while the dress list gets a new
        // DressAdapter over the reply's dress list on every load.
        mPackageGoodAdapter.updateList(order.getOrdergoods());
        mDressListView.setAdapter(new DressAdapter(order.getDressdetails()));
    }

    /**
     * Matches the status text against five fixed photo-stage strings and keeps the matching color
     * resource; 0 means no case matched, and then the view keeps its current color. A null str
     * throws NullPointerException, since switch on a String dereferences it.
     */
    public void setColor(TextView textView, String str) {
        int color = 0;
        switch (str) {
            case "拍照未完成 未评价":
                color = R.color.text_color;
                break;
            case "拍照已完成 客户未评价":
                color = R.color.red; // 红
                break;
            case "拍照已完成 系统默认评价":
                color = R.color.custom_color2;
                break;
            case "拍照已完成 校正评价":
                color = R.color.green; // 绿
                break;
            case "拍照已完成 客户已评价":
                color = R.color.blue; // 蓝
                break;
        }
        // 未知状态保持原颜色
        if (color != 0) {
            // getColor turns the resource id into a color value, which is what setTextColor
            // expects; passing the id itself would give an unrelated color.
            textView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Same five-way mapping as setColor, for the sample-selection strings; the strings must match
     * exactly, including the space, or the color stays unchanged.
     */
    public void setColor3(TextView textView, String str) {
        int color = 0;
        switch (str) {
            case "选样未完成 未评价":
                color = R.color.text_color;
                break;
            case "选样已完成 客户未评价":
                color = R.color.red; // 红
                break;
            case "选样已完成 系统默认评价":
                color = R.color.custom_color2;
                break;
            case "选样已完成 校正评价":
                color = R.color.green; // 绿
                break;
            case "选样已完成 客户已评价":
                color = R.color.blue; // 蓝
                break;
        }
        if (color != 0) {
            textView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Same mapping for the fine-retouch viewing stage; a string from another stage matches no case
     * here and leaves the color as it was.
     */
    public void setColor2(TextView textView, String str) {
        int color = 0;
        switch (str) {
            case "看精修未完成 未评价":
                color = R.color.text_color;
                break;
            case "看精修已完成 客户未评价":
                color = R.color.red; // 红
                break;
            case "看精修已完成 系统默认评价":
                color = R.color.custom_color2;
                break;
            case "看精修已完成 校正评价":
                color = R.color.green; // 绿
                break;
            case "看精修已完成 客户已评价":
                color = R.color.blue; // 蓝
                break;
        }
        if (color != 0) {
            textView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Same mapping for the pickup stage, used for remarkstatus3.
     */
    public void setColor1(TextView textView, String str) {
        int color = 0;
        switch (str) {
            case "取件未完成 未评价":
                color = R.color.text_color;
                break;
            case "取件已完成 客户未评价":
                color = R.color.red; // 红
                break;
            case "取件已完成 系统默认评价":
                color = R.color.custom_color2;
                break;
            case "取件已完成 校正评价":
                color = R.color.green; // 绿
                break;
            case "取件已完成 客户已评价":
                color = R.color.blue; // 蓝
                break;
        }
        if (color != 0) {
            textView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Only checks that the shown number is non-empty; requestPhone receives the order id, the
     * literal "1" and the screen title, not the number itself.
     */
    private void callPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            requestPhone(mOrder.getOrderid(), "1", "订单详情");
        } else {
            showToast("这是一个空的号码");
        }
    }

    /**
     * Inflates R.menu.refresh into the options menu, then leaves the return value to the
     * superclass.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Reloads without showLoad, so current content stays on screen under the progress dialog, and
     * after one successful load a failure keeps it because mOrderDetail is already set.
     */
    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        getOrderDetail();
    }

    /**
     * Adapter over the order's dress list. getItem returns null and getItemId 0, so rows are told
     * apart by position only, and getCount needs a non-null list.
     */
    class DressAdapter extends BaseAdapter {
        ArrayList<Dress> mDresses;

        public DressAdapter(ArrayList<Dress> dresses) {
            mDresses = dresses;
        }

        @Override
        public int getCount() {
            return mDresses.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Inflates and binds a holder only when no recycled row is given; otherwise it takes the
         * holder from the tag. bindPosition then overwrites all four texts, so a recycled row
         * never keeps the previous dress.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                // Inflated without a parent, so layout params from the row layout's root are not
                // resolved against parent.
                convertView = View.inflate(parent.getContext(), R.layout.item_order_dress, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.bindPosition(position);
            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.number_View)
            TextView mNumberView;
            @Bind(R.id.name_View)
            TextView mNameView;
            @Bind(R.id.type_View)
            TextView mTypeView;
            @Bind(R.id.area_View)
            TextView mAreaView;

            /**
             * Binds the four views once here; the holder then keeps them for as long as the row is
             * reused.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindPosition(int position) {
                // Reads the outer adapter's mDresses, so position must lie between 0 and
                // getCount() - 1, the range the list asks for.
                Dress dress = mDresses.get(position);
                mNumberView.setText(dress.getNumber());
                mNameView.setText(dress.getName());
                mTypeView.setText(dress.getTypename());
                mAreaView.setText(dress.getAreaname());
            }
        }
    }
}
