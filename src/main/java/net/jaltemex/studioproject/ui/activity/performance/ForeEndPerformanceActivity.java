/*
 * Sends the foreend request of the Performance module and shows order count, amount, average and
 * service score, each with its rank, above the list of my orders.
 */
package net.jaltemex.studioproject.ui.activity.performance;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.jaltemex.studioproject.model.Performance;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * 前台业绩: the orders I took, their amount and my service score.
 */
public class ForeEndPerformanceActivity extends BasePerformanceActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        init("前台业绩");
    }

    @Override
    protected void obtain() {
        // No extra parameters are sent; the reply goes to the base class's show or fail.
        mPresenter.orderFunction("Performance", "foreend", new HashMap<>(), this::show, this::fail);
    }

    @Override
    protected String figures(Performance p) {
        // For example, ordernumber 12, ordermoney 30000 and orderpaiming 3 give "订单数: 12    订单金额:
        // 30000" and "金额排名: 第3名".
        return "订单数: " + p.getOrdernumber() + "    订单金额: " + p.getOrdermoney()
                + "\n人均金额: " + p.getOrdermoneyavg() + "    金额排名: 第" + p.getOrderpaiming() + "名"
                + "\n服务总分: " + p.getFuwutotal() + "    平均: " + p.getFuwuavg() + "    排名: 第" + p.getFuwupaiming() + "名";
    }

    @Override
    protected List<Order> orders(OrderForm orderForm) {
        // Only the myorderlist part of the reply is listed.
        return orderForm.getMyorderlist();
    }
}
