/*
 * Loads introducers into a refreshable list through the presenter, using the inherited mParams
 * map; both a swipe and the search button reload it. The button first puts the keyword into
 * mParams. Each result replaces the adapter's data and switches between the list and an empty or
 * error state. Rows compare their person's id with mPerson to mark the current choice, and a tap
 * passes the person to choose, which sets the result and finishes.
 */
package net.jaltemex.studioproject.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.IntroduceForm;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.BaseActivity;
import net.jaltemex.studioproject.ui.adapter.CommonAdapter;

/**
 * 店外介绍: picks the order's extra introducer from credits/getcredits, searched by name or phone.
 * The "Person" extra is the one chosen before, marked 已选. Tapping a person returns it as
 * "Person" with RESULT_OK; tapping the marked one returns RESULT_OK with no data, which clears it.
 */
public class IntroducePersonActivity extends BaseActivity {

    @Inject
    OrderPresenter mPresenter;
    @Bind(R.id.input_keyword)
    EditText mInputKeyword;
    @Bind(R.id.btn_search)
    Button mBtnSearch;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private InnerAdapter mAdapter;
    /**
     * The earlier choice from the Person extra; when it is null no row is marked and every tap
     * returns data.
     */
    private IntroduceForm.Person mPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_function, "店外介绍");
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Injection precedes every presenter call in this method.
        getActivityComponent().inject(this);
        mPerson = (IntroduceForm.Person) getIntent().getSerializableExtra("Person");
        mInputKeyword.setHint("姓名/电话");
        // The adapter is built before the two setup calls because the second one receives it.
        mAdapter = new InnerAdapter(mContext);
        initRefreshRecyclerView(mSwipeRefreshLayout, mRecyclerView);
        initStatesRecyclerViewAdapter(mAdapter, mRecyclerView);
        // A swipe reloads with the current mParams, so it keeps the last searched keyword even if
        // the box has been edited since.
        mSwipeRefreshLayout.setOnRefreshListener(this::obtainPersonList);
        RxView.clicks(mBtnSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            hideKeyboard(mBtnSearch);
            // The keyword stays in mParams for later swipes; an empty box sends an empty keyword.
            mParams.put("keyword", mInputKeyword.getText().toString());
            showEmptyLoading(mSwipeRefreshLayout);
            obtainPersonList();
        });
        showEmptyLoading(mSwipeRefreshLayout);
        obtainPersonList();
    }

    private void obtainPersonList() {
        // Both callbacks stop the refresh spinner and re-enable the swipe layout before updating
        // the view state.
        mPresenter.introducePersonPrefix(mParams, o -> {
            IntroduceForm form = (IntroduceForm) o;
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // The result replaces the whole list; an empty result shows the empty state with its
            // message.
            mAdapter.refresh(form.getCredits());
            if (form.getCredits().isEmpty()) {
                showEmptyEmpty("没有找到介绍人");
            } else {
                showItemView();
            }
        }, o -> {
            mSwipeRefreshLayout.setEnabled(true);
            mSwipeRefreshLayout.setRefreshing(false);
            // When rows are already shown, a failure keeps them and only shows a toast; with no
            // rows it shows the error state.
            if (mAdapter.getDataSize() == 0) {
                showEmptyError((String) o);
            } else {
                showToast((String) o);
            }
        });
    }

    private boolean isChosen(IntroduceForm.Person person) {
        // Matching uses id equality, not object identity, so any person with mPerson's id is
        // treated as chosen.
        return mPerson != null && person.getId().equals(mPerson.getId());
    }

    private void choose(IntroduceForm.Person person) {
        // data stays null for the marked person, which the caller receives as a cleared choice.
        Intent data = null;
        if (!isChosen(person)) {
            data = new Intent();
            data.putExtra("Person", person);
        }
        setResult(RESULT_OK, data);
        finish();
    }

    public class InnerAdapter extends CommonAdapter<IntroduceForm.Person> {

        public InnerAdapter(Context context) {
            super(null, context, false);
        }

        @Override
        protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the inflater does not apply layout params from
            // the row's root.
            return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.item_order_function, null));
        }

        @Override
        protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            IntroduceForm.Person person = mDataList.get(position);
            itemHolder.mTvTitle.setText(person.getName());
            // mPhone is prepended as text before the phone number.
            itemHolder.mTvName.setText(mPhone + person.getPhone());
            // Only the chosen row gets the cancel hint; every other row's info text is cleared, so
            // a recycled row never keeps a stale mark.
            itemHolder.mTvInfo.setText(isChosen(person) ? "已选,点击取消" : "");
            // The listener is set on every bind so a recycled row acts on the person it now shows.
            itemHolder.itemView.setOnClickListener(v -> choose(person));
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_title)
            TextView mTvTitle;
            @Bind(R.id.tv_name)
            TextView mTvName;
            @Bind(R.id.tv_info)
            TextView mTvInfo;

            ItemViewHolder(View view) {
                super(view);
                // Binds the holder's three fields to views inside this row.
                ButterKnife.bind(this, view);
            }
        }
    }
}
