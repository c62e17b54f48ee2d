/*
 * Loads today's leads from one endpoint, sending an empty parameter map, into a two-line list and
 * shows a loading, empty or error state around it. The same obtainTodo call serves the first load
 * and every pull-to-refresh. A row click reads the order id at that position and opens the detail
 * screen.
 */
package net.jaltemex.studioproject.ui.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * 今日待办: the caller's leads booked for today. A row opens the lead's detail.
 */
public class TodayTodoActivity extends BaseActivity {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private LineAdapter<Order> mAdapter;
    /**
     * Raw GsonRequest: the result class is passed on each function call rather than at
     * construction.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_list, R.string.today_todo);
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(mContext);
        // Each Order becomes two strings: the pay key with its status, then the bride and groom
        // names with their phones and the origin.
        mAdapter = new LineAdapter<>(mContext, false, order -> new String[]{
                getString(R.string.order_number_point) + order.getOrderpayforkey() + "\t" + order.getOrderStatus(),
                getString(R.string.bride_point) + order.getWname() + "\t" + order.getWphone() + "\n" + getString(R.string.groom_point)
                        + order.getMname() + "\t" + order.getMphone() + "\n来源:\t" + order.getOrigin_str()});
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mContext, CustomerDetailActivity.class);
            // The id is read from the adapter's current list at click time, so it follows the
            // latest refresh.
            intent.putExtra("ORDER_ID", mAdapter.getDataList().get(position).getOrderid());
            startActivity(intent);
        });
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this::obtainTodo);
        // The loading state is shown before the first request, so the screen is not blank while it
        // waits.
        showEmptyLoading(swipeRefreshLayout);
        obtainTodo();
    }

    private void obtainTodo() {
        mGsonRequest.function("https://api.example/index.php?g=cgapit&m=ClientInfo&a=todayClientInfoList", new HashMap<>(),
                OrderForm.class, new CallBack<OrderForm>() {
            @Override
            public void onResponse(OrderForm orderForm) {
                // Refresh is re-enabled and stopped on both response and failure, so the spinner
                // never stays on after a call ends.
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // Only code 1 counts as success. Any other code shows the server's message as the
                // error state, and the adapter keeps its previous rows.
                if (orderForm.getCode() == 1) {
                    mAdapter.refresh(orderForm.getOrders());
                    // An empty result still goes through refresh first, clearing the old rows
                    // before "今日暂无待办" appears.
                    if (orderForm.getOrders().isEmpty()) showEmptyEmpty("今日暂无待办");
                    else showItemView();
                } else {
                    showEmptyError(orderForm.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                showEmptyError(error);
                // A failure shows its message twice: once in the error state and once as a toast.
                showToast(error);
            }
        });
    }
}
