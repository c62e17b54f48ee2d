/*
 * Loads the order's transfer data by its id and fills the header. It keeps the reply as
 * mOrderTransmit, which the department and customer-type choosers need before they open. Choosing
 * a department sets mDepartment and clears the chosen person; the person chooser needs a
 * department. The transmit button posts the order id, the chosen person's id and, if one was
 * picked, the customer type. On success the activity returns RESULT_OK and closes.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderTransmit;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * Hands the previewed order ("ORDER_ID") over to the next person, chosen by department, with its
 * customer type: OrderManager/ordertransmit, then ordertransmit_post.
 */
public class TransmitOrderActivity extends BaseActivity {

    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_employee)
    TextView mTvEmployee;
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    @Bind(R.id.tv_next)
    TextView mTvNext;
    @Bind(R.id.tv_custom_type)
    TextView mTvCustomType;
    @Bind(R.id.btn_transmit)
    Button mBtnTransmit;
    private GsonRequest mGsonRequest;
    private String mOrderId;
    /**
     * Reply of the first request; it stays null until that request succeeds, which keeps the
     * department and customer-type choosers closed.
     */
    private OrderTransmit mOrderTransmit;
    /**
     * Chosen department; its user list feeds the person chooser.
     */
    private OrderTransmit.TransmitEmployee mDepartment;
    /**
     * Chosen person; transmitOrder reads its id and only runs once this is set.
     */
    private Contacts.Department.Employee mNext;
    /**
     * Stays null until a type is picked in the dialog, and while null the request leaves the type
     * out.
     */
    private BuildOrder.CustomType mCustomType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transmit_order, "订单转交");
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mGsonRequest = new GsonRequest(mContext);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        getTransmitPrefix();
        // The choosers open once the order and its candidates have loaded.
        RxView.clicks(mTvDepartment).throttleFirst(1, TimeUnit.SECONDS).filter(aVoid -> mOrderTransmit != null).subscribe(aVoid ->
                showItemDialog("选择部门", names(mOrderTransmit.getEmployee_nexts()), (dialog, which) -> {
                    // which is the index into the names array, and names() builds that array in
                    // list order, so it picks the same entry from the list.
                    mDepartment = mOrderTransmit.getEmployee_nexts().get(which);
                    mTvDepartment.setText(mDepartment.getDepartment_name());
                    // A person chosen in another department no longer fits.
                    mNext = null;
                    mTvNext.setText("");
                }));
        // The person chooser opens only after a department has been chosen.
        RxView.clicks(mTvNext).throttleFirst(1, TimeUnit.SECONDS).filter(aVoid -> mDepartment != null).subscribe(aVoid ->
                showItemDialog("选择转交人", names(mDepartment.getUser()), (dialog, which) -> {
                    mNext = mDepartment.getUser().get(which);
                    mTvNext.setText(mNext.getName());
                }));
        RxView.clicks(mTvCustomType).throttleFirst(1, TimeUnit.SECONDS).filter(aVoid -> mOrderTransmit != null).subscribe(aVoid ->
                showItemDialog("客户类型", names(mOrderTransmit.getCustomtypes()), (dialog, which) -> {
                    mCustomType = mOrderTransmit.getCustomtypes().get(which);
                    mTvCustomType.setText(mCustomType.getName());
                }));
        // throttleFirst lets one tap per second through, so a quick double tap does not send two
        // transfers.
        RxView.clicks(mBtnTransmit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Only the person is required; department and customer type are not checked before
            // sending.
            if (mNext == null) {
                showToast("请选择转交人");
            } else {
                transmitOrder();
            }
        });
    }

    /**
     * Dialog labels come from each item's toString, one per item and in list order, so a dialog's
     * index maps back to the list position.
     */
    private static String[] names(List<?> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).toString();
        }
        return names;
    }

    private void getTransmitPrefix() {
        // Page loading state plus a dialog; each reply path dismisses the dialog first.
        showLoad();
        showLoadingProgressDialog();
        String url = "https://api.example/index.php?g=cgapit&m=OrderManager&a=ordertransmit";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderId);
        mGsonRequest.function(url, params, OrderTransmit.class, new CallBack<OrderTransmit>() {
            @Override
            public void onResponse(OrderTransmit orderTransmit) {
                dismissProgressDialog();
                if (orderTransmit.getCode() == 1) {
                    // Stored only on success; a failed load leaves it null, so the choosers stay
                    // closed.
                    mOrderTransmit = orderTransmit;
                    Order order = orderTransmit.getOrder();
                    mTvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
                    // Both names and the package name, joined by tabs.
                    mTvName.setText(order.getWname() + "\t" + order.getMname() + "\t" + order.getS2_name());
                    mTvEmployee.setText("上报人:" + orderTransmit.getEmployee().getName());
                    // Shows the order's current customer type; mCustomType stays null until the
                    // user picks another.
                    mTvCustomType.setText(order.getCustomtypename());
                    showContent();
                } else {
                    showError();
                    showToast(orderTransmit.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showError();
                showToast(error);
            }
        });
    }

    private void transmitOrder() {
        // Only the dialog is shown, not showLoad, so the loaded content stays on screen while
        // posting.
        showLoadingProgressDialog();
        String url = "https://api.example/index.php?g=cgapit&m=OrderManager&a=ordertransmit_post";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", mOrderId);
        // mNext is set here because the button handler checks it before calling.
        params.put("employeeid", mNext.getId());
        // Without a new choice the order keeps its customer type.
        if (mCustomType != null) {
            params.put("customtype", mCustomType.getId());
        }
        mGsonRequest.function(url, params, new CallBack<Entity>() {
            @Override
            public void onResponse(Entity entity) {
                dismissProgressDialog();
                // The server message is shown on success and on failure alike.
                showToast(entity.getMessage());
                if (entity.getCode() == 1) {
                    // RESULT_OK tells the calling screen that the order has been handed over.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                // A failed request keeps the screen and the choices, so the user can send again.
                showToast(error);
            }
        });
    }
}
