package net.jaltemex.studioproject.ui.activity.express;

import android.os.Bundle;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.fragment.ExpressFragment;

/**
 * 取件列表: the orders with their pick-up day and slot, worker, way (自取 or 快递) and state. A tap
 * opens the delivery form (ExpressFragment); filling it sends the order by courier, to the given
 * consignee, address, phone and post code, and it joins 外发快递.
 */
public class ExpressListActivity extends BaseExpressListActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        initList(getString(R.string.express_list));
    }

    @Override
    String action() {
        return "getphotolist";
    }

    @Override
    OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    String detail(Order order) {
        return getString(R.string.express_date_point) + order.getGetphotodate() + "\t" + order.getGetphotoarea() + "\n"
                + getString(R.string.express_point) + order.getGetPhotoWorker() + "\n"
                + getString(R.string.express_type) + ("1".equals(order.getIsems()) ? "快递" : "自取") + "\t\t"
                + getString(R.string.express_state) + order.getFinishgetphotodate();
    }

    @Override
    void onOrderClick(Order order) {
        // The form reports its fields in the order consignee, address, phone, post code.
        ExpressFragment.newInstance("快递信息", text -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("orderid", order.getOrderid());
            params.put("consignee", text[0]);
            params.put("address", text[1]);
            params.put("phone", text[2]);
            params.put("postcode", text[3]);
            mPresenter.orderState("GetPhotoManager", "setexpress", params, o -> {
                showToast(((Entity) o).getMessage());
                refresh();
            }, o -> showToast((String) o));
        }).show(getSupportFragmentManager(), ExpressFragment.TAG);
    }
}
