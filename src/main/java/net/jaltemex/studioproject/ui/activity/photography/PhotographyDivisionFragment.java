/*
 * Shows a paged list of orders and lets the user assign a photographer, photography assistant,
 * makeup artist and makeup assistant to each order, then submits the edits in one request.
 * onViewCreated reads the OrderForm and ChildModule from the arguments and puts a placeholder
 * employee with id "0" at the head of each staff list. It then records each order's designated
 * staff before building the adapter. Clicking a staff row opens a SinglePopupWindow over that
 * role's list, and a pick writes the employee into the Order and queues the order in orderHashSet.
 * The btn view submits the queue, and the ChildModule's describe value switches between normal and
 * assistant modes, which lock rows and change the request URL.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.HomeModule;
import net.jaltemex.studioproject.model.entity.Contacts;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.fragment.BaseFragment;
import net.jaltemex.widget.SinglePopupWindow;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotographyDivisionFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onViewCreated: index 0 holds the OrderForm, index 1
     * the ChildModule.
     */
    static String[] PARAMS = {"ORDER", "CHILD_MODULE"};
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tab_tips)
    TextView tabTips;
    /**
     * Set in onAttach by casting the context, so attaching this fragment to any other activity
     * type throws ClassCastException.
     */
    PhotographyDivisionActivity mActivity;
    HomeModule.ChildModule mChildModule;
    private PhotographyDivisionAdapter mAdapter;
    /**
     * Staff choices per role, taken from the OrderForm's employee lists 1 to 4 with a placeholder
     * at index 0; popup positions index straight into these lists.
     */
    private ArrayList<Contacts.Department.Employee> photographyArray;
    private ArrayList<Contacts.Department.Employee> photographyAssistantArray;
    private ArrayList<Contacts.Department.Employee> makeupArtistArray;
    private ArrayList<Contacts.Department.Employee> makeupArtistAssistantArray;
    /**
     * Index preselected when each role's popup opens. Each value is shared by all orders and
     * refreshed by a lookup before showPopup, and when the order's id is not found the value left
     * by the previous popup is used.
     */
    private int photographyPosition;
    private int photographyAssistantPosition;
    private int makeupArtistPosition;
    private int makeupArtistAssistantPosition;

    private LinearLayout llOrder;
    private GsonRequest mGsonRequest;
    /**
     * Paging state of the latest page; load-more sends its pagetime and page + 1, and loadMore
     * replaces it with each new page's state.
     */
    private OrderForm.PageDefault mPageDefault;
    /**
     * Copy of the ChildModule's describe value, a string resource id that is compared against the
     * two assistant mode ids.
     */
    int describe;

    /**
     * Orders edited in a popup since the last accepted submit; OnClick sends exactly these and
     * clears the set only when the server answers with code 1.
     */
    HashSet<Order> orderHashSet = new HashSet<>();
    /**
     * Scratch list refilled with nine order fields on every item click and passed only to the
     * photographer and makeup-artist popups.
     */
    private ArrayList<String> list = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (PhotographyDivisionActivity) context;
    }

    /**
     * Both objects go into the argument bundle with putSerializable under the PARAMS keys, so
     * onViewCreated can read them back after the fragment is recreated.
     */
    public static PhotographyDivisionFragment newInstance(OrderForm order, HomeModule.ChildModule childModule) {
        PhotographyDivisionFragment fragment = new PhotographyDivisionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PARAMS[0], order);
        bundle.putSerializable(PARAMS[1], childModule);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_photography_division, container, false);
        // Runs the generated ViewBinder, which fills recyclerView and tabTips and routes btn
        // clicks to OnClick.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One request helper per created view; every submit from this view goes through it.
        mGsonRequest = new GsonRequest(mContext);

        OrderForm orderForm = (OrderForm) getArguments().getSerializable(PARAMS[0]);
        mChildModule = (HomeModule.ChildModule) getArguments().getSerializable(PARAMS[1]);

        describe = mChildModule.getDescribe();

        // The placeholder insertion is guarded by the null check, so calling onViewCreated again
        // on the same instance keeps the lists already loaded and adds no second placeholder.
        if (photographyArray == null) {
            photographyArray = orderForm.getEmployees1();
            photographyAssistantArray = orderForm.getEmployees2();
            makeupArtistArray = orderForm.getEmployees3();
            makeupArtistAssistantArray = orderForm.getEmployees4();

            // With the placeholder at index 0, every real employee sits one index later than in
            // the OrderForm's list; for example, the OrderForm's third photographer (index 2) ends
            // up at index 3 here.
            photographyArray.add(0, new Contacts.Department.Employee("未安排", "0"));
            photographyAssistantArray.add(0, new Contacts.Department.Employee("未安排", "0"));
            makeupArtistArray.add(0, new Contacts.Department.Employee("未安排", "0"));
            makeupArtistAssistantArray.add(0, new Contacts.Department.Employee("未安排", "0"));
        }
        mPageDefault = orderForm.getPageDefault();

        // Remember the designated photographer / dresser of each order
        ArrayList<Order> orders = orderForm.getOrders();
        if (orders.size() > 0) {
            // A null isdesigncamer is first set to "0", so every later equals check sees a string.
            // Any other value copies the current photographer name into assignphotographer.
            // isdesigndress stays null when null, and the dresser name is copied only when that
            // value is neither null nor "0".
            for (Order order :
                    orders) {
                if (order.getIsdesigncamer() == null) {
                    order.setIsdesigncamer(String.valueOf(0));
                }
                if (!order.getIsdesigncamer().equals(String.valueOf(0))) {
                    order.setAssignphotographer(order.getCameramand());
                }
                if (order.getIsdesigndress() != null && !order.getIsdesigndress().equals(String.valueOf(0))) {
                    order.setAssigndresser(order.getDresser());
                }
            }
        }
        // The adapter is given the same list that the loop above just adjusted, so the rows see
        // the defaulted flags and the stored designated names.
        mAdapter = new PhotographyDivisionAdapter(orderForm.getOrders(), mContext);
        // The summary pairs the server's total with how many orders the adapter currently holds,
        // for example a total of 40 with 20 loaded after the first page.
        tabTips.setText("总计" + orderForm.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
        initRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);
        addListener();
    }

    private void addListener() {
        // Asks the host activity for the next page using the stored pagetime. After page 2 the
        // request carries page "3". When the footer reports FAULT, the adapter is also switched
        // back to its loading state.
        mAdapter.setOnLoadMoreListener(new CommonAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(Object data, CommonAdapter.FootState footState) {
                HashMap<String, String> params = new HashMap<>();
                params.put("pagetime", mPageDefault.getPagetime());
                params.put("page", "" + (mPageDefault.getPage() + 1));
                mActivity.obtainOrderList(params);
                if (footState == CommonAdapter.FootState.FAULT) {
                    mAdapter.setLoading();
                }
            }
        });
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Captured as final so the popup callback, which runs after the user picks, edits
                // this exact order.
                final Order order = (Order) mAdapter.getItem(position);
                list.clear();
                list.add(order.getIsdesigncamer());
                list.add(order.getIsdesigndress());
                list.add(order.getOnline_camer());
                list.add(order.getOnline_money());
                list.add(order.getOnline_paytype());
                list.add(order.getOnline_booktime());
                list.add(order.getTransactionnumber());
                list.add(order.getCameramand());
                list.add(order.getDresser());


                // The clicked view's id selects the role. Each branch finds the order's current
                // staff id in that role's list to preselect it, then opens a popup. The popup
                // callback writes the chosen id and name into the order, queues the order and
                // redraws every row.
                switch (v.getId()) {
                    case R.id.ll_cameraman:
                        // Matching compares id strings; when the order's id is null or not in the
                        // list, the loop ends without changing photographyPosition.
                        for (Contacts.Department.Employee employee : photographyArray) {
                            if (employee.getId().equals(order.getCameramandid())) {
                                photographyPosition = photographyArray.indexOf(employee);
                                break;
                            }
                        }
                        // position1 indexes photographyArray directly, so choosing index 0 writes
                        // the placeholder id "0" into the order.
                        new SinglePopupWindow<>((singleWindow, position1) -> {
                            singleWindow.dismiss();
                            Contacts.Department.Employee employee = photographyArray.get(position1);
                            photographyPosition = position1;
                            order.setCameramandid(employee.getId());
                            order.setCameramand(employee.getName());
                            // Queuing happens on every pick, even when the same person is chosen
                            // again.
                            orderHashSet.add(order);
                            Log.i(TAG, "employee:" + employee.toString());
                            mAdapter.notifyDataSetChanged();
                        }, "摄影师", mContext, photographyArray, 1, list).showPopup(recyclerView, photographyPosition);
                        break;
                    case R.id.ll_aid:
                        for (Contacts.Department.Employee employee : photographyAssistantArray) {
                            if (employee.getId().equals(order.getCameramandid2())) {
                                photographyAssistantPosition = photographyAssistantArray.indexOf(employee);
                                break;
                            }
                        }
                        new SinglePopupWindow<>((singleWindow, position1) -> {
                            singleWindow.dismiss();
                            Contacts.Department.Employee employee = photographyAssistantArray.get(position1);
                            photographyAssistantPosition = position1;
                            order.setCameramandid2(employee.getId());
                            order.setCameramand2(employee.getName());
                            orderHashSet.add(order);
                            Log.i(TAG, "employee:" + employee.toString());
                            mAdapter.notifyDataSetChanged();
                        }, "摄影助理", mContext, photographyAssistantArray, 2).showPopup(recyclerView, photographyAssistantPosition);
                        break;
                    case R.id.ll_artist:
                        for (Contacts.Department.Employee employee : makeupArtistArray) {
                            if (employee.getId().equals(order.getDresserid())) {
                                makeupArtistPosition = makeupArtistArray.indexOf(employee);
                                break;
                            }
                        }
                        new SinglePopupWindow<>((singleWindow, position1) -> {
                            singleWindow.dismiss();
                            Contacts.Department.Employee employee = makeupArtistArray.get(position1);
                            makeupArtistPosition = position1;
                            order.setDresserid(employee.getId());
                            order.setDresser(employee.getName());
                            orderHashSet.add(order);
                            Log.i(TAG, "employee:" + employee.toString());
                            mAdapter.notifyDataSetChanged();
                        }, "化妆师", mContext, makeupArtistArray, 3, list).showPopup(recyclerView, makeupArtistPosition);
                        break;
                    case R.id.ll_artist_assistant:
                        for (Contacts.Department.Employee employee : makeupArtistAssistantArray) {
                            if (employee.getId().equals(order.getDresserid2())) {
                                makeupArtistAssistantPosition = makeupArtistAssistantArray.indexOf(employee);
                                break;
                            }
                        }
                        new SinglePopupWindow<>((singleWindow, position1) -> {
                            singleWindow.dismiss();
                            Contacts.Department.Employee employee = makeupArtistAssistantArray.get(position1);
                            makeupArtistAssistantPosition = position1;
                            order.setDresserid2(employee.getId());
                            order.setDresser2(employee.getName());
                            orderHashSet.add(order);
                            Log.i(TAG, "employee:" + employee.toString());
                            mAdapter.notifyDataSetChanged();
                        }, "化妆助理", mContext, makeupArtistAssistantArray, 4).showPopup(recyclerView, makeupArtistAssistantPosition);
                        break;
                }
            }
        });
    }

    /**
     * Builds one JSON object per queued order holding only orderid and the four staff ids, and
     * posts the array as the single orders parameter; with an empty queue it shows a toast and
     * sends nothing.
     */
    @OnClick(R.id.btn)
    public void OnClick(View view) {
        try {
            if (orderHashSet.isEmpty()) {
                showToast("未修改任何订单信息,不能提交");
            } else {
                JSONArray jsonArray = new JSONArray();
                for (Order order : orderHashSet) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("orderid", order.getOrderid());
                    jsonObject.put("cameramand", order.getCameramandid());
                    jsonObject.put("cameramand2", order.getCameramandid2());
                    jsonObject.put("dresser", order.getDresserid());
                    jsonObject.put("dresser2", order.getDresserid2());
                    jsonArray.put(jsonObject);
                }
                Log.i(TAG, "jsonArray:" + jsonArray.toString());
                HashMap<String, String> params = new HashMap<>();
                params.put("orders", jsonArray.toString());
                showProgressDialog("提交中,请稍后...");
                // The URL suffix depends on the mode: "3" for makeup-assistant mode, "2" for
                // photography-assistant mode, and empty for any other describe value, which keeps
                // the base URL.
                String extra = "";
                switch (mChildModule.getDescribe()) {
                    case R.string.little_makeup_assistant:
                        extra = "3";
                        break;
                    case R.string.little_photography_assistant:
                        extra = "2";
                        break;
                }
                mGsonRequest.function("https://studio.example/index.php?g=cgapit&m=duty&a=setworks" + extra, params, new CallBack<Entity>() {
                    @Override
                    public void onResponse(Entity entity) {
                        dismissProgressDialog();
                        // Only code 1 clears the queue, so after a rejected or failed submit the
                        // same edits stay queued and go out again on the next press.
                        if (entity.getCode() == 1) {
                            orderHashSet.clear();
                            mAdapter.notifyDataSetChanged();
                            showToast("安排成功");
                        } else {
                            showToast(entity.getMessage());
                        }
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
     * Takes the next page. A null page hands null to the adapter and leaves mPageDefault and the
     * summary unchanged. The appended orders are used as received, because the isdesigncamer
     * defaulting and designated-name copying run only in onViewCreated.
     */
    public void loadMore(OrderForm order) {
        if (order == null) {
            mAdapter.loadMore(null);
        } else {
            mPageDefault = order.getPageDefault();
            mAdapter.loadMore(order.getOrders());
            tabTips.setText("总计" + order.getResult_count() + "个订单,已加载" + mAdapter.getDataSize() + "个订单");
        }
    }


    /**
     * Order list adapter built on CommonAdapter, which supplies mDataList and the listeners; each
     * row is filled by its ItemViewHolder.
     */
    public class PhotographyDivisionAdapter extends CommonAdapter<Order> {

        public PhotographyDivisionAdapter(ArrayList<Order> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null root, so the layout attributes on the item layout's root are
            // not turned into layout params.
            View view = View.inflate(parent.getContext(), R.layout.item_photography_division, null);
            return new ItemViewHolder(view);
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // The holder stores the position for later clicks and redraws the whole row from the
            // order at that position.
            itemHolder.bindOnClick(position);
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_order_state)
            TextView mTvOrderState;
            @Bind(R.id.tv_bride)
            TextView mTvBride;
            @Bind(R.id.tv_groom)
            TextView mTvGroom;
            @Bind(R.id.tv_package)
            TextView mTvPackage;
            @Bind(R.id.tv_price)
            TextView mTvPrice;
            @Bind(R.id.tv_grade)
            TextView mTvGrade;
            @Bind(R.id.tv_photo_date)
            TextView mTvPhotoDate;
            @Bind(R.id.tv_arrived_shop_date)
            TextView mTvArrivedShopDate;
            @Bind(R.id.tv_photo_date2)
            TextView mTvPhotoDate2;
            @Bind(R.id.ll_photo_date2)
            LinearLayout mLlPhotoDate2;
            @Bind(R.id.earmark_photography)
            TextView mEarmarkPhotography;
            @Bind(R.id.earmark_makeupArtist)
            TextView mEarmarkMakeupArtist;
            @Bind(R.id.tv_mark)
            TextView mTvMark;
            @Bind(R.id.tv_location)
            TextView mTvLocation;
            @Bind(R.id.sp_photography)
            TextView mSpPhotography;
            @Bind(R.id.sp_photography_assistant)
            TextView mSpPhotographyAssistant;
            @Bind(R.id.sp_makeup_artist)
            TextView mSpMakeupArtist;
            @Bind(R.id.sp_makeup_artist_assistant)
            TextView mSpMakeupArtistAssistant;
            @Bind(R.id.iv_yue)
            ImageView ivYue;
            @Bind(R.id.iv_aid)
            ImageView ivAid;
            @Bind(R.id.iv_artist)
            ImageView ivArtist;
            @Bind(R.id.iv_artist_assistant)
            ImageView ivArtistAss;
            @Bind(R.id.iv_sheyingshi)
            ImageView ivSheYingshi;
            @Bind(R.id.iv_huazhuangshi)
            ImageView ivHuaZhuangshi;
            @Bind(R.id.iv_sheyingzhuli)
            ImageView ivSheyingzhuli;
            @Bind(R.id.iv_huazhuli)
            ImageView ivHuaZhuLi;
            @Bind(R.id.ll_cameraman)
            LinearLayout llCameraman;
            @Bind(R.id.ll_aid)
            LinearLayout llAid;
            @Bind(R.id.ll_artist)
            LinearLayout llArtist;
            @Bind(R.id.ll_artist_assistant)
            LinearLayout llArtistAssistant;


            /**
             * Position of the order this holder last displayed; OnClick reads it at click time.
             */
            int position;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Redraws every field of the row from mDataList.get(position), prefixing most values
             * with label fields such as mOrderNumber.
             */
            public void bindOnClick(int position) {
                this.position = position;

                Order order = mDataList.get(position);
                mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
                mTvOrderState.setText(order.getOrderStatus());
                mTvBride.setText(order.getWname());
                mTvGroom.setText(order.getMname());
                mTvPackage.setText(mPackage + order.getS2_name());
                mTvPrice.setText(mPrice + order.getOrder_price());
                mTvGrade.setText(mPhotoLevel + order.getLevelName());
                mTvPhotoDate.setText(mPhotoDate + order.getPhotodate());
                mTvArrivedShopDate.setText(mArriveDate + order.getArrivearea());
                mTvPhotoDate2.setText(mRePhotoDate + order.getPhotodate2());
                // getPhotodate2 is dereferenced here, so it must not be null; an empty string
                // hides the whole second-date row.
                mLlPhotoDate2.setVisibility(order.getPhotodate2().isEmpty() ? View.GONE : View.VISIBLE);
                mTvMark.setText("摄控备注:\t" + order.getCameraman());
                mTvLocation.setText("外景地:\t" + order.getSiteOut());
                mEarmarkPhotography.setText("指定摄影师:\t" + order.getAssignCameraman());
                mEarmarkMakeupArtist.setText("指定化妆师:\t" + order.getAssignDresser());

                //小摄影和小化妆师样式
                switch (mChildModule.getDescribe()) {
                    // In photography-assistant mode the other three staff rows lose their
                    // drawables, are disabled and stop taking clicks, so only the
                    // photography-assistant row stays usable.
                    case R.string.little_photography_assistant:
                        mSpPhotography.setCompoundDrawables(null, null, null, null);
                        mSpPhotography.setEnabled(false);
                        mSpMakeupArtist.setCompoundDrawables(null, null, null, null);
                        mSpMakeupArtist.setEnabled(false);
                        mSpMakeupArtistAssistant.setCompoundDrawables(null, null, null, null);
                        mSpMakeupArtistAssistant.setEnabled(false);
                        ivSheYingshi.setVisibility(View.INVISIBLE);
                        ivHuaZhuangshi.setVisibility(View.INVISIBLE);
                        ivHuaZhuLi.setVisibility(View.INVISIBLE);
                        llCameraman.setClickable(false);
                        llArtist.setClickable(false);
                        llArtistAssistant.setClickable(false);
                        break;
                    // In makeup-assistant mode the photographer, photography-assistant and
                    // makeup-artist rows are locked the same way, so only the makeup-assistant row
                    // stays usable.
                    case R.string.little_makeup_assistant:
                        mSpPhotography.setCompoundDrawables(null, null, null, null);
                        mSpPhotography.setEnabled(false);
                        mSpMakeupArtist.setCompoundDrawables(null, null, null, null);
                        mSpMakeupArtist.setEnabled(false);
                        mSpPhotographyAssistant.setCompoundDrawables(null, null, null, null);
                        mSpPhotographyAssistant.setEnabled(false);
                        ivSheYingshi.setVisibility(View.INVISIBLE);
                        ivHuaZhuangshi.setVisibility(View.INVISIBLE);
                        ivSheyingzhuli.setVisibility(View.INVISIBLE);
                        llCameraman.setClickable(false);
                        llAid.setClickable(false);
                        llArtist.setClickable(false);
                        break;

                }

                mSpPhotography.setText("摄影师:\t" + order.getCameramand());
                mSpMakeupArtist.setText("化妆师:\t" + order.getDresser());
                // An isdesigncamer of "1" uses the appoint drawable and any other non-"0" value
                // uses the order drawable; "0" or null leaves the recycled badge's previous
                // background.
                if (order.getIsdesigncamer() != null && !order.getIsdesigncamer().equals(String.valueOf(0))) {
                    if (order.getIsdesigncamer().equals(String.valueOf(1))) {
                        ivYue.setBackground(getResources().getDrawable(R.drawable.appoint));
                    } else {
                        ivYue.setBackground(getResources().getDrawable(R.drawable.order));
                    }
                }
                if (order.getIsdesigndress() != null && !order.getIsdesigndress().equals(String.valueOf(0))) {
                    ivArtist.setBackground(getResources().getDrawable(R.drawable.appoint));
                }

                // A badge is visible only while the displayed name still equals the designated
                // name stored in onViewCreated, so reassigning a designated order to someone else
                // hides the badge on the next bind.
                String mPhotography = mSpPhotography.getText().toString();
                String mMakeupArtist = mSpMakeupArtist.getText().toString();
                if(mPhotography != null){
                    if(mPhotography.equals("摄影师:\t"+order.getAssignphotographer())){ivYue.setVisibility(View.VISIBLE);}else {ivYue.setVisibility(View.GONE);}
                }
                if(mMakeupArtist != null){
                    if(mMakeupArtist.equals("化妆师:\t"+order.getAssigndresser())){ivArtist.setVisibility(View.VISIBLE);}else {ivArtist.setVisibility(View.GONE);}
                }

                mSpPhotographyAssistant.setText(mPhotographerAssistant + order.getCameramand2());
                mSpMakeupArtistAssistant.setText(mMakeupArtistAssistant + order.getDresser2());

            }

            /**
             * All four staff rows forward to the adapter's item click listener with the stored
             * position; the fragment's listener tells them apart by view id.
             */
            @OnClick({R.id.ll_cameraman, R.id.ll_aid, R.id.ll_artist, R.id.ll_artist_assistant})
            public void OnClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        }
    }
}
