package net.jaltemex.studioproject.ui.activity.dress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.widget.SinglePopupWindow;

/**
 * 安排礼服师: picks the gown dresser of the order "ORDER_ID" from the dressers the server lists. On
 * success the order id goes back with the order's fitting date and slot, as the dispatch board
 * reads them.
 */
public class ArrangeDresserActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_dresser)
    TextView mTvDresser;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    @Inject
    OrderPresenter mPresenter;

    private Order mOrder;
    private ArrayList<Contacts.Department.Employee> mDressers;
    private int mSelectPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_dresser);
        ButterKnife.bind(this);
        initToolBar(mToolbar, marge(R.string.arrange, R.string.dresser));
        getActivityComponent().inject(this);
        dresserPrefix();
    }

    /**
     * Loads the order and the dressers; the views answer clicks only once both are shown.
     */
    void dresserPrefix() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", getIntent().getStringExtra("ORDER_ID"));
        mPresenter.orderList("FullDress", "setFullDressWorker", params, o -> {
            OrderForm orderForm = (OrderForm) o;
            mDressers = orderForm.getEmployees();
            for (Order order : orderForm.getOrders()) {
                mOrder = order;
                mTvDresser.setText(order.getFullDressWorker());
                // The current dresser, found by name, is the preselected row and the id submitted.
                for (Contacts.Department.Employee dresser : mDressers)
                    if (dresser.getName().equals(order.getFullDressWorker())) {
                        mSelectPosition = mDressers.indexOf(dresser);
                        mTvDresser.setTag(dresser.getId());
                    }
            }
            if (mOrder != null) initEvent();
        }, o -> showToast((String) o));
    }

    private void initEvent() {
        RxView.clicks(mTvDresser).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                new SinglePopupWindow<>((window, position) -> {
                    window.dismiss();
                    mSelectPosition = position;
                    mTvDresser.setText(mDressers.get(position).getName());
                    mTvDresser.setTag(mDressers.get(position).getId());
                }, getString(R.string.dresser), mContext, mDressers).showPopup(mToolbar, mSelectPosition));
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // No dresser chosen: the hint is the prompt.
            if (mTvDresser.getTag() == null) {
                showToast(mTvDresser.getHint().toString());
            } else {
                submit();
            }
        });
    }

    private void submit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrder.getOrderid());
        params.put("fullDressWorkerid", mTvDresser.getTag().toString());
        mPresenter.orderState("FullDress", "setFullDressWorkerPost", params, entity -> {
            Intent intent = new Intent();
            intent.putExtra("date", mOrder.getBookdressdate());
            intent.putExtra("time", mOrder.getBookDressDayArea());
            intent.putExtra("orderid", mOrder.getOrderid());
            setResult(RESULT_OK, intent);
            finish();
        }, o -> showToast((String) o));
    }
}
