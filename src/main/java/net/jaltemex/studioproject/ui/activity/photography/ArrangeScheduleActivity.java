/*
 * Shows an order's number and price, loads that order's schedule for one month through
 * OrderPresenter, and lets the user pick a date on a calendar fragment, then an arrival slot in a
 * popup, then confirm in a dialog. mParams holds the schedule query (order id, month, photo level)
 * and is reused by every reload, and a month change overwrites only its month key. The slot list
 * from the last successful load is shared by the popup and the confirmation. A successful
 * arrangement sets the activity result and reloads the schedule.
 */
package net.jaltemex.studioproject.ui.activity.photography;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.ScheduleCommon;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.widget.CalendarFragment;
import net.jaltemex.widget.LoadFrameLayout;
import net.jaltemex.widget.SinglePopupWindow;

/***
 * 安排档期
 */
public class ArrangeScheduleActivity extends BaseGraph implements CalendarFragment.CalendarFragmentCallBack {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.loadFrame)
    LoadFrameLayout mLoadFrame;

    @Inject
    OrderPresenter mPresenter;

    private CalendarFragment mCalendarFragment;
    /**
     * mArriveAreaId starts as the order's own slot id and is replaced by the popup's choice; mDate
     * is the date last tapped on the calendar.
     */
    String mArriveAreaId, mDate;
    HashMap<String, String> mParams = new HashMap<>();
    /**
     * Index into mArriveAreaList of the last chosen slot, passed back to the popup so it reopens
     * on that slot.
     */
    private int mSelectPosition;
    private Order mOrder;
    private ScheduleCommon.ArriveArea arriveArea;
    private ArrayList<ScheduleCommon.ArriveArea> mArriveAreaList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_schedule);
        ButterKnife.bind(this);
        initToolBar(toolbar, "安排档期");
        init();
    }

    @Override
    protected void initToolBar(Toolbar toolbar, String activityTitle) {
        super.initToolBar(toolbar, activityTitle);
        // Every menu item reloads the schedule, not only the refresh item inflated below.
        toolbar.setOnMenuItemClickListener(item -> {
            obtainSchedule();
            return true;
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void init() {
        getActivityComponent().inject(this);
        // The caller must put an Order under "ORDER", because its getters are read at once.
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        mArriveAreaId = mOrder.getArriveareaid();
        tvOrderNumber.setText(getString(R.string.order_number_point) + mOrder.getOrderpayforkey());
        tvOrderPrice.setText(getString(R.string.price_point) + mOrder.getOrder_price());
        mParams.put("orderid", mOrder.getOrderid());
        // The first load uses the current month as "yyyy-MM", a four-digit year, a dash and a
        // two-digit month.
        mParams.put("month", new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance(Locale.CHINA).getTime()));
        mParams.put("photolevelid", mOrder.getPhotolevelid());
        obtainSchedule();
    }


    @Override
    public void calendarItemClick(String date) {
        mDate = date;
        new SinglePopupWindow<>((singleWindow, position) -> {
            singleWindow.dismiss();
            mSelectPosition = position;
            // Popup positions index mArriveAreaList directly, so position 0 is the entry inserted
            // at the head of the list during loading.
            arriveArea = mArriveAreaList.get(position);
            mArriveAreaId = arriveArea.getId();
            showAlertDialog((dialog, which) -> {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        completeOrder();
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }, "安排档期", "确定安排拍摄时间为:\t" + date + "," + "到店时间为:\t" + arriveArea.getSubject(), "确定", "取消");
        }, "安排档期\t" + date, mContext, mArriveAreaList).showPopup(mLoadFrame, mSelectPosition);
    }

    /**
     * The calendar reports a month change here, and the reload keeps the order id and photo level.
     */
    @Override
    public void loadCalendarMonth(String month) {
        mParams.put("month", month);
        obtainSchedule();
    }

    /**
     * Shows the loading view until the presenter answers; on success o is cast to ScheduleCommon,
     * and on failure o is cast to String, shown as the error text and as a toast.
     */
    private void obtainSchedule() {
        mLoadFrame.showLoadingView();
        mPresenter.obtainSchedule(mParams, o -> {
            ScheduleCommon scheduleCommon = (ScheduleCommon) o;
            mLoadFrame.showContentView();
            //在时间段列表首位加入“未安排”选项
            mArriveAreaList = scheduleCommon.getArriveareas();
            // The list is changed in place, so every slot from the response moves up one index.
            mArriveAreaList.add(0, new ScheduleCommon.ArriveArea("", "未安排"));
            // The fragment is created and added only on the first success; later loads hand it the
            // new duty data.
            if (mCalendarFragment == null) {
                mCalendarFragment = CalendarFragment.newInstance(scheduleCommon.getDuty());
                showHierarchyFragment(mCalendarFragment, R.id.container);
            } else
                mCalendarFragment.refreshDate(scheduleCommon.getDuty());
        }, o -> {
            String s = (String) o;
            // The error view's retry runs this same method again with the unchanged mParams.
            mLoadFrame.showErrorView(s, v -> obtainSchedule());
            showToast(s);
        });
    }

    /***
     * 确定档期
     */
    private void completeOrder() {
        // Sends the chosen slot id, the tapped date and the order id, all taken from fields set in
        // calendarItemClick.
        HashMap<String, String> params = new HashMap<>();
        params.put("arriveareaid", mArriveAreaId);
        params.put("photodate", mDate);
        params.put("orderid", mOrder.getOrderid());

        mPresenter.arrangePhotoDate(params, o -> {
            Entity entity = (Entity) o;
            Intent intent = new Intent();
            intent.putExtra("date", mDate);
            intent.putExtra("time", arriveArea.getSubject());
            intent.putExtra("orderid", mOrder.getOrderid());
            // Sets the result before the reload, so the caller receives date, slot subject and
            // order id even if the reload then fails.
            setResult(RESULT_OK, intent);
            obtainSchedule();
            showToast(entity.getMessage());
        }, o -> showToast((String) o));
    }
}
