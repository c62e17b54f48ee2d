/*
 * Shows the express-number records of one order. The order arrives in the intent, the presenter
 * fetches the matching form, and the success callback fills the header text views and passes the
 * form's express list to an inner RecyclerView adapter. onCreate runs its steps in a fixed order:
 * layout, view binding, toolbar, then injection and the request. The callback writes to the bound
 * views and needs the injected presenter.
 */
package net.jaltemex.studioproject.ui.activity.express;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;

import common.Action;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.ExpressOrderForm;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.presenter.OrderPresenter;
import net.jaltemex.studioproject.ui.adapter.BaseAdapter;

import rx.functions.Action1;

/**
 * 快递单号录入记录
 */
public class ExpressNumberRecordActivity extends BaseGraph {

  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.tv_order_number) TextView mTvOrderNumber;
  @Bind(R.id.tv_order_create_date) TextView mTvOrderCreateDate;
  @Bind(R.id.tv_groom_name) TextView mTvGroomName;
  @Bind(R.id.tv_bride_name) TextView mTvBrideName;
  @Bind(R.id.tv_groom_phone) TextView mTvGroomPhone;
  @Bind(R.id.tv_bride_phone) TextView mTvBridePhone;
  @Bind(R.id.tv_recipient_phone) TextView mTvRecipientPhone;
  @Bind(R.id.tv_recipient_address) TextView mTvRecipientAddress;
  @Bind(R.id.tv_post_code) TextView mTvPostCode;
  @Bind(R.id.recyclerView) RecyclerView mRecyclerView;

  @Inject OrderPresenter mPresenter;
  private InnerAdapter mAdapter;
  private Order mOrder;
  private ExpressOrderForm mOrderForm;
  private Drawable callNormal;


  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_express_number_record);
    ButterKnife.bind(this);
    initToolBar(mToolbar, "单号录入记录");
    init();
  }

  private void init() {
    // Injection must come before numberRecordPrefix below, which calls mPresenter.
    getActivityComponent().inject(this);

    callNormal = getResources().getDrawable(R.drawable.call_normal);
    // setCompoundDrawables draws a drawable at its current bounds, so they are set here to its
    // minimum size; the same Drawable object is shared by both phone views.
    callNormal.setBounds(0, 0, callNormal.getMinimumWidth(), callNormal.getMinimumHeight());
    // The launching intent must carry a Serializable Order under "ORDER"; numberRecordPrefix reads
    // its order id without a null check.
    mOrder = (Order) getIntent().getSerializableExtra("ORDER");
    mAdapter = new InnerAdapter(mContext);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView.setAdapter(mAdapter);

    numberRecordPrefix();
  }

  void numberRecordPrefix() {
    // The request sends only the order id, keyed "orderid"; the first Action receives the result
    // and the second the failure.
    HashMap<String, String> params = new HashMap<>();
    params.put("orderid", mOrder.getOrderid());
    mPresenter.numberRecordPrefix(params, new Action() {
      @Override
      public void call(Object o) {
        ExpressOrderForm orderForm = (ExpressOrderForm) o;
        mOrderForm = orderForm;
        // Header values come from the order inside the returned form, while the click handlers
        // below still use the order id from the intent.
        final Order order = orderForm.getOrder();
        mTvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
        mTvBrideName.setText(order.getWname());
        mTvGroomName.setText(order.getMname());
        mTvBridePhone.setText(order.getWphone());
        mTvGroomPhone.setText(order.getMphone());
        mTvRecipientPhone.setText(order.getPhone());
        // An empty or null number gets neither the call icon nor a click handler, so only a phone
        // that is present can be tapped.
        if (!TextUtils.isEmpty(order.getWphone())) {
          mTvBridePhone.setCompoundDrawables(null, null, callNormal, null);
          callPhone(mOrder.getOrderid(), mTvBridePhone);
        } else {
          mTvBridePhone.setCompoundDrawables(null, null, null, null);
        }
        if (!TextUtils.isEmpty(order.getMphone())) {
          mTvGroomPhone.setCompoundDrawables(null, null, callNormal, null);
          callPhone(mOrder.getOrderid(), mTvGroomPhone);
        } else {
          mTvGroomPhone.setCompoundDrawables(null, null, null, null);
        }

        mTvRecipientAddress.setText(order.getAddress());
        mTvPostCode.setText(order.getPostcode());

        // Replaces the adapter's rows with the form's express list and redraws them.
        mAdapter.refresh(orderForm.getLogexpress());
        mAdapter.notifyDataSetChanged();
      }
    }, new Action() {
      @Override
      public void call(Object o) {
        // The failure value is cast to a String message.
        showToast((String) o);
      }
    });
  }

  private void callPhone(final String orderid, TextView mView) {
    // throttleFirst lets the first tap through and drops further taps for one second: taps at 0
    // ms, 300 ms and 1200 ms call requestPhone at 0 ms and 1200 ms only. The handler passes the
    // order id and fixed arguments, not the view's text.
    RxView.clicks(mView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        requestPhone(orderid, "1", "单号记录");
      }
    });
  }

  class InnerAdapter extends BaseAdapter<ExpressOrderForm.LogExpress> {

    public InnerAdapter(Context context) {
      super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = View.inflate(parent.getContext(), R.layout.item_number_record, null);
      return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
      ViewHolder viewHolder = (ViewHolder) holder;
      viewHolder.bindPosition(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

      @Bind(R.id.tv_express_company) TextView mTvExpressCompany;
      @Bind(R.id.tv_express_code) TextView mTvExpressCode;
      @Bind(R.id.tv_option_name) TextView mTvOptionName;
      @Bind(R.id.tv_option_date) TextView mTvOptionDate;

      ViewHolder(View view) {
        super(view);
        // Binds the four fields through the holder's view binder, so the row layout must contain
        // all their ids.
        ButterKnife.bind(this, view);
      }

      public void bindPosition(int position) {
        // Reads the row from the base adapter's list that refresh filled; position must lie within
        // that list.
        ExpressOrderForm.LogExpress express = (ExpressOrderForm.LogExpress) mDataList.get(position);
        mTvExpressCompany.setText(express.getExpressname());
        mTvExpressCode.setText(express.getExpressno());
        mTvOptionName.setText(express.getOperator());
        mTvOptionDate.setText(express.getExpresstime());
      }
    }
  }
}
