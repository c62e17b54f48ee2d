/*
 * Sends the satisfaction request of the Performance module and shows the overall satisfaction plus
 * the attitude and skill scores, each with its rank, above the orders it covers.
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
 * 满意度: the customers' rating of my attitude and skill, over the orders I served.
 */
public class PerformanceSatisfactionActivity extends BasePerformanceActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        init("满意度");
    }

    @Override
    protected void obtain() {
        // The only difference from the other dimension screens is the function name
        // "satisfaction".
        mPresenter.orderFunction("Performance", "satisfaction", new HashMap<>(), this::show, this::fail);
    }

    @Override
    protected String figures(Performance p) {
        // The attitude and skill lines read "total / average". For example, taidutotal 45,
        // taiduavg 4.5 and taidupaiming 2 give "态度: 45 / 4.5    第2名".
        return "满意度: " + p.getManyiavg() + "    排名: 第" + p.getManyipaiming() + "名"
                + "\n态度: " + p.getTaidutotal() + " / " + p.getTaiduavg() + "    第" + p.getTaidupaiming() + "名"
                + "\n技能: " + p.getJinengtotal() + " / " + p.getJinengavg() + "    第" + p.getJinengpaiming() + "名";
    }

    @Override
    protected List<Order> orders(OrderForm orderForm) {
        // This reads the same orders field as the sample screen, but from this screen's own reply.
        return orderForm.getOrders();
    }
}
