package net.jaltemex.studioproject.ui.activity.composite;

import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.BaseDayOrderListActivity;
import net.jaltemex.studioproject.ui.adapter.OrderLineAdapter;

/**
 * 今日取件: the orders picked up on the chosen day (today at first), by time slot, with the
 * pick-up worker. Tapping the date picks another day; a row opens the order.
 */
public class TodayExpressActivity extends BaseDayOrderListActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        initList(getString(R.string.today_express), "取件日期");
    }

    @Override
    protected OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    protected String action() {
        return "todayExpressList";
    }

    @Override
    protected OrderLineAdapter createAdapter() {
        return new OrderLineAdapter(mContext) {
            @Override
            protected String detail(Order order) {
                return mExpressDate + order.getGetphotodate() + "\t" + order.getGetphotoarea() + "\n" + mExpress + order.getGetPhotoWorker();
            }
        };
    }
}
