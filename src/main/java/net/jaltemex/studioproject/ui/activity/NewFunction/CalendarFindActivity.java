/*
 * Fills a calendar fragment and a day list from one order query on the injected OrderPresenter.
 * The two are told apart only by the keyword: a month for the calendar marks, a single day for the
 * list. The fragment drives the screen through the two callbacks, loadCalendarMonth and
 * calendarItemClick, and both funnel into the private orders method. mCalendarFragment is the
 * shared state: whichever answer comes first, success or failure, decides when it is added.
 * onCreate must inject the presenter before it fires the first two queries.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.youga.recyclerview.DragRecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseRecycViewAdapter;
import net.jaltemex.widget.CalendarFragment;
import net.jaltemex.widget.model.ScheduleDate;
import net.jaltemex.widget.utils.Util;

import rx.functions.Action1;

/**
 * The photographer's shoots by calendar: the month marks the days with shoots, and a tapped day
 * lists its orders. It opens on the current month and today.
 */
public class CalendarFindActivity extends BaseGraph implements CalendarFragment.CalendarFragmentCallBack {

    /**
     * Set by getActivityComponent().inject in onCreate; any query run before that would meet a
     * null presenter.
     */
    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.dragRecyclerView)
    DragRecyclerView mDragRecyclerView;
    /**
     * Null until the first month answer, or the first failed query, adds the fragment; after that
     * it is only refreshed.
     */
    private CalendarFragment mCalendarFragment;
    /**
     * The only list adapter; each tapped day replaces its contents.
     */
    private InnerAdapter mInnerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_find);
        ButterKnife.bind(this);
        getActivityComponent().inject(this);
        initToolBar(mToolbar, "日历查询");
        mInnerAdapter = new InnerAdapter();
        mDragRecyclerView.setAdapter(mInnerAdapter);
        // Two queries start here in this order: the current month feeds the calendar, and today's
        // date feeds the list below it.
        loadCalendarMonth(Util.mMonthFormat.format(new Date()));
        calendarItemClick(Util.mDateFormat.format(new Date()));
    }

    /**
     * The orders whose photo date holds the given "yyyy-MM" or "yyyy-MM-dd".
     */
    private void orders(String date, Action1<ArrayList<Order>> success) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keyword", date);
        // Both callers share the same "camer"/"calendarfind" request, and only the keyword
        // differs. On success the result is cast to OrderForm and its orders are passed on. On
        // failure the String message is toasted and shown as the list's error view.
        mPresenter.orderList("camer", "calendarfind", params, o -> success.call(((OrderForm) o).getOrders()), o -> {
            showToast((String) o);
            mDragRecyclerView.showErrorView((String) o);
            // A failed load still adds a calendar, with no marked days, so the user has a calendar
            // to work with. A fragment that already exists is left unchanged.
            if (mCalendarFragment == null) {
                mCalendarFragment = CalendarFragment.newInstance(new ArrayList<ScheduleDate>());
                showHierarchyFragment(mCalendarFragment, R.id.container);
            }
        });
    }

    @Override
    public void loadCalendarMonth(String month) {
        orders(month, orders -> {
            // Each order adds one ScheduleDate, so a day with several orders appears several times
            // in the list handed to the fragment.
            ArrayList<ScheduleDate> dates = new ArrayList<>();
            for (Order order : orders) {
                // isset 1 marks a day with a shoot.
                dates.add(new ScheduleDate(order.getPhotodate(), 0, 1));
            }
            // The first answer places the fragment in R.id.container; later months only replace
            // its marked days.
            if (mCalendarFragment == null) {
                mCalendarFragment = CalendarFragment.newInstance(dates);
                showHierarchyFragment(mCalendarFragment, R.id.container);
            } else {
                mCalendarFragment.refreshDate(dates);
            }
        });
    }

    @Override
    public void calendarItemClick(String date) {
        // The loading view stays until the answer switches to the item view, the empty view or the
        // error view set in orders.
        mDragRecyclerView.showLoadingView();
        orders(date, orders -> {
            // Refreshed even when the result is empty, so the previous day's rows are replaced.
            mInnerAdapter.refresh(orders);
            if (orders.isEmpty()) {
                // The empty view shows the tapped date string followed by the fixed message.
                mDragRecyclerView.showEmptyView(date + " 没有拍摄");
            } else {
                mDragRecyclerView.showItemView();
            }
        });
    }

    /**
     * Rows use the platform two-line layout. text1 joins getWname and getMname with one space, and
     * text2 joins getOrderpayforkey, getS2_name and getOrderStatus with two spaces.
     */
    class InnerAdapter extends BaseRecycViewAdapter<Order> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the row is
            // inflated without a parent.
            return new RecyclerView.ViewHolder(View.inflate(CalendarFindActivity.this, android.R.layout.simple_list_item_2, null)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Order order = mTList.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(order.getWname() + " " + order.getMname());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(order.getOrderpayforkey() + "  " + order.getS2_name() + "  " + order.getOrderStatus());
        }
    }
}
