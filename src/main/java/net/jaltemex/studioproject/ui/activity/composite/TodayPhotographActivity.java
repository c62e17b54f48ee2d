package net.jaltemex.studioproject.ui.activity.composite;

import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.BaseDayOrderListActivity;
import net.jaltemex.studioproject.ui.adapter.OrderLineAdapter;

/**
 * 今日拍照: the orders shot on the chosen day (today at first), by arrival time, with their
 * photographer and make-up artist. Tapping the date picks another day; a row opens the order.
 */
public class TodayPhotographActivity extends BaseDayOrderListActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        initList(getString(R.string.today_photograph), "拍照日期");
    }

    @Override
    protected OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    protected String action() {
        return "todayPhotographList";
    }

    @Override
    protected OrderLineAdapter createAdapter() {
        return new OrderLineAdapter(mContext) {
            @Override
            protected String detail(Order order) {
                return mPhotoDate + order.getPhotodate() + "\t" + mArriveDate + order.getArrivearea() + "\n" + mPhotographer + order.getCameramand() + "\t" + mMakeupArtist + order.getDresser();
            }
        };
    }
}
