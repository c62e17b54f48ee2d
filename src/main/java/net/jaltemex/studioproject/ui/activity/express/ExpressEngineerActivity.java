package net.jaltemex.studioproject.ui.activity.express;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.ScanCodeActivity;
import net.jaltemex.studioproject.ui.activity.order.OrderDetailActivity;

/**
 * 取件员: the pick-up worker's own orders; a tap opens the order. The toolbar's 扫一扫 scans
 * products into and out of stock (ScanCodeActivity), whose menu lists today's.
 */
public class ExpressEngineerActivity extends BaseExpressListActivity {

    private static final int MENU_SCAN = 1001;

    @Inject
    OrderPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        initList(getString(R.string.express_engineer));
    }

    @Override
    String action() {
        return "myorders";
    }

    @Override
    OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    String detail(Order order) {
        return getString(R.string.express_date_point) + order.getGetphotodate() + "\t" + order.getGetphotoarea() + "\n"
                + getString(R.string.express_state) + order.getFinishgetphotodate();
    }

    @Override
    void onOrderClick(Order order) {
        startActivity(new Intent(mContext, OrderDetailActivity.class).putExtra("ORDER", order));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SCAN, Menu.NONE, "扫一扫").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SCAN) {
            startActivity(new Intent(mContext, ScanCodeActivity.class).putExtra("EXTRA", "ExpressEngineerActivity"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
