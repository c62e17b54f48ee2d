/*
 * Loads the evaluations from the remark list endpoint and shows them as text rows in a
 * swipe-refreshable list. onCreate reads the intent extras, builds the adapter and the list, then
 * starts the first load. obtainEvaluations rebuilds its parameters from the same extras on every
 * call, so each pull repeats the same query. Each response switches the list between its empty,
 * error and item views.
 */
package net.jaltemex.studioproject.ui.activity.waiter;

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
import net.jaltemex.studioproject.model.Evaluations;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.activity.customer.CustomerDetailActivity;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * The evaluations of one satisfaction level ("satisfaction" 0 to 3) in the period ("date", in
 * weeks) and of the comment type ("type") chosen on EvaluateManageActivity, newest first. The
 * customers' phones show only where the studio allows calling them ("isallowcallphone" 1). A row
 * opens the customer's detail.
 */
public class EvaluateListActivity extends BaseActivity {

    private static final String[] LEVELS = {"不满意", "满意", "很满意", "非常满意"};
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private LineAdapter<Evaluations.Evaluation> mAdapter;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int satisfaction = getIntent().getIntExtra("satisfaction", 0);
        // The title comes from LEVELS by the satisfaction extra, e.g. 0 gives 不满意 and 3 gives
        // 非常满意, so the extra has to stay inside the array.
        setContentView(R.layout.activity_line_list, LEVELS[satisfaction]);
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(mContext);
        // Read once, so phones are shown or hidden for the whole life of this screen.
        boolean callable = getIntent().getIntExtra("isallowcallphone", 0) == 1;
        // A row's first line is the order number and creation time; the second holds bride and
        // groom, then both phones on a new line when callable, then the comment on its own line.
        mAdapter = new LineAdapter<>(mContext, false, evaluation -> new String[]{
                getString(R.string.order_number_point) + evaluation.getOrderpayforkey() + "\t" + evaluation.getCreatetime(),
                getString(R.string.bride_point) + evaluation.getWname() + "\t" + getString(R.string.groom_point) + evaluation.getMname()
                        + (callable ? "\n" + getString(R.string.phone_point) + evaluation.getWphone() + "\t" + evaluation.getMphone() : "")
                        + "\n" + evaluation.getContent()});
        // The tapped evaluation is read from the adapter's current list, and its order id goes to
        // the detail screen under ORDER_ID.
        mAdapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(mContext, CustomerDetailActivity.class);
            intent.putExtra("ORDER_ID", mAdapter.getDataList().get(position).getOrderid());
            startActivity(intent);
        });
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // A pull reruns the same query; obtainEvaluations stops the indicator again on both
        // outcomes.
        swipeRefreshLayout.setOnRefreshListener(this::obtainEvaluations);
        showEmptyLoading(swipeRefreshLayout);
        obtainEvaluations();
    }

    private void obtainEvaluations() {
        HashMap<String, String> params = new HashMap<>();
        // A missing extra falls back to weeks 1, type 0 and satisfaction 0.
        params.put("weeks", String.valueOf(getIntent().getIntExtra("date", 1)));
        params.put("type", String.valueOf(getIntent().getIntExtra("type", 0)));
        params.put("satisfaction", String.valueOf(getIntent().getIntExtra("satisfaction", 0)));
        mGsonRequest.function("https://api.example/index.php?g=cgapit&m=remark&a=remarklist", params,
                Evaluations.class, new CallBack<Evaluations>() {
            @Override
            public void onResponse(Evaluations evaluations) {
                // Re-enabled and stopped on both paths, so a failed load does not leave the
                // indicator spinning.
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // Code 1 marks success; any other code shows the server's message as the error
                // view.
                if (evaluations.getCode() == 1) {
                    mAdapter.refresh(evaluations.getList());
                    // The adapter is refreshed even with an empty list, so old rows are cleared
                    // before the empty message shows.
                    if (evaluations.getList().isEmpty()) showEmptyEmpty("暂无评价");
                    else showItemView();
                } else {
                    showEmptyError(evaluations.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                swipeRefreshLayout.setEnabled(true);
                swipeRefreshLayout.setRefreshing(false);
                // The error shows both in the list's empty area and as a toast.
                showEmptyError(error);
                showToast(error);
            }
        });
    }
}
