/*
 * Shows how many albums this device shelved today and lists them. The rows are read once in
 * onCreate from the local MineUpArticle table through an ORMLite DAO. The query keeps rows whose
 * createTime is at or after local midnight, sorted newest first, and hands them to InnerAdapter,
 * which shows each order id with its time of day.
 */
package net.jaltemex.studioproject.ui.activity.digital;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.MineUpArticle;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;

/**
 * 今日上件: the albums shelved on this device since midnight, newest first, from the local table.
 */
public class MineUpArticleActivity extends BaseActivity {

    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.tab_tips)
    TextView mTabTips;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_up_article, "今日上件");
        ButterKnife.bind(this);
        // Injection follows view binding, and mPresenter is filled here.
        getActivityComponent().inject(this);
        initRecyclerView(mRecyclerView);
        // Builds today at 00:00:00.000 in the device's default time zone; opened at 15:20, it
        // counts every row created from midnight until now.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        try {
            Dao<MineUpArticle, Long> dao = component().dbHelper().getDao(MineUpArticle.class);
            QueryBuilder<MineUpArticle, Long> builder = dao.queryBuilder();
            // The millis are bound as a LONG argument and compared with >=, so a row made exactly
            // at midnight is included.
            builder.where().ge("createTime", new SelectArg(SqlType.LONG, today.getTimeInMillis()));
            // false sorts createTime descending, putting the newest row first.
            List<MineUpArticle> articles = builder.orderBy("createTime", false).query();
            mRecyclerView.setAdapter(new InnerAdapter(articles, mContext));
            mTabTips.setText("今日已上件" + articles.size() + "件");
        } catch (SQLException e) {
            showToast("读取失败");
        }
    }

    public class InnerAdapter extends BaseAdapter<MineUpArticle> {
        /**
         * Shows hours and minutes only, in 24-hour form; the date is left out because every row
         * comes from today.
         */
        private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");

        public InnerAdapter(List<MineUpArticle> dataList, Context context) {
            super(dataList, context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_mine_up_article, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // createTime is epoch millis, the same unit the query compares with midnight.
            MineUpArticle article = mDataList.get(position);
            ((ViewHolder) holder).mTvOrderNumber.setText("订单:" + article.getOrderId());
            ((ViewHolder) holder).mTvTime.setText(mTimeFormat.format(new Date(article.getCreateTime())));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_order_number)
            TextView mTvOrderNumber;
            @Bind(R.id.tv_time)
            TextView mTvTime;

            ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
