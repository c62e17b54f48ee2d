/*
 * Shows one tab of goods from an order authorization detail in a swipe-menu list, using the
 * "position" argument to choose one of three lists and the swipe action it offers. A swipe action
 * sends a request through the injected presenter. On success, the callback moves or removes the
 * item in the shared detail, points the adapter at the tab's list again and passes the whole
 * detail to the host activity through the listener. The third tab also has a submit button that
 * opens an add-goods screen, and a successful return reloads the detail from the server.
 */
package net.jaltemex.studioproject.ui.activity.order.authorize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseScrap;
import net.jaltemex.studioproject.model.entity.BuildOrder;
import net.jaltemex.studioproject.model.entity.BuildOrder.PackageType.PackageModel.CommodityReplace;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;
import net.jaltemex.studioproject.presenter.OrderPresenter;

public class AuthorizeGoodFragment extends BaseScrap {

    /**
     * Request code passed to startActivityForResult for the add-goods screen and matched again in
     * onActivityResult; any other code is ignored.
     */
    private static final int REQUEST_ADD_GOOD = 22;
    @Bind(R.id.slv_goods)
    SwipeMenuListView slvGoods;
    @Inject
    OrderPresenter presenter;
    @Bind(R.id.btn_submit)
    FrameLayout btnSubmit;

    /**
     * Tab index from the arguments: 0, 1 and 2 select lists 11, 12 and 41 in onViewCreated and
     * decide which request a swipe action sends.
     */
    private int mPosition;
    private ArrayList<CommodityReplace> mGoodList;
    private OrderAuthorizeDetail mInformation;
    private SwipeGoodAdapter mGoodsAdapter;
    /**
     * Item last picked from the swipe menu; dummyGood and deleteGood read it when they are called.
     */
    private CommodityReplace mCommodityReplace;
    /**
     * Host activity set in onAttach; it is told after each successful change.
     */
    OrderAuthorizeGoodChangeListener mListener;

    /**
     * 刷新数据
     */
    public interface OrderAuthorizeGoodChangeListener {
        void orderAuthorizeGoodChange(OrderAuthorizeDetail order);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OrderAuthorizeGoodChangeListener, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        mListener = (OrderAuthorizeGoodChangeListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any presenter call, since the presenter field is only set here.
        getActivityComponent().inject(this);
        // Arguments are required, and a missing "position" key reads as 0, which selects the first
        // tab.
        Bundle bundle = getArguments();
        mPosition = bundle.getInt("position");
        mInformation = (OrderAuthorizeDetail) bundle.getSerializable("ORDER");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_authorize_good, container, false);
        // Sets slvGoods and btnSubmit, which onViewCreated relies on.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SwipeMenuCreator creator = null;

        // A position outside 0 to 2 leaves mGoodList and creator null, and the adapter then falls
        // back to an empty list.
        switch (mPosition) {
            case 0:
                mGoodList = mInformation.getOrdergoods11();
                // Tab 0 offers a delete action that dummyGood sends with type "1"; the add button
                // is shown only on tab 2.
                creator = menu -> createDeleteMenu(menu);
                btnSubmit.setVisibility(View.GONE);
                break;
            case 1://移除商品
                mGoodList = mInformation.getOrdergoods12();
                // Tab 1 holds goods removed from tab 0, so its action restores them, sent with
                // type "2".
                creator = menu -> createRecoverMenu(menu);
                btnSubmit.setVisibility(View.GONE);
                break;
            case 2:
                // Tab 2 removes goods through deleteGood rather than moving them to another list,
                // and shows the add button.
                mGoodList = mInformation.getOrdergoods41();
                creator = menu -> createDeleteMenu(menu);
                btnSubmit.setVisibility(View.VISIBLE);
                break;
        }

        mGoodsAdapter = new SwipeGoodAdapter(mGoodList);
        slvGoods.setAdapter(mGoodsAdapter);
        slvGoods.setMenuCreator(creator);

        btnSubmit.setOnClickListener(v -> {

            // Only the order id is sent; onActivityResult then refetches the whole detail rather
            // than reading goods from the result.
            Intent intent = new Intent(mActivity, AuthorizeAddGoodActivity.class);
            intent.putExtra("ORDER_ID", mInformation.getOrder().getOrderid());
            startActivityForResult(intent, REQUEST_ADD_GOOD);
        });

        // position indexes the adapter's current list, so the item is read from getGoodReplaces()
        // and not from mGoodList, which no longer matches once authorizeDetailPrefix has replaced
        // mInformation.
        slvGoods.setOnMenuItemClickListener((position, menu, index) -> {

            // Stored in a field; each request keeps its own copy of the item, so a later swipe
            // action does not change what an earlier response acts on.
            mCommodityReplace = (CommodityReplace) mGoodsAdapter.getGoodReplaces().get(position);

            // Tabs 0 and 1 both go through dummyGood, which tells them apart by mPosition.
            if (mPosition == 2) {//删除商品
                deleteGood(mCommodityReplace.getId());
            } else {
                dummyGood(mCommodityReplace.getId());
            }

            // Returning false lets the list close the open menu after the click.
            return false;
        });
    }

