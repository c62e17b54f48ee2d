/*
 * Driver version of BaseArrangeListActivity. Choices come from siji_list, the order's sijiid marks
 * the preselected row, and the chosen id is sent as sijiid through arrangeDriver, alongside the
 * orderid the base class puts in params before calling arrange.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import common.Action;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.adapter.OrderLineAdapter;

/**
 * 安排司机: the shoots of the chosen photo date (today at first) with their driver. A row opens
 * the drivers (first "未安排"), and the one picked is stored for the order.
 */
public class DriverListActivity extends BaseArrangeListActivity {

    @Override
    int title() {
        return R.string.arrange_driver;
    }

    @Override
    void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected String action() {
        return "setselectsijiuid";
    }

    @Override
    protected OrderLineAdapter createAdapter() {
        return new OrderLineAdapter(mContext) {
            @Override
            protected String detail(Order order) {
                return mPhotoDate + order.getPhotodate() + "\t" + mArriveDate + order.getArrivearea() + "\n" + mDriver + order.getSiji();
            }
        };
    }

    @Override
    ArrayList<Contacts.Department.Employee> persons(OrderForm orderForm) {
        // The base class adds "未安排" (id "0") to the front of this very list, so an empty siji_list
        // still offers that one row.
        return orderForm.getSiji_list();
    }

    @Override
    String personId(Order order) {
        // Matched by equals against each choice's id; when nothing matches, including a null id,
        // the popup opens on row 0, "未安排".
        return order.getSijiid();
    }

    @Override
    void arrange(HashMap<String, String> params, String personId, Action success, Action failure) {
        // Choosing "未安排" stores sijiid "0".
        params.put("sijiid", personId);
        mPresenter.arrangeDriver(params, success, failure);
    }
}
