package net.jaltemex.studioproject.ui.activity.express;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * 外发快递: the orders sent by courier, with where they go. A tap offers entering the tracking
 * number (ExpressInputNumberActivity) and the numbers entered so far (ExpressNumberRecordActivity).
 */
public class OutExpressListActivity extends BaseExpressListActivity {

    private static final int REQ_NUMBER = 111;

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        initList(getString(R.string.out_express_list));
    }

    @Override
    String action() {
        return "expresslist";
    }

    @Override
    OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    String detail(Order order) {
        return "收件电话:" + order.getPhone() + "\n收件地址:" + order.getAddress() + "\t邮编:" + order.getPostcode();
    }

    @Override
    void onOrderClick(Order order) {
        showItemDialog(getString(R.string.order_number_point) + order.getOrderpayforkey(), new String[]{"录入单号", "单号录入记录"}, (dialog, which) -> {
            Intent intent = new Intent(mContext, which == 0 ? ExpressInputNumberActivity.class : ExpressNumberRecordActivity.class);
            intent.putExtra("ORDER", order);
            startActivityForResult(intent, REQ_NUMBER);
        });
    }
}
