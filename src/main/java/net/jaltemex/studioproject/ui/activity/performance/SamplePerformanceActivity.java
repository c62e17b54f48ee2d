/*
 * Sends the sample request of the Performance module and shows my sample-selection score, its
 * average and my rank above the orders concerned.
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
 * 选样业绩: the orders whose sample selection I did, and my score.
 */
public class SamplePerformanceActivity extends BasePerformanceActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        init("选样业绩");
    }

    @Override
    protected void obtain() {
        // No parameters are sent; the reply goes to show and any error to fail.
        mPresenter.orderFunction("Performance", "sample", new HashMap<>(), this::show, this::fail);
    }

    @Override
    protected String figures(Performance p) {
        // For example, lastscore 88, lastavg 4.4 and lastpaiming 5 give "选样得分: 88    平均: 4.4" and
        // "排名: 第5名".
        return "选样得分: " + p.getLastscore() + "    平均: " + p.getLastavg()
                + "\n排名: 第" + p.getLastpaiming() + "名";
    }

    @Override
    protected List<Order> orders(OrderForm orderForm) {
        // This reads the same orders field the satisfaction screen uses, filled by this screen's
        // own request.
        return orderForm.getOrders();
    }
}
