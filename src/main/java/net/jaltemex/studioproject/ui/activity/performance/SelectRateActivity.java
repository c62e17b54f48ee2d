/*
 * Selection-rate performance screen. It fills in the hooks of BasePerformanceActivity: obtain
 * fetches the figures through the injected OrderPresenter, figures formats the average rate and
 * the rank, and orders picks which orders of a reply are listed.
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
 * 选片率: how many of my shots the customers took, over the orders I photographed.
 */
public class SelectRateActivity extends BasePerformanceActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        init("选片率");
    }

    @Override
    protected void obtain() {
        // Sends the Performance module's photorate action with no extra parameters; show receives
        // the reply and fail receives the error.
        mPresenter.orderFunction("Performance", "photorate", new HashMap<>(), this::show, this::fail);
    }

    @Override
    protected String figures(Performance p) {
        // Values are inserted unformatted; for example, an average of 85 and a rank of 3 give
        // "平均选片率: 85" and, on the next line, "排名: 第3名".
        return "平均选片率: " + p.getPhotorateavg() + "\n排名: 第" + p.getPhotoratepaiming() + "名";
    }

    @Override
    protected List<Order> orders(OrderForm orderForm) {
        return orderForm.getMyphotolist();
    }
}
