/*
 * Lets the user pick the express engineer for an order and sends that choice to the server. init
 * reads the order and the candidate list from the intent extras. It shows the current engineer's
 * name in a text view whose tag holds that engineer's id, and opens a single-choice popup when the
 * view is tapped. Submit sends the order id and the tagged id through OrderPresenter. On success
 * it returns the shown name and the order id to the caller and closes. The tag is the shared
 * state: it decides which popup row is preselected and whether submit may proceed.
 */
package net.jaltemex.studioproject.ui.activity.express;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.widget.SinglePopupWindow;

/*
  安排快递人员
 */
public class ArrangeExpressEngineerActivity extends BaseGraph {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_express_engineer)
    TextView mTvExpressEngineer;
    @Bind(R.id.btn_submit)
    FrameLayout mBtnSubmit;

    private int FANHUIOK = 111;
    /**
     * Row of the popup shown as selected when it opens; it starts at 0, the entry init inserts
     * first.
     */
    private int mSelectPosition;
    @Inject
    OrderPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_express_engineer);
        // Binding must come before initToolBar and init, because both read the bound views.
        ButterKnife.bind(this);
        initToolBar(mToolbar, marge(R.string.arrange, R.string.express_engineer));
        init();
    }

    private void init() {
        // Fills mPresenter before any click can reach submit.
        getActivityComponent().inject(this);
        Order order = (Order) getIntent().getSerializableExtra("ORDER");
        ArrayList<OrderForm.TaskGroup> expressEngineers = (ArrayList<OrderForm.TaskGroup>) getIntent().getSerializableExtra("EXTRA");
        // Inserts an extra entry at index 0, so each candidate's popup position is its extra index
        // plus one.
        expressEngineers.add(0, new OrderForm.TaskGroup("0"));
        mTvExpressEngineer.setText(order.getGetPhotoWorker());
        // If the order has no id here, the tag stays null and submit shows the hint until a row is
        // picked.
        mTvExpressEngineer.setTag(order.getGetphotouid());
        mTvExpressEngineer.setHint(marge(R.string.please_choice, R.string.express_engineer));
        // throttleFirst drops further taps for one second after a handled one, so quick double
        // taps open one popup.
        RxView.clicks(mTvExpressEngineer).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Preselects the row whose id equals the currently chosen engineer's id; if none
                    // matches, the last chosen position stays.
                    for (OrderForm.TaskGroup group : expressEngineers)
                        if (group.getId().equals(mTvExpressEngineer.getTag())) {
                            mSelectPosition = expressEngineers.indexOf(group);
                            break;
                        }
                    // A pick closes the popup, stores its row and writes the name and id into the
                    // view, so the next open and submit both see it.
                    new SinglePopupWindow<>((window, position) -> {
                        window.dismiss();
                        OrderForm.TaskGroup person = expressEngineers.get(position);
                        mSelectPosition = position;
                        mTvExpressEngineer.setText(person.toString());
                        mTvExpressEngineer.setTag(person.getId());
                    },
                            getString(R.string.express_engineer), mContext, expressEngineers).showPopup(mToolbar, mSelectPosition);

                });
        RxView.clicks(mBtnSubmit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // A null tag means nothing has been chosen, and the hint text doubles as the
                    // toast message.
                    if (mTvExpressEngineer.getTag() == null) {
                        showToast(mTvExpressEngineer.getHint().toString());
                    } else {
                        submit(order);
                    }
                });

    }

    /**
     * Both values are sent as strings. On failure the error object is cast to String and shown as
     * a toast, and the activity stays open.
     */
    private void submit(Order order) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", order.getOrderid());
        params.put("getphotouid", mTvExpressEngineer.getTag().toString());
        mPresenter.orderState("orderlist", "setGetphotouid", params,
                entity -> {
                    Intent mIntent = new Intent();
                    mIntent.putExtra("engineer", mTvExpressEngineer.getText().toString());
                    mIntent.putExtra("orderid", order.getOrderid());
                    setResult(RESULT_OK, mIntent);
                    finish();
                },
                o -> showToast((String) o));
    }
}
