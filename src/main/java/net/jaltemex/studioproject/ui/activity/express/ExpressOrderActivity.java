package net.jaltemex.studioproject.ui.activity.express;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * 取件订单: the orders not yet picked up, with their worker and reserved pick-up day. A tap offers
 * assigning the pick-up worker (from the workers that came with the list) and reserving a pick-up
 * day; the list reloads after either.
 */
public class ExpressOrderActivity extends BaseExpressListActivity {

    private static final int REQ_ARRANGE = 111;

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        initList(getString(R.string.express_order));
    }

    @Override
    String action() {
        return "getphotoorders";
    }

    @Override
    OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    String detail(Order order) {
        return getString(R.string.express_date_point) + order.getGetphotodate() + "\t" + order.getGetphotoarea() + "\n"
                + getString(R.string.express_point) + order.getGetPhotoWorker() + "\n"
                + getString(R.string.express_reserve_date_point) + order.getReserveGetphotodate() + "\t" + order.getReserveGetphotoarea();
    }

    @Override
    void onOrderClick(Order order) {
        String[] items = {marge(R.string.arrange, R.string.express_engineer), "预约取件"};
        showItemDialog(getString(R.string.order_number_point) + order.getOrderpayforkey(), items, (dialog, which) -> {
            Intent intent = new Intent(mContext, which == 0 ? ArrangeExpressEngineerActivity.class : ArrangeExpressDateActivity.class);
            intent.putExtra("ORDER", order);
            if (which == 0) intent.putExtra("EXTRA", mOrderForm.getGetphotouidRes());
            startActivityForResult(intent, REQ_ARRANGE);
        });
    }
}
