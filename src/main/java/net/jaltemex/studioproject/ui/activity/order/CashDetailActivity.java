package net.jaltemex.studioproject.ui.activity.order;

import android.os.Bundle;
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
import net.jaltemex.studioproject.model.PayFore;
import net.jaltemex.studioproject.model.entity.Order;
import net.jaltemex.studioproject.model.entity.OrderDetail;
import net.jaltemex.studioproject.ui.BaseActivity;

/**
 * The payments of one order ("ORDER_ID"), as Order/orderdetail lists them in the order's payfors.
 */
public class CashDetailActivity extends BaseActivity {

    @Bind(R.id.tv_order_number)
    TextView mTvOrderNumber;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.cash_list)
    ListView mCashList;
    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    private GsonRequest mGsonRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_detail, "现金明细");
        ButterKnife.bind(this);
        mGsonRequest = new GsonRequest(mContext);
        mCashList.setEmptyView(mTvEmpty);
        getCashDetail(getIntent().getStringExtra("ORDER_ID"));
    }

    private void getCashDetail(String orderId) {
        showLoad();
        showLoadingProgressDialog();
        String url = "https://api.studio.example/index.php?g=cgapit&m=Order&a=orderdetail";
        HashMap<String, String> params = new HashMap<>();
        params.put("orderid", orderId);
        mGsonRequest.function(url, params, OrderDetail.class, new CallBack<OrderDetail>() {
            @Override
            public void onResponse(OrderDetail orderDetail) {
                dismissProgressDialog();
                if (orderDetail.getCode() == 1) {
                    Order order = orderDetail.getOrder();
                    mTvOrderNumber.setText(getString(R.string.order_number_point) + order.getOrderpayforkey());
                    mTvTotal.setText("订单总价:" + order.getPayfor_sum());
                    mCashList.setAdapter(new CashAdapter(order.getPayfors()));
                    showContent();
                } else {
                    showError();
                    showToast(orderDetail.getMessage());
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

    class CashAdapter extends BaseAdapter {
        ArrayList<PayFore> mPayFors;

        public CashAdapter(ArrayList<PayFore> payFors) {
            mPayFors = payFors;
        }

        @Override
        public int getCount() {
            return mPayFors.size();
        }

        @Override
        public Object getItem(int position) {
            return mPayFors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = View.inflate(parent.getContext(), R.layout.item_cash_detail, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            PayFore payFore = mPayFors.get(position);
            viewHolder.mTvType.setText(payFore.getTypename() + "\t" + payFore.getPaytypename());
            viewHolder.mTvMoney.setText(payFore.getPayfor());
            viewHolder.mTvPerson.setText("付款人:" + payFore.getPaybyname() + "\t收款人:" + payFore.getCreateor());
            viewHolder.mTvTime.setText(payFore.getCreatetime() + "\t" + payFore.getContent());
            return convertView;
        }

        public class ViewHolder {
            @Bind(R.id.tv_type)
            TextView mTvType;
            @Bind(R.id.tv_money)
            TextView mTvMoney;
            @Bind(R.id.tv_person)
            TextView mTvPerson;
            @Bind(R.id.tv_time)
            TextView mTvTime;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
