package net.jaltemex.studioproject.ui.activity.order.rephotograph;

import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.order.BaseOrderFunctionListActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;

/**
 * 重拍管理: for staff whom rephotograph/getroles allows, the orders with a re-shoot date
 * (rephotograph/index), searched by number, name or phone, each with the date and the reason. A
 * row opens OrderDetailActivity with the order. Anyone else sees the server's message.
 */
public class RephotographManageActivity extends BaseOrderFunctionListActivity {

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        initList(R.string.again_photograph_manage);
    }

    @Override
    protected void firstLoad() {
        // The list loads only once the server allows this user to manage re-shoots.
        mPresenter.rephotographPermission(new HashMap<>(), o -> obtainOrderList("up"), o -> {
            mSwipeRefreshLayout.setEnabled(false);
            mBtnSearch.setEnabled(false);
            showEmptyError((String) o);
            showToast((String) o);
        });
    }

    @Override
    protected OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    protected String module() {
        return "rephotograph";
    }

    @Override
    protected String info(Order order) {
        String reason = order.getRephotographReason();
        return getString(R.string.rephoto_date_point) + order.getPhotodate2() + (reason == null ? "" : "  " + reason);
    }

    @Override
    protected void onOrderClick(Order order) {
        Intent intent = new Intent(mContext, OrderDetailActivity.class);
        intent.putExtra("ORDER", order);
        startActivity(intent);
    }
}
