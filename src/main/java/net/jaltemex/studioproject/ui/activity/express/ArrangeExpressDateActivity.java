package net.jaltemex.studioproject.ui.activity.express;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.utils.Tools;
import net.jaltemex.widget.SinglePopupWindow;

/**
 * 预约取件: reserves the order's (the ORDER extra) pick-up day and time slot. The slots come with
 * the order; a day before today is refused and both are needed. On success the caller gets
 * RESULT_OK.
 */
public class ArrangeExpressDateActivity extends BaseActivity {

    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_day_area)
    TextView mTvDayArea;
    @Bind(R.id.btn_submit)
    Button mBtnSubmit;
    @Inject
    OrderPresenter mPresenter;
    private Order mOrder;
    private List<OrderForm.ExpressTime> mAreas;
    /**
     * The chosen slot's row, preselected when the slots open again.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_express_date, "预约取件");
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrder.getOrderid());
        mPresenter.reserveExpressDate(params, o -> {
            mAreas = ((OrderForm) o).getGetphotoareaRes();
            // A day already reserved is shown with its slot.
            if (!"未安排".equals(mOrder.getReserveGetphotodate())) mTvDate.setText(mOrder.getReserveGetphotodate());
            for (int i = 0; i < mAreas.size(); i++) {
                if (mAreas.get(i).toString().equals(mOrder.getReserveGetphotoarea())) {
                    mPosition = i;
                    mTvDayArea.setText(mOrder.getReserveGetphotoarea());
                    mTvDayArea.setTag(mAreas.get(i).getId());
                }
            }
            initEvent();
        }, o -> showToast((String) o));
    }

    /**
     * Taps do nothing until the slots have come.
     */
    private void initEvent() {
        RxView.clicks(mTvDate).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> showPickerDate(new Date(), (year, monthOfYear, dayOfMonth) -> {
            // Month and day come with two digits, so the days compare as text.
            String date = year + "-" + monthOfYear + "-" + dayOfMonth;
            if (date.compareTo(Tools.mDataFormat.format(new Date())) < 0) {
                showToast("不能选择今日之前的日期");
            } else {
                mTvDate.setText(date);
            }
        }));
        RxView.clicks(mTvDayArea).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> new SinglePopupWindow<>((window, position) -> {
            window.dismiss();
            mPosition = position;
            mTvDayArea.setText(mAreas.get(position).toString());
            mTvDayArea.setTag(mAreas.get(position).getId());
        }, "预约时段", mContext, mAreas).showPopup(mTvDayArea, mPosition));
        // The empty field's hint is the prompt.
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(a -> {
            if (mTvDate.length() == 0) {
                showToast(mTvDate.getHint().toString());
            } else if (mTvDayArea.getTag() == null) {
                showToast(mTvDayArea.getHint().toString());
            } else {
                submit();
            }
        });
    }

    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrder.getOrderid());
        params.put("reserveGetphotodate", mTvDate.getText().toString());
        params.put("getphotoareaid", mTvDayArea.getTag().toString());
        mPresenter.orderState("orderlist", "reserveGetphoto_post", params, o -> {
            showToast(((Entity) o).getMessage());
            setResult(RESULT_OK);
            finish();
        }, o -> showToast((String) o));
    }
}
