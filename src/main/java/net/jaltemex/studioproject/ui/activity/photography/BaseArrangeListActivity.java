package net.jaltemex.studioproject.ui.activity.photography;

import android.os.Bundle;

import common.Action;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.activity.BaseDayOrderListActivity;
import net.jaltemex.widget.SinglePopupWindow;

/**
 * The shoots of the chosen photo date (today at first) with the staff arranged for them (module
 * Diaodu). A row opens the staff to pick from (first "未安排"), and the one picked is stored for
 * the order.
 */
abstract class BaseArrangeListActivity extends BaseDayOrderListActivity {

    @Inject
    OrderPresenter mPresenter;

    /**
     * The staff of the latest reply, "未安排" (id "0") first.
     */
    private ArrayList<Contacts.Department.Employee> mPersons = new ArrayList<>();

    /**
     * The screen's title, also the title of the staff to pick from.
     */
    abstract int title();

    /**
     * Has the subclass's presenter injected.
     */
    abstract void inject();

    /**
     * The staff a reply offers.
     */
    abstract ArrayList<Contacts.Department.Employee> persons(OrderForm orderForm);

    /**
     * The id of the staff the order has.
     */
    abstract String personId(Order order);

    /**
     * Asks to store personId for the order whose orderid params hold.
     */
    abstract void arrange(HashMap<String, String> params, String personId, Action success, Action failure);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        initList(getString(title()), "拍照日期");
    }

    @Override
    protected OrderPresenter presenter() {
        return mPresenter;
    }

    @Override
    protected String module() {
        return "Diaodu";
    }

    @Override
    protected String dateKey() {
        return "starttime2";
    }

    @Override
    protected void onFirstPage(OrderForm orderForm) {
        mPersons = persons(orderForm);
        mPersons.add(0, new Contacts.Department.Employee("未安排", "0"));
    }

    /**
     * Stores the staff picked for the order, then reloads the list to show it.
     */
    @Override
    protected void onOrderClick(Order order) {
        int selected = 0;
        for (Contacts.Department.Employee person : mPersons)
            if (person.getId().equals(personId(order))) selected = mPersons.indexOf(person);
        new SinglePopupWindow<>((window, position) -> {
            window.dismiss();
            HashMap<String, String> params = new HashMap<>();
            params.put("orderid", order.getOrderid());
            arrange(params, mPersons.get(position).getId(), o -> {
                showToast(((Entity) o).getMessage());
                refreshOrderList();
            }, o -> showToast((String) o));
        }, getString(title()), mContext, mPersons).showPopup(mToolbar, selected);
    }
}
