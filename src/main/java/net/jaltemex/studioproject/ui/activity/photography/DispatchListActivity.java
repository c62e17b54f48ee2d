/*
 * Dispatcher version of BaseArrangeListActivity. The choices come from each reply's diaodu_list,
 * the current pick is matched by the order's diaoduid, and a new pick is sent as diaoduid through
 * arrangeDispatch, together with the orderid the base class already put into params.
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
 * 安排调度员: the shoots of the chosen photo date (today at first) with their dispatcher. A row
 * opens the dispatchers (first "未安排"), and the one picked is stored for the order.
 */
public class DispatchListActivity extends BaseArrangeListActivity {

    @Override
    int title() {
        return R.string.arrange_dispatch_people;
    }

    @Override
    void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected String action() {
        return "setselectdiaoduid";
    }

    @Override
    protected OrderLineAdapter createAdapter() {
        return new OrderLineAdapter(mContext) {
            @Override
            protected String detail(Order order) {
                return mPhotoDate + order.getPhotodate() + "\t" + mArriveDate + order.getArrivearea() + "\n" + mDispatcher + order.getDiaodu();
            }
        };
    }

    @Override
    ArrayList<Contacts.Department.Employee> persons(OrderForm orderForm) {
        // The base class inserts "未安排" with id "0" at index 0 of this returned list, so even an
        // empty diaodu_list leaves one choice.
        return orderForm.getDiaodu_list();
    }

    @Override
    String personId(Order order) {
        // The base class compares this id with equals against each choice's id to preselect a
        // popup row; a null or unmatched id preselects row 0, "未安排".
        return order.getDiaoduid();
    }

    @Override
    void arrange(HashMap<String, String> params, String personId, Action success, Action failure) {
        // Picking "未安排" sends diaoduid "0".
        params.put("diaoduid", personId);
        mPresenter.arrangeDispatch(params, success, failure);
    }
}
