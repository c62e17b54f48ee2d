/*
 * Serves as one form for both new and existing leads: a null ORDER_ID means add, otherwise edit.
 * onCreate asks the presenter for the form data with "add" or "edit". The answer supplies the
 * source tree for the picker and, when editing, the lead that fills the fields. The pickers write
 * dates as text and the chosen source as text plus two id tags. submit checks the required fields,
 * sends everything with "add_post" or "edit_post", and on success returns RESULT_OK.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.CustomerForm;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.widget.WheelOptionsPopWindow;

/**
 * 新建客资, or with the ORDER_ID extra the lead's edit: the customers' names and contacts, the
 * wedding and booking dates, the source and a remark. As on the order form, one name and one
 * phone of either partner and the source are required.
 */
public class CreateCustomerActivity extends BaseActivity {

    /**
     * The bound fields are package-private because the view binder in this package assigns them
     * directly.
     */
    @Bind(R.id.rootView)
    ScrollView rootView;
    @Bind(R.id.et_bride_name)
    EditText etBrideName;
    @Bind(R.id.et_bride_phone)
    EditText etBridePhone;
    @Bind(R.id.et_bride_WeChat)
    EditText etBrideWeChat;
    @Bind(R.id.et_bride_qq)
    EditText etBrideQq;
    @Bind(R.id.et_groom_name)
    EditText etGroomName;
    @Bind(R.id.et_groom_phone)
    EditText etGroomPhone;
    @Bind(R.id.et_groom_WeChat)
    EditText etGroomWeChat;
    @Bind(R.id.et_groom_qq)
    EditText etGroomQq;
    @Bind(R.id.tv_marry_date)
    TextView tvMarryDate;
    @Bind(R.id.tv_reserve_date)
    TextView tvReserveDate;
    @Bind(R.id.tv_origin)
    TextView tvOrigin;
    @Bind(R.id.input_remark)
    EditText inputRemark;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Set by getActivityComponent().inject(this) in onCreate, which must run before the first
     * presenter call.
     */
    @Inject
    OrderPresenter mPresenter;
    private String mOrderId;
    /**
     * Null until the presenter answers; showOrigins does nothing until then, and a failed load
     * leaves it null.
     */
    private CustomerForm mCustomerForm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrderId = getIntent().getStringExtra("ORDER_ID");
        // Base-class overload that also sets the title: the create string for a new lead, "编辑客资"
        // when editing.
        setContentView(R.layout.activity_create_customer, mOrderId == null ? getString(R.string.create_customer) : "编辑客资");
        // Views are bound before any listener below touches them.
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // The numbers are joined with hyphens as given and without padding, e.g. 2017, 5, 9
        // becomes "2017-5-9"; submit sends this text unchanged as marrydate.
        tvMarryDate.setOnClickListener(v -> showPickerDate(null, (year, monthOfYear, dayOfMonth) ->
                tvMarryDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth)));
        tvReserveDate.setOnClickListener(v -> showPickerDate(null, (year, monthOfYear, dayOfMonth) ->
                tvReserveDate.setText(year + "-" + monthOfYear + "-" + dayOfMonth)));
        tvOrigin.setOnClickListener(v -> showOrigins());
        btnSubmit.setOnClickListener(v -> submit());
        // "edit" also answers the lead itself, which fills the form.
        HashMap<String, String> params = new HashMap<>();
        if (mOrderId != null) params.put("orderid", mOrderId);
        mPresenter.customerPrefix(mOrderId == null ? "add" : "edit", params, o -> {
            mCustomerForm = (CustomerForm) o;
            if (mCustomerForm.getClient() != null) fill(mCustomerForm.getClient());
        }, o -> showToast((String) o));
    }

    private void fill(Order client) {
        etBrideName.setText(client.getWname());
        etBridePhone.setText(client.getWphone());
        etBrideWeChat.setText(client.getWwx());
        etBrideQq.setText(client.getWqq());
        etGroomName.setText(client.getMname());
        etGroomPhone.setText(client.getMphone());
        etGroomWeChat.setText(client.getMwx());
        etGroomQq.setText(client.getMqq());
        tvMarryDate.setText(client.getMarrydate());
        tvReserveDate.setText(client.getBooksuccessdate());
        tvOrigin.setText(client.getOrigin_str());
        // The source ids go into two tags of tvOrigin, which is where submit reads them, so an
        // edit that leaves the source alone posts the lead's own ids.
        tvOrigin.setTag(R.id.tag_origin, client.getOrigin_parentid());
        tvOrigin.setTag(R.id.tag_origin_child, client.getOrigin_id());
        inputRemark.setText(client.getMessage());
    }

    /**
     * The sources and their sub-sources on two wheels; the pair's ids go into the tags.
     */
    private void showOrigins() {
        if (mCustomerForm == null) return;
        ArrayList<CustomerForm.Origin> origins = mCustomerForm.getOrigins();
        // childs runs parallel to origins: childs.get(i) holds the sub-sources of origins.get(i),
        // and that is how the second wheel's index is resolved.
        ArrayList<ArrayList<CustomerForm.Origin.Child>> childs = new ArrayList<>();
        for (CustomerForm.Origin origin : origins) childs.add(origin.getChilds());
        WheelOptionsPopWindow<CustomerForm.Origin, CustomerForm.Origin.Child> window = new WheelOptionsPopWindow<>(mContext);
        window.setOnOptionsSelectListener((options1, option2) -> {
            // A selection without a sub-source index, i.e. option2 below 0, changes nothing, so
            // the text and both tags are set together or not at all.
            if (option2 >= 0) {
                tvOrigin.setText(origins.get(options1) + "-" + childs.get(options1).get(option2));
                tvOrigin.setTag(R.id.tag_origin, origins.get(options1).getId());
                tvOrigin.setTag(R.id.tag_origin_child, childs.get(options1).get(option2).getId());
            }
        });
        window.showPopupWindow(rootView, origins, childs);
    }

    private void submit() {
        // Either partner's name suffices, and likewise either phone. Checks stop at the first gap,
        // e.g. a form with no names and no phones shows only the name message.
        if (etGroomName.length() == 0 && etBrideName.length() == 0) {
            showToast(R.string.groom_name_and_bride_name_not_empty);
        } else if (etGroomPhone.length() == 0 && etBridePhone.length() == 0) {
            showToast(R.string.groom_phone_and_bride_phone_not_empty);
        } else if (tvOrigin.length() == 0) {
            showToast(R.string.origin_not_empty);
        } else {
            HashMap<String, String> params = new HashMap<>();
            if (mOrderId != null) params.put("orderid", mOrderId);
            params.put("wname", etBrideName.getText().toString().trim());
            params.put("wphone", etBridePhone.getText().toString().trim());
            params.put("wwx", etBrideWeChat.getText().toString().trim());
            params.put("wqq", etBrideQq.getText().toString().trim());
            params.put("mname", etGroomName.getText().toString().trim());
            params.put("mphone", etGroomPhone.getText().toString().trim());
            params.put("mwx", etGroomWeChat.getText().toString().trim());
            params.put("mqq", etGroomQq.getText().toString().trim());
            // Dates go as displayed, without trimming.
            params.put("marrydate", tvMarryDate.getText().toString());
            params.put("booksuccessdate", tvReserveDate.getText().toString());
            // String.valueOf turns the tag objects into text; the ids come either from the picker
            // or from fill.
            params.put("origin_parentid", String.valueOf(tvOrigin.getTag(R.id.tag_origin)));
            params.put("origin_id", String.valueOf(tvOrigin.getTag(R.id.tag_origin_child)));
            params.put("message", inputRemark.getText().toString().trim());
            // Off while the request runs, so one lead is not posted twice.
            btnSubmit.setEnabled(false);
            mPresenter.customerSubmit(mOrderId == null ? "add_post" : "edit_post", params, o -> {
                showToast(((Entity) o).getMessage());
                // Reports the save to the starting activity through its onActivityResult.
                setResult(RESULT_OK);
                finish();
            }, o -> {
                // Re-enabled only on failure; on success the screen closes instead.
                btnSubmit.setEnabled(true);
                showToast((String) o);
            });
        }
    }
}
