/*
 * Lists orders for a package upgrade through the shared order-function list of its base class. It
 * gives that list the injected presenter, the module name and a text line for each row. A tap on a
 * row starts the detail screen for a result under REQ_UPGRADE. An OK result shows a toast and
 * reloads the list with the "up" page type.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;

/**
 * 套系升级: the orders (Orderupgrade/index) searched by number, name or phone. A row opens
 * PackageUpgradeDetailActivity with the order; an upgrade done there reloads the list.
 */
public class PackageUpgradeActivity extends BaseOrderFunctionListActivity {

    /**
     * Request code that links the detail screen's result back to the reload in onActivityResult.
     */
    private static final int REQ_UPGRADE = 111;

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before initList, so mPresenter is already set if the base class calls
        // presenter() during setup.
        getActivityComponent().inject(this);
        initList(R.string.package_upgrade);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed detail screen leaves the list as it is.
        if (requestCode == REQ_UPGRADE && resultCode == RESULT_OK) {
            showToast("套系已升级");
            obtainOrderList("up");
        }
    }

    @Override
    protected OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    protected String module() {
        return "Orderupgrade";
    }

    @Override
    protected String info(Order order) {
        // Row text is the package label and name, two spaces, then the photo level label and name.
        return getString(R.string.package_point) + order.getS2_name() + "  " + getString(R.string.photo_level_point) + order.getPhotolevelname();
    }

    @Override
    protected void onOrderClick(Order order) {
        Intent intent = new Intent(mContext, PackageUpgradeDetailActivity.class);
        intent.putExtra("ORDER", order);
        startActivityForResult(intent, REQ_UPGRADE);
    }
}
