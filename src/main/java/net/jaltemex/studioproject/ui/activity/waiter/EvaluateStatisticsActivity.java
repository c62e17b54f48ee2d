/*
 * Shows how many evaluations each department got at one to five stars, fetched from the server for
 * the tab the user picks. Selecting a tab records its index and posts a request. The callback
 * refills the shared adapter only if that tab is still the current one; otherwise it shows the
 * server's message or the error. The adapter hands each row to its holder, which reads the
 * department's star array by index, and a unit click with the matching describe string opens the
 * customer detail screen.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.RemarkStatistics;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.ui.activity.customer.CustomerDetailActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;
import net.jaltemex.widget.TabLayout;

/**
 * Description: 评价统计
 */

public class EvaluateStatisticsActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.search_input)
    EditText searchInput;
    @Bind(R.id.service)
    RadioButton service;
    @Bind(R.id.business)
    RadioButton business;
    @Bind(R.id.composite)
    RadioButton composite;
    @Bind(R.id.recyclerView)
    DragRecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Created in init after the tab listener is set; the request callbacks reach it through this
     * field.
     */
    private InnerAdapter mAdapter;
    /**
     * Index of the last selected tab; replies that carry another index are checked against it and
     * dropped.
     */
    private int mTabPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_statistics);
        // Binding must come before initToolBar and init, because both read toolbar, tabs and
        // recyclerView.
        ButterKnife.bind(this);
        initToolBar(toolbar, getString(R.string.evaluate_statistics));
        init();
    }

    private void init(){
        // The tab is sent as "type", counting from one: the evaluations counted by their service's
        // completion, by when they were made, or the staff's service evaluations.
        tabs.setTitle(new String[]{"服务完成时间", "评价产生时间", "员工满意度统计"}, 0, true, (position, tabTitle) -> {
            mTabPosition = position;
            HashMap<String, String> params = new HashMap<>();
            // The tab index counts from zero and the server type from one, so position 2 sends
            // "3".
            params.put("type", String.valueOf(position + 1));
            new GsonRequest(mContext).function("https://api.example/index.php?g=cgapit&m=remark&a=remarkstatistics", params,
                    RemarkStatistics.class, new CallBack<RemarkStatistics>() {
                @Override
                public void onResponse(RemarkStatistics statistics) {
                    // Drops a late reply: choosing tab 0 and then tab 1 sets mTabPosition to 1, so
                    // tab 0's response, carrying position 0, is ignored. Failures are toasted
                    // whatever the tab.
                    if (position != mTabPosition) return;
                    // A code of 1 means success; any other code shows the server's message and
                    // leaves the list as it was.
                    if (statistics.getCode() == 1) {
                        mAdapter.refresh(statistics.getList());
                        // showItemView is called only after the adapter holds the new rows.
                        recyclerView.showItemView();
                    } else {
                        showToast(statistics.getMessage());
                    }
                }

                @Override
                public void onFailure(String error) {
                    showToast(error);
                }
            });
        });

        mAdapter = new InnerAdapter(mContext);
        recyclerView.setAdapter(mAdapter, true);
        // Clicks arrive as a describe string plus the item; only the customer-detail string is
        // handled, and any other string does nothing.
        mAdapter.setOnUnitClickListener(new BaseAdapter.OnUnitClickListener() {
            @Override
            public void onItemClick(String describe, Object item) {
                Order order = (Order) item;
                switch (describe) {
                    case "客资详情":
                        Intent intent = new Intent(mContext, CustomerDetailActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    public class InnerAdapter extends BaseAdapter<RemarkStatistics.Department> {

        public InnerAdapter(Context context) {
            super(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with a null parent, so it is not attached here; the RecyclerView
            // adds it itself.
            View view = View.inflate(parent.getContext(), R.layout.item_evaluate_statistics, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.bindPosition(position);
        }

        @Override
        public int getItemCount() {
            // The row count follows mDataList, the list BaseAdapter holds.
            return mDataList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.department_name)
            TextView departmentName;
            @Bind(R.id.one_star)
            TextView oneStar;
            @Bind(R.id.two_star)
            TextView twoStar;
            @Bind(R.id.three_star)
            TextView threeStar;
            @Bind(R.id.four_star)
            TextView fourStar;
            @Bind(R.id.five_star)
            TextView fiveStar;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            /**
             * Reads the row's department from mDataList and writes the counts for one to five
             * stars from stars[0] through stars[4]. With stars {3, 0, 1, 2, 9} the labels show 3,
             * 0, 1, 2 and 9. The array must hold at least five entries, or this throws.
             */
            public void bindPosition(int position) {
                RemarkStatistics.Department department = mDataList.get(position);
                departmentName.setText(department.getDepartment_name());
                oneStar.setText(String.valueOf(department.getStars()[0]));
                twoStar.setText(String.valueOf(department.getStars()[1]));
                threeStar.setText(String.valueOf(department.getStars()[2]));
                fourStar.setText(String.valueOf(department.getStars()[3]));
                fiveStar.setText(String.valueOf(department.getStars()[4]));
            }
        }
    }

}
