/*
 * Sends the huike request of the Performance module and shows the returning-customer count, amount
 * and rank above those orders.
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
 * 回客业绩: the returning customers' orders I introduced.
 */
public class PerformanceGuestsActivity extends BasePerformanceActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        init("回客业绩");
    }

    @Override
    protected void obtain() {
        // No parameters are sent; replies and errors go to the base class's show and fail.
        mPresenter.orderFunction("Performance", "huike", new HashMap<>(), this::show, this::fail);
    }

    @Override
    protected String figures(Performance p) {
        // For example, huikenumber 4, huikeprice 8000 and huikepaiming 1 give "回客件数: 4    回客金额:
        // 8000" and "排名: 第1名".
        return "回客件数: " + p.getHuikenumber() + "    回客金额: " + p.getHuikeprice()
                + "\n排名: 第" + p.getHuikepaiming() + "名";
    }

    @Override
    protected List<Order> orders(OrderForm orderForm) {
        // Only the myhuikelist part of the reply is listed.
        return orderForm.getMyhuikelist();
    }
}
