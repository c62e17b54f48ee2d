/*
 * Lists attendance records from attendanceList, paged like the personal list. refresh fetches
 * pagetype=up and stores PageDefault, and load-more sends pagetype=down with the stored pagetime
 * and the next page. Tapping a row opens a confirmation dialog. On 删除 the record's id goes to
 * completeAttendance, and the list then reloads from the first page so the rows and cursor match
 * the server again.
 */
package net.jaltemex.studioproject.ui.activity.attendance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.Attendances;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.AttendancePresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;
import net.jaltemex.studioproject.ui.adapter.LineAdapter;

/**
 * 考勤管理: everybody's clock-ins, newest first; tapping one offers to delete it.
 */
public class AttendanceManageActivity extends BaseActivity {

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    AttendancePresenter mPresenter;
    private LineAdapter<Attendances.Attendance> mAdapter;
    /**
     * The cursor from the latest page response. Load-more reads it unchecked, so it relies on the
     * first refresh having succeeded.
     */
    private OrderForm.PageDefault mPageDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_list, "考勤管理");
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        // Each row gets two strings: the person's name, then the creation time.
        mAdapter = new LineAdapter<>(mContext, true, attendance -> new String[]{attendance.getName(), attendance.getCreatetime()});
        initRefreshRecyclerView(swipeRefreshLayout, recyclerView);
        initStatesRecyclerViewAdapter(mAdapter, recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener((item, footState) -> {
            HashMap<String, String> params = new HashMap<>();
            params.put("pagetype", "down");
            params.put("pagetime", mPageDefault.getPagetime());
            // If getPage returns a number, page 1 becomes 2, because the addition runs before the
            // concatenation with the empty string.
            params.put("page", mPageDefault.getPage() + 1 + "");
            // A FAULT footer is reset to loading before the retry.
            if (footState == CommonAdapter.FootState.FAULT) mAdapter.setLoading();
            mPresenter.attendanceList(params, o -> {
                mPageDefault = ((Attendances) o).getPagedefault();
                mAdapter.loadMore(((Attendances) o).getList());
            }, o -> {
                mAdapter.loadMore(null);
                showToast((String) o);
            });
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            // The record is captured now, so the dialog acts on the tapped row even if the list
            // reloads before a button is pressed.
            Attendances.Attendance attendance = (Attendances.Attendance) mAdapter.getItem(position);
            showAlertDialog((dialog, which) -> {
                // Only the positive button deletes. The negative button leaves the list untouched.
                if (which == DialogInterface.BUTTON_POSITIVE) delete(attendance);
            }, "删除考勤", attendance.getName() + " " + attendance.getCreatetime(), "删除", "取消");
        });
        showEmptyLoading(swipeRefreshLayout);
        // The first page loads as soon as the screen opens, under the loading view.
        refresh();
    }

    private void refresh() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pagetype", "up");
        mPresenter.attendanceList(params, o -> {
            Attendances attendances = (Attendances) o;
            mPageDefault = attendances.getPagedefault();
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
            // The error view is shown only when nothing is loaded. Rows already shown stay, and a
            // toast appears.
            if (mAdapter.getDataSize() == 0) showEmptyError((String) o);
            showToast((String) o);
        });
    }

    private void delete(Attendances.Attendance attendance) {
        HashMap<String, String> params = new HashMap<>();
        // Only the record's id is sent.
        params.put("id", attendance.getId());
        // Success reloads the first page, which drops any later pages already loaded. Failure only
        // shows the message and leaves the list as it is.
        mPresenter.completeAttendance(params, o -> {
            showToast(((Entity) o).getMessage());
            refresh();
        }, o -> showToast((String) o));
    }
}
