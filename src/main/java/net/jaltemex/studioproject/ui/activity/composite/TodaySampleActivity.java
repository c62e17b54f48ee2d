package net.jaltemex.studioproject.ui.activity.composite;

import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.BaseDayOrderListActivity;
import net.jaltemex.studioproject.ui.adapter.OrderLineAdapter;

/**
 * 今日选样: the orders whose sample selection falls on the chosen day (today at first), by time
 * slot. Tapping the date picks another day; a row opens the order.
 */
public class TodaySampleActivity extends BaseDayOrderListActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        initList(getString(R.string.today_sample), "选样日期");
    }

    @Override
    protected OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    protected String action() {
        return "todaySampleList";
    }

    @Override
    protected OrderLineAdapter createAdapter() {
        return new OrderLineAdapter(mContext) {
            @Override
            protected String detail(Order order) {
                return mSampleDate + order.getSelectphotodate() + "\t" + order.getSelectphotoarea() + "\n" + mSampler + order.getSelectPhotoWorker();
            }
        };
    }
}
