/*
 * Lists the orders of one digital-work stage, lets the user assign each order to an employee, and
 * posts the assignments to the server. onCreate reads the stage from the intent, and init maps it
 * to an employee_type code and a role label, then loads the first page. Responses come back
 * through divisionCallBack, where "up" means a fresh list and "down" means the next page. The
 * shared mParams map holds the current query and is reused by tab changes, searches and refreshes.
 * Row taps reach the activity through the adapter's unit listener, and edited orders collect in
 * orderHashSet until completeOrder submits them as a JSON array.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.HomeModule;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.model.entity.SearchType;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.order.RemarkOrderActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.studioproject.ui.popup.OrderSearchPopupWindow;
import net.jaltemex.widget.SinglePopupWindow;
import net.jaltemex.widget.TabLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DigitalDivisionActivity extends BaseActivity implements OrderSearchPopupWindow.OnItemSelectedListener, TabLayout.OnTabSelectedListener {
    @Bind(R.id.choice_type)
    TextView choiceType;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView dragRecyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The stage taken from the intent. Its describe value is a string resource id that selects
     * mType, mPerson and the toolbar title.
     */
    private HomeModule.ChildModule mChildModule;
    private OrderSearchPopupWindow mPopupWindow;
    /**
     * Set only by onItemSelect. btn_search copies its type key and value into mParams.
     */
    private SearchType mPopData;

    private DigitalDivisionAdapter mAdapter;
    private GsonRequest mGsonRequest;
    /**
     * The current query, shared by the first load, tab changes, searches and refreshes. Paging
     * copies it into a new map instead of changing it.
     */
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * The most recent list response. The drag listener reads its page info to build the next page
     * request.
     */
    private OrderForm mOrderForm;
    private Order mOrder;
    /**
     * The employee_type code for this stage. It is sent with every list query and with each
     * submitted order.
     */
    private String mType;
    /**
     * Built from the first "up" response, with an unassigned entry of id "0" added in front. Later
     * responses never replace it.
     */
    private ArrayList<Contacts.Department.Employee> employeeArray;
    /**
     * The picker row to preselect. It stays at its old value when an order's employee id matches
     * no entry.
     */
    private int mSelectPosition;
    /**
     * The tab that was last selected. obtainList compares it against the tab each request was made
     * for.
     */
    private int mTabPosition;
    /**
     * Orders whose assignee was changed locally and not yet submitted. The set is cleared only by
     * a successful submit or by a single-order completion.
     */
    HashSet<Order> orderHashSet = new HashSet<>();
    private String mPerson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_division);
        ButterKnife.bind(this);
        // The CHILD_MODULE extra is required, because the very next line calls a method on
        // mChildModule.
        mChildModule = (HomeModule.ChildModule) getIntent().getSerializableExtra("CHILD_MODULE");
        initToolBar(toolbar, "数码分工-" + getString(mChildModule.getDescribe()));
        // init must run before addListener, because addListener registers on mAdapter, which init
        // creates.
        init();
        addListener();
    }

    protected void init() {
        // The tab order sets searchtype: onTabSelected sends position + 1, so 全部 is "1", 已安排 is
        // "2" and 未安排 is "3", which matches the initial "1" below.
        tabs.setTitle(new String[]{"全部", "已安排", "未安排"}, 0, false, this);
        ArrayList<SearchType> dataList = new ArrayList<SearchType>();
        // The third and fourth arguments are the key and value that btn_search later puts into
        // mParams, here datetype "1" or "2".
        dataList.add(new SearchType("拍照日期", "", "datetype", "1", 0));
        dataList.add(new SearchType("选样日期", "", "datetype", "2", 0));
        mPopupWindow = new OrderSearchPopupWindow(mContext, dataList, 0, this);
        // A describe value outside these seven cases leaves mType null and mPerson empty.
        switch (mChildModule.getDescribe()) {
            case R.string.digital_work_design:
                mPerson = "设计师";
                mType = "5";
                break;
            case R.string.digital_work_primary_modify:
                mPerson = "初修师";
                mType = "3";
                break;
            case R.string.digital_work_final_modify:
                mPerson = "精修师";
                mType = "4";
                break;
            case R.string.digital_work_debug_color:
                mPerson = "调色师";
                mType = "2";
                break;
            case R.string.digital_work_qc:
                mPerson = "品管师";
                mType = "7";
                break;
            case R.string.digital_work_qa:
                mPerson = "质检师";
                mType = "6";
                break;
            case R.string.digital_work_transmit_archives:
                mPerson = "转档师";
                mType = "1";
                break;
        }
        // The first query is for tab 0 and this stage. pagetype "up" makes the callback treat the
        // response as a fresh list.
        mParams.put("searchtype", "1");
        mParams.put("employee_type", mType);
        mParams.put("pagetype", "up");
        mAdapter = new DigitalDivisionAdapter(mContext, mChildModule);
        dragRecyclerView.setAdapter(mAdapter, true);
        // One GsonRequest serves every list load and the submit. List results always go to
        // divisionCallBack.
        mGsonRequest = new GsonRequest(mContext, OrderForm.class, divisionCallBack);
        dragRecyclerView.showLoadingView();
        // Pull-to-refresh stays disabled while a load runs and is turned back on by the "up"
        // response or failure, so gestures cannot stack requests.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        obtainList(mParams);
    }

    private void addListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // If either date is blank, the query shrinks to employee_type and pagetype only, which
            // also drops searchtype and any date type. If both dates are set, the earlier filters
            // are kept.
            if (tvStartTime.getText().toString().isEmpty() || tvEndTime.getText().toString().isEmpty()) {
                tvStartTime.setText("");
                tvEndTime.setText("");
                mParams.clear();
                mParams.put("employee_type", mType);
                mParams.put("pagetype", "up");
            }
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setRefreshing(true);
            obtainList(mParams);
        });

        // Builds the next page request from the last response: for example, a response on page 2
        // asks for page 3. mParams is copied after the page keys, then pagetype is forced to
        // "down" so the result is appended.
        dragRecyclerView.setOnDragListener(() -> {
            HashMap<String, String> params = new HashMap<>();
            // This needs mOrderForm, so paging depends on at least one successful response having
            // arrived.
            params.put("pagetime", mOrderForm.getPageDefault().getPagetime());
            params.put("page", (mOrderForm.getPageDefault().getPage() + 1) + "");
            params.putAll(mParams);
            params.put("pagetype", "down");
            obtainList(params);
        });

        // The describe strings matched here must equal the ones ItemViewHolder.bindOnClick passes
        // in.
        mAdapter.setOnUnitClickListener((describe, object) -> {
            Order order = (Order) object;
            mOrder = order;
            switch (describe) {
                case "备注":
                    Intent intent = new Intent(mContext, RemarkOrderActivity.class);
                    intent.putExtra("ORDER_ID", mOrder.getOrderid());
                    startActivity(intent);
                    break;
                case "安排人":
                    // Finds the current assignee's index so the picker opens on that person. This
                    // needs employeeArray, which the first "up" response fills.
                    for (Contacts.Department.Employee employee : employeeArray) {
                        if (employee.getId().equals(order.getEmployeeid())) {
                            mSelectPosition = employeeArray.indexOf(employee);
                            break;
                        }
                    }
                    // Choosing an employee changes the Order object in place, so the row shows the
                    // new name after notifyDataSetChanged, and the order joins the pending set.
                    new SinglePopupWindow<>((singleWindow, position) -> {
                        singleWindow.dismiss();
                        Contacts.Department.Employee employee = employeeArray.get(position);
                        mSelectPosition = position;
                        order.setEmployeeid(employee.getId());
                        order.setEmployeename(employee.getName());
                        orderHashSet.add(order);
                        mAdapter.notifyDataSetChanged();
                    }, mPerson, mContext, employeeArray).showPopup(dragRecyclerView, mSelectPosition);
                    break;
                case "完成状态":
                    // Clearing first means this submits only the tapped order. Any other pending
                    // assignment edits are dropped from the set.
                    orderHashSet.clear();
                    orderHashSet.add(mOrder);
                    completeOrder();
                    break;
            }
        });
    }

    /**
     * One handler for five views, told apart by view id.
     */
    @OnClick({R.id.btn_submit, R.id.choice_type, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                completeOrder();
                break;
            case R.id.choice_type:
                mPopupWindow.showPopupWindow(view);
                break;
            case R.id.tv_start_time:
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    // The parts are joined as given, with no zero padding, and this text is what
                    // search sends and what refresh and tab changes test for emptiness.
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    tvStartTime.setText(pickerDate);
                });
                break;
            case R.id.tv_end_time:
                showPickerDate(null, (year, monthOfYear, dayOfMonth) -> {
                    String pickerDate = year + "-" + monthOfYear + "-" + dayOfMonth;
                    tvEndTime.setText(pickerDate);
                });
                break;
            // Search needs both dates. If either is missing, a toast is shown and no request is
            // made.
            case R.id.btn_search:
                String startTime = tvStartTime.getText().toString();
                String endTime = tvEndTime.getText().toString();
                if (TextUtils.isEmpty(startTime)) {
                    showToast("请输入起始日期");
                    break;
                }
                if (TextUtils.isEmpty(endTime)) {
                    showToast("请输入结束日期");
                    break;
                }
                // This adds to the existing mParams, so the current tab's searchtype is kept along
                // with the date type and range.
                mParams.put(mPopData.getTypeKey(), mPopData.getTypeValue());
                mParams.put("startdate", startTime);
                mParams.put("enddate", endTime);
                hideKeyboard(view);

                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setRefreshing(true);
                obtainList(mParams);
                break;
        }
    }

    @Override
    public void onItemSelect(SearchType data) {
        // Choosing a date type clears both dates, so the next refresh or tab change resets the
        // filters until a new range is searched.
        mPopData = data;
        tvStartTime.setText("");
        tvEndTime.setText("");
        choiceType.setText(data.getName());
    }

    @Override
    public void onTabSelected(int position, String tabTitle) {
        // This is recorded before the request so obtainList captures the new tab.
        mTabPosition = position;
        if (tvStartTime.getText().toString().isEmpty() || tvEndTime.getText().toString().isEmpty()) {
            tvStartTime.setText("");
            tvEndTime.setText("");
            mParams.clear();
            mParams.put("employee_type", mType);
            mParams.put("pagetype", "up");
        }
        // Set after any reset so the tab always applies: for example, position 2 gives searchtype
        // "3".
        mParams.put("searchtype", String.valueOf(position + 1));
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(true);
        obtainList(mParams);
    }


    private void obtainList(HashMap<String, String> params) {
        // The captured tab lets the lambda report whether the current tab is still the one this
        // request was made for.
        final int requestTab = mTabPosition;
        mGsonRequest.obtainList("https://api.example/index.php?g=cgapit&m=orderlist&a=digitaltask", params, () -> requestTab == mTabPosition);
    }

    /**
     * type carries the pagetype of the request, "up" or "down", and decides whether results
     * replace or extend the list.
     */
    ListCallBack<OrderForm> divisionCallBack = new ListCallBack<OrderForm>() {
        @Override
        public void onResponse(OrderForm order, String type) {
            mOrderForm = order;
            switch (type) {
                case "up":
                    // Only the first response fills the picker list.
                    if (employeeArray == null) {
                        employeeArray = mOrderForm.getEmployees();
                        // first entry lets an order be set back to unassigned
                        employeeArray.add(0, new Contacts.Department.Employee("未安排", "0"));
                    }
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    mAdapter.refresh(order.getOrders());
                    // The page size passed here lets the list decide whether more pages can be
                    // dragged in. The failure path passes -1.
                    dragRecyclerView.onDragState(order.getOrders().size());
                    if (order.getOrders().size() == 0) {
                        dragRecyclerView.showEmptyView("暂无订单");
                    }
                    // "Loaded" uses this page's size, because an "up" response replaces the whole
                    // list.
                    tabTips.setText("总计" + mOrderForm.getResult_count() + "个订单,已加载" + order.getOrders().size() + "个订单");
                    break;
                case "down":
                    mAdapter.loadMore(order.getOrders());
                    dragRecyclerView.onDragState(order.getOrders().size());
                    // After appending, "loaded" is the adapter's total count and not this page's
                    // size.
                    tabTips.setText("总计" + mOrderForm.getResult_count() + "个订单,已加载" + mAdapter.getItemCount() + "个订单");
                    break;
            }
        }

        @Override
        public void onFailure(String error, String type) {
            switch (type) {
                case "up":
                    swipeRefreshLayout.setEnabled(true);
                    swipeRefreshLayout.setRefreshing(false);
                    // The error view replaces the list only when it is empty. Rows that are
                    // already shown stay visible.
                    if (mAdapter.getItemCount() == 0)
                        dragRecyclerView.showErrorView(error);
                    break;
                case "down":
                    dragRecyclerView.onDragState(-1);
                    break;
            }
            showToast(error);
        }

    };

    /**
     * Sends one object per pending order: orderid, this stage's mType, and the order's current
     * employeeid. An empty set only shows a toast. The set is cleared only when the server answers
     * code 1, so a failed or rejected submit keeps the edits for another try.
     */
    private void completeOrder() {
        try {
            if (orderHashSet.isEmpty())
                showToast("未修改任何订单信息,不能提交");
            else {
                JSONArray jsonArray = new JSONArray();
                for (Order order : orderHashSet) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderid", order.getOrderid());
                    jsonObject.put("type", mType);
                    jsonObject.put("employeeid", order.getEmployeeid());
                    jsonArray.put(jsonObject);
                }
                Log.i(TAG, "jsonArray:" + jsonArray.toString());
                HashMap<String, String> params = new HashMap<>();
                params.put("orders", jsonArray.toString());
                showProgressDialog("提交中,请稍后...");
                mGsonRequest.function("https://api.example/index.php?g=cgapit&m=orderlist&a=setjobs", params, new CallBack<Entity>() {
                    @Override
                    public void onResponse(Entity entity) {
                        dismissProgressDialog();
                        // Code 1 counts as success. Any other code shows the server's message and
                        // keeps the pending set.
                        if (entity.getCode() == 1) {
                            orderHashSet.clear();
                            showToast("提交成功");
                        } else
                            showToast(entity.getMessage());
                    }

                    @Override
                    public void onFailure(String error) {
                        dismissProgressDialog();
                        showToast(error);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows for the order list. refresh and loadMore fill mDataList, and each row is filled by
     * ItemViewHolder.bindOnClick. It is an inner class so the rows can report taps through
     * mOnUnitClickListener back to the activity.
     */
    public class DigitalDivisionAdapter extends BaseAdapter<Order> {
        HomeModule.ChildModule childModule;

        public DigitalDivisionAdapter(Context context, HomeModule.ChildModule childModule) {
            super(context);
            this.childModule = childModule;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_digital_schedule, null);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.bindOnClick(position);
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.final_photo_number)
            TextView finalPhotoNumber;
            @Bind(R.id.tv_order_state)
            TextView tvOrderState;
            @Bind(R.id.tv_order_number)
            TextView tvOrderNumber;
            @Bind(R.id.tv_bride)
            TextView tvBride;
            @Bind(R.id.tv_groom)
            TextView tvGroom;
            @Bind(R.id.tv_package)
            TextView tvPackage;
            @Bind(R.id.tv_price)
            TextView tvPrice;
            @Bind(R.id.tv_photo_date)
            TextView tvPhotoDate;
            @Bind(R.id.extra_photo_date)
            TextView extraPhotoDate;
            @Bind(R.id.select_sample_date)
            TextView selectSampleDate;
            @Bind(R.id.select_sample_time)
            TextView selectSampleTime;
            @Bind(R.id.photo_number)
            TextView photoNumber;
            @Bind(R.id.schedule_person)
            TextView schedulePerson;

            @Bind(R.id.complete)
            TextView complete;
            @Bind(R.id.mark)
            TextView mark;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }


            /**
             * Fills every field and resets the listeners on each bind because holders are reused.
             * Each listener captures the Order at this position.
             */
            public void bindOnClick(int position) {
                Order order = mDataList.get(position);
                tvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                tvOrderState.setText(order.getOrderStatus());
                tvBride.setText(order.getWname());
                tvGroom.setText(order.getMname());
                tvPackage.setText(mPackage + order.getS2_name());
                tvPrice.setText(mPrice + order.getOrder_price());
                tvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                // The second photo date line is blank when getPhotodate2 is empty, and
                // getPhotodate2 must not return null.
                extraPhotoDate.setText(order.getPhotodate2().isEmpty() ? "" : mRePhotoDate + order.getPhotodate2());
                selectSampleDate.setText(mSampleDate + order.getSelectphotodate());
                selectSampleTime.setText(mSamplePeriod + order.getSelectphotoarea());
                photoNumber.setText("拍摄张数:\t" + order.getPhotonumber());
                finalPhotoNumber.setText("精修张数:\t" + order.getVipphotonumber());
                String person = "";
                // Some labels here differ from mPerson: primary modify shows 样后修片师 here, while the
                // picker title uses 初修师.
                switch (childModule.getDescribe()) {
                    case R.string.digital_work_design:
                        person = "设计师";
                        break;
                    case R.string.digital_work_primary_modify:
                        person = "样后修片师";
                        break;
                    case R.string.digital_work_final_modify:
                        person = "精修师";
                        break;
                    case R.string.digital_work_debug_color:
                        person = "对比片老师";
                        break;
                    case R.string.digital_work_qc:
                        person = "品管师";
                        break;
                    case R.string.digital_work_qa:
                        person = "质检师";
                        break;
                    case R.string.digital_work_transmit_archives:
                        person = "转档师";
                        break;
                }
                schedulePerson.setText(person + ":\t" + order.getEmployeename());
                // These three describe strings are the keys the activity's unit listener switches
                // on.
                schedulePerson.setOnClickListener(v -> mOnUnitClickListener.onItemClick("安排人", order));
                complete.setOnClickListener(v -> mOnUnitClickListener.onItemClick("完成状态", order));
                mark.setOnClickListener(v -> mOnUnitClickListener.onItemClick("备注", order));
            }
        }

    }
}
