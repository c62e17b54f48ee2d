/*
 * Supplies the hooks BaseOrderFunctionListActivity asks for: the presenter, the module name, one
 * info line per order and the row click. A row click starts DiscardOrderActivity for a result.
 * onActivityResult reloads the list with "up" only for REQ_DISCARD with RESULT_OK, so a cancelled
 * refund changes nothing.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * 退单管理: the orders (Refundorder/index) searched by number, name or phone, each with its price
 * and whether it is refunded. A row opens DiscardOrderActivity with its ORDER_ID; a refund done
 * there reloads the list.
 */
public class DiscardOrderManageActivity extends BaseOrderFunctionListActivity {

    /**
     * Request code that ties DiscardOrderActivity's answer to onActivityResult.
     */
    private static final int REQ_DISCARD = 111;

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before initList, so presenter() returns the injected object from then
        // on.
        getActivityComponent().inject(this);
        initList(R.string.discard_order_manage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_DISCARD && resultCode == RESULT_OK) {
            showToast("退单成功");
            obtainOrderList("up");
        }
    }

    @Override
    protected OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    protected String module() {
        return "Refundorder";
    }

    @Override
    protected String info(Order order) {
        // For example, an order with isrefund 1 shows its price and then its refund title; any
        // other value shows the price and 未退单.
        return getString(R.string.price_point) + order.getOrder_price() + "  " + (order.getIsrefund() == 1 ? order.getIsrefund_title() : "未退单");
    }

    @Override
    protected void onOrderClick(Order order) {
        Intent intent = new Intent(mContext, DiscardOrderActivity.class);
        intent.putExtra("ORDER_ID", order.getOrderid());
        startActivityForResult(intent, REQ_DISCARD);
    }
}
