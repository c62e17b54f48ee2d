/*
 * Shows the progress of one order passed in the intent. The header is filled from the order
 * itself. getProgress posts the order's id and turns the returned person entity into a fixed list
 * of stage rows for ProgressAdapter. The toolbar refresh repeats the same request. BaseActivity's
 * showLoad, showContent and showError switch the page state, and a progress dialog covers each
 * request.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.okhttp.GsonRequest;
import net.jaltemex.studioproject.model.ProgressQuery;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * Progress of one order: each stage with the person who has it and the date it was done, from
 * OrderManager/orderprogress. The "ORDER" extra gives the order id and the header.
 */
public class ProgressQueryActivity extends BaseActivity {

    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.progress_list)
    ListView mProgressList;
    /**
     * Read once from the "ORDER" extra; every refresh needs it again for the order id.
     */
    private Order mOrder;
    /**
     * Created in initView; getProgress uses it, so initView must run before any request.
     */
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_query, "进度查询");
        // Binding must come before initView, which writes into the bound text views.
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        mGsonRequest = new GsonRequest(mContext);
        mOrder = (Order) getIntent().getSerializableExtra("ORDER");
        // The header uses only the passed order, so it shows before the request returns.
        mTvOrderNumber.setText(getString(R.string.order_number_point) + mOrder.getOrderpayforkey());
        // The two names are joined by a tab.
        mTvName.setText(mOrder.getWname() + "\t" + mOrder.getMname());
        getProgress();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.refresh, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onToolbarRefreshClick() {
        super.onToolbarRefreshClick();
        // Refresh repeats the whole request; nothing from the previous reply is kept.
        getProgress();
    }

    private void getProgress() {
        // Both the page loading state and a dialog are shown, and every reply path dismisses the
        // dialog first.
        showLoad();
        showLoadingProgressDialog();
        String url = "https://api.example/index.php?g=cgapit&m=OrderManager&a=orderprogress";
        HashMap<String, String> params = new HashMap<>();
        // Only the order id is sent; the reply carries the person and times for every stage.
        params.put("orderid", mOrder.getOrderid());
        mGsonRequest.function(url, params, ProgressQuery.class, new CallBack<ProgressQuery>() {
            @Override
            public void onResponse(ProgressQuery progressQuery) {
                dismissProgressDialog();
                // A code of 1 means success; any other code shows the error state with the
                // server's message.
                if (progressQuery.getCode() == 1) {
                    // Each successful load sets a new adapter, so a refresh redraws the whole list
                    // from the new reply.
                    mProgressList.setAdapter(new ProgressAdapter(schedules(progressQuery.getOrderperson())));
                    showContent();
                } else {
                    showError();
                    showToast(progressQuery.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                dismissProgressDialog();
                showError();
                showToast(error);
            }
        });
    }

    /**
     * The stages in working order; each date with its time part (the "_2" field).
     */
    private ArrayList<ProgressQuery.Schedule> schedules(ProgressQuery.OrderPersonEntity p) {
        // Seventeen stages in a fixed order; the rows always appear in this order, whichever
        // stages are done.
        ArrayList<ProgressQuery.Schedule> list = new ArrayList<>();
        // The invitation stage has no date or time, so both are passed as null.
        list.add(new ProgressQuery.Schedule("邀约", p.getInviter(), null, null));
        list.add(new ProgressQuery.Schedule("预约", p.getBooker(), p.getBookerdate(), p.getBookerdate_2()));
        list.add(new ProgressQuery.Schedule("拍照安排", p.getRealitypatuid(), p.getRealitypatdate(), p.getRealitypatdate_2()));
        list.add(new ProgressQuery.Schedule("摄影师", p.getCamer(), p.getCamerFinishedTime(), p.getCamerFinishedTime_2()));
        list.add(new ProgressQuery.Schedule("摄影助理", p.getCamer2(), p.getCamer2FinishedTime(), p.getCamer2FinishedTime_2()));
        list.add(new ProgressQuery.Schedule("化妆师", p.getDress(), p.getDresserFinishedTime(), p.getDresserFinishedTime_2()));
        list.add(new ProgressQuery.Schedule("化妆助理", p.getDress2(), p.getDresser2FinishedTime(), p.getDresser2FinishedTime_2()));
        list.add(new ProgressQuery.Schedule("选样", p.getSelectphoto(), p.getSelectphototime(), p.getSelectphototime_2()));
        list.add(new ProgressQuery.Schedule("转档", p.getZhuandang(), p.getZhuandangtime(), p.getZhuandangtime_2()));
        list.add(new ProgressQuery.Schedule("调色", p.getTiaose(), p.getTiaosetime(), p.getTiaosetime_2()));
        list.add(new ProgressQuery.Schedule("初修", p.getTiaoxiu(), p.getTiaoxiutime(), p.getTiaoxiutime_2()));
        list.add(new ProgressQuery.Schedule("精修", p.getTiaoxiu2(), p.getTiaoxiutime2(), p.getTiaoxiutime2_2()));
        list.add(new ProgressQuery.Schedule("设计", p.getSheji(), p.getShejitime(), p.getShejitime_2()));
        list.add(new ProgressQuery.Schedule("质检", p.getTiaoxiuzhijian(), p.getTiaoxiuzhijiantime(), p.getTiaoxiuzhijiantime_2()));
        list.add(new ProgressQuery.Schedule("成片质检", p.getChupianzhijian(), p.getChupianzhijiantime(), p.getChupianzhijiantime_2()));
        list.add(new ProgressQuery.Schedule("送件", p.getPrintshop(), p.getPrintshoptime(), p.getPrintshoptime_2()));
        list.add(new ProgressQuery.Schedule("取件", p.getGetphoto(), p.getFinishgetphotodate(), p.getFinishgetphotodate_2()));
        return list;
    }

    /**
     * Adapter over the stage list; positions index straight into the list and also serve as item
     * ids.
     */
    class ProgressAdapter extends BaseAdapter {
        ArrayList<ProgressQuery.Schedule> mSchedules;

        public ProgressAdapter(ArrayList<ProgressQuery.Schedule> schedules) {
            mSchedules = schedules;
        }

        @Override
        public int getCount() {
            return mSchedules.size();
        }

        @Override
        public Object getItem(int position) {
            return mSchedules.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are inflated once and then recycled, with the holder kept in the view's tag so
            // a recycled row skips the view lookups.
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_progress, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ProgressQuery.Schedule schedule = mSchedules.get(position);
            viewHolder.mTvStage.setText(schedule.getName());
            viewHolder.mTvPerson.setText(schedule.getPerson());
            // Date and time are joined by a space, and trim drops that space when the time is
            // empty; for example, date d with an empty time shows just d.
            viewHolder.mTvDate.setText((schedule.getDate() + " " + schedule.getTime()).trim());
            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.tv_stage)
            TextView mTvStage;
            @Bind(R.id.tv_person)
            TextView mTvPerson;
            @Bind(R.id.tv_date)
            TextView mTvDate;

            ViewHolder(View view) {
                // Binds the three row views into this holder's fields.
                ButterKnife.bind(this, view);
            }
        }
    }
}