    /**
     * Requests a move of the item with order-goods id s; on success the same object moves between
     * lists 11 and 12 of the detail.
     */
    private void dummyGood(String s) {
        final CommodityReplace replace = mCommodityReplace;
        HashMap<String, String> params = new HashMap<>();

        // Type "1" for tab 0 and "2" for tab 1; tab 2 never calls this method.
        params.put("type", mPosition == 0 ? "1" : "2");
        params.put("ordergoodsid", s);
        params.put("orderid", mInformation.getOrder().getOrderid());

        presenter.dummyGood(params,
                (Object o) -> {

                    // For example, a success on tab 0 takes the item out of list 11, adds it to
                    // list 12 and redraws tab 0 without it.
                    switch (mPosition) {
                        case 0:
                            mInformation.getOrdergoods11().remove(replace);
                            mInformation.getOrdergoods12().add(replace);
                            mGoodsAdapter.updateList(mInformation.getOrdergoods11());
                            break;
                        case 1://移除商品
                            mInformation.getOrdergoods12().remove(replace);
                            mInformation.getOrdergoods11().add(replace);
                            mGoodsAdapter.updateList(mInformation.getOrdergoods12());
                            break;
                    }

                    // Called after both lists have changed, so the host receives the detail with
                    // the move complete.
                    mListener.orderAuthorizeGoodChange(mInformation);
                },
                (Object o) -> {
                    // The error value is cast to a message string; any other type would throw
                    // ClassCastException here.
                    showToast((String) o);
                });
    }

    /**
     * Removes the item with order-goods id s on the server and, on success, from list 41 of the
     * detail.
     */
    private void deleteGood(String s) {
        final CommodityReplace replace = mCommodityReplace;
        HashMap<String, String> params = new HashMap<>();
        params.put("ordergoodsid", s);
        params.put("orderid", mInformation.getOrder().getOrderid());

        presenter.deleteGood(params,
                (Object o) -> {
                    mInformation.getOrdergoods41().remove(replace);
                    mGoodsAdapter.updateList(mInformation.getOrdergoods41());
                    mListener.orderAuthorizeGoodChange(mInformation);
                },
                (Object o) -> {
                    showToast((String) o);
                });
    }

    /**
     * Adds one item 80 dp wide with a white title of size 16; createRecoverMenu differs only in
     * its title.
     */
    final void createDeleteMenu(SwipeMenu menu) {
        SwipeMenuItem item = new SwipeMenuItem(mActivity);
        item.setBackground(R.color.colorAccent);
        item.setWidth(dp2px(80));
        item.setTitle("删除");
        item.setTitleSize(16);
        item.setTitleColor(Color.WHITE);
        menu.addMenuItem(item);
    }

    final void createRecoverMenu(SwipeMenu menu) {
        SwipeMenuItem item = new SwipeMenuItem(mActivity);
        item.setBackground(R.color.colorAccent);
        item.setWidth(dp2px(80));
        item.setTitle("恢复");
        item.setTitleSize(16);
        item.setTitleColor(Color.WHITE);
        menu.addMenuItem(item);
    }

    /**
     * A null list is replaced by an empty one, so getCount returns 0 instead of failing.
     */
    public class SwipeGoodAdapter extends BaseAdapter {
        private ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces;

        public SwipeGoodAdapter(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces) {
            if (goodReplaces == null) {
                this.goodReplaces = new ArrayList<>();
            } else {
                this.goodReplaces = goodReplaces;
            }
        }

        /**
         * Returns the held list itself, so the click listener reads the same objects the callbacks
         * remove.
         */
        public ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> getGoodReplaces() {
            return goodReplaces;
        }

        @Override
        public int getCount() {
            return goodReplaces.size();
        }

        @Override
        public Object getItem(int position) {
            return goodReplaces.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }


        /**
         * Replaces the backing list and redraws. Callers may pass the list already held, so
         * notifyDataSetChanged is what shows the change.
         */
        public void updateList(ArrayList<BuildOrder.PackageType.PackageModel.CommodityReplace> goodReplaces) {
            if (goodReplaces == null) {
                this.goodReplaces = new ArrayList<>();
            } else {
                this.goodReplaces = goodReplaces;
            }
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are inflated once and reused with their ViewHolder in the tag, so only the
            // three texts are set on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slv_tab_good, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BuildOrder.PackageType.PackageModel.CommodityReplace good = goodReplaces.get(position);

            holder.goodName.setText(good.getGoodname());
            holder.goodType.setText(good.getGoodtype());
            holder.goodSizeName.setText(good.getGoodsizename());

            return convertView;
        }


        /**
         * The fields are filled by the generated ViewBinder when the constructor binds the row
         * view.
         */
        public class ViewHolder {
            @Bind(R.id.goodName)
            TextView goodName;
            @Bind(R.id.good_type)
            TextView goodType;
            @Bind(R.id.goodSizeName)
            TextView goodSizeName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add-goods screen reloads; any other result leaves the
        // list as it is.
        switch (requestCode) {
            case REQUEST_ADD_GOOD://添加商品
                if (resultCode == Activity.RESULT_OK) {
                    authorizeDetailPrefix();
                }
                break;
            default:
                break;
        }
    }

    /***
     * 更新订单详情
     */
    private void authorizeDetailPrefix() {
        HashMap<String, String> param = new HashMap<>();
        param.put("orderid", mInformation.getOrder().getOrderid());

        // On success, mInformation is replaced, so later requests use the new detail. The adapter
        // is set to list 41, since only tab 2 starts the add-goods screen.
        presenter.authorizeDetailPrefix(param,
                (o -> {
                    mInformation = (OrderAuthorizeDetail) o;
                    mGoodsAdapter.updateList(mInformation.getOrdergoods41());
                    mListener.orderAuthorizeGoodChange(mInformation);
                }),
                (o -> {
                    showToast((String) o);
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * Scales by screen density and truncates: 80 dp gives 160 px at density 2.0 and 120 px at 1.5.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
