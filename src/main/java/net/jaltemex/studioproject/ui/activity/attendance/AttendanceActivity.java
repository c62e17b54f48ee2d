/*
 * Personal attendance screen. A button posts signState, a swipe-refresh list shows records from
 * attendancePrefix, and the adapter's load-more footer fetches later pages. refresh loads the
 * first page with pagetype=up and stores the returned PageDefault. Each load-more sends
 * pagetype=down with the stored pagetime and the next page number, then replaces the cursor, so
 * pages are fetched in order starting from refresh. A successful clock-in calls refresh so the
 * list includes the new record.
 */
package net.jaltemex.studioproject.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.Attendances;
import net.jaltemex.studioproject.model.SignEntity;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.AttendancePresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * 考勤: 打卡 clocks in (the server stamps the time) and my clock-ins below, newest first. The
 * toolbar's 考勤管理 opens everybody's records.
 */
public class AttendanceActivity extends BaseActivity {

    /**
     * onOptionsItemSelected matches on this id. Other items fall through to the base class.
     */
    private static final int MENU_MANAGE = 1001;

    @Bind(R.id.btn_action)
    Button btnAction;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    AttendancePresenter mPresenter;
    private LineAdapter<Attendances.Attendance> mAdapter;
    /**
     * The paging cursor from the latest response. It is null until the first refresh succeeds, and
     * load-more reads it without a check, so it depends on that first load.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_list, "考勤");
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        btnAction.setVisibility(View.VISIBLE);
        btnAction.setText("打卡");
        btnAction.setOnClickListener(v -> {
            // The button is disabled while the request runs, so repeated taps send one clock-in.
            // Both callbacks re-enable it.
            btnAction.setEnabled(false);
            // No parameters are sent with the clock-in.
            mPresenter.signState(new HashMap<>(), o -> {
                btnAction.setEnabled(true);
                showToast(((SignEntity) o).getMessage());
                refresh();
            }, o -> {
                btnAction.setEnabled(true);
                showToast((String) o);
            });
        });
        // Each row gets two strings: the creation time, and the name followed by 打卡.
        mAdapter = new LineAdapter<>(mContext, true, attendance -> new String[]{attendance.getCreatetime(), attendance.getName() + " 打卡"});
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        // Pulling down reloads from the first page and resets the cursor.
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener((item, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // The + operator groups left to right. If getPage returns a number, page 1 becomes the
            // string 2, giving pagetype=down, pagetime=T, page=2, and the response's cursor then
            // leads to page 3.
            params.put("page", mPageDefault.getPage() + 1 + "");
            // After a failed load the footer sits in FAULT, so it is put back into loading before
            // the retry goes out.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
            mPresenter.attendancePrefix(params, o -> {
                mPageDefault = ((Attendances) o).getPagedefault();
                mAdapter.loadMore(((Attendances) o).getList());
            }, o -> {
                mAdapter.loadMore(null);
                showToast((String) o);
            });
        });
        // The loading state covers the list until the first response arrives.
        showEmptyLoading(swipeRefreshLayout);
        refresh();
    }

    private void refresh() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pagetype", "up");
        // Success replaces the whole list and the cursor. An empty list shows the empty message
        // instead of rows.
        mPresenter.attendancePrefix(params, o -> {
            Attendances attendances = (Attendances) o;
            mPageDefault = attendances.getPagedefault();
            // Both outcomes re-enable the swipe and stop its spinner, so a later pull can start
            // again.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            mAdapter.refresh(attendances.getList());
            if (attendances.getList().isEmpty()) {
                showEmptyEmpty("暂无考勤记录");
            } else {
                showItemView();
            }
        }, o -> {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
            // The error state replaces the list only when no rows are loaded. Rows already shown
            // stay put, and only a toast appears.
            if (mAdapter.getDataSize() == 0) showEmptyError((String) o);
            showToast((String) o);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // SHOW_AS_ACTION_ALWAYS keeps the entry on the toolbar rather than in the overflow menu.
        menu.add(Menu.NONE, MENU_MANAGE, Menu.NONE, "考勤管理").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_MANAGE) {
            startActivity(new Intent(mContext, AttendanceManageActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
