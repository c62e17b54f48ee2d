package net.jaltemex.studioproject.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.Order;

/**
 * Order rows of the day lists (today's samples, shoots and pick-ups, the dispatcher and driver
 * lists): number and state, bride and groom, and the lines of the list's own job from detail.
 */
public abstract class OrderLineAdapter extends BaseAdapter<Order> {

    public OrderLineAdapter(Context context) {
        super(context);
    }

    /**
     * The row's last lines, e.g. the sample date and time and the sampler.
     */
    protected abstract String detail(Order order);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.item_order_line, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindPosition(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_order_number)
        TextView mTvOrderNumber;
        @Bind(R.id.tv_order_state)
        TextView mTvOrderState;
        @Bind(R.id.tv_name)
        TextView mTvName;
        @Bind(R.id.tv_detail)
        TextView mTvDetail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindPosition(int position) {
            Order order = mDataList.get(position);
            mTvOrderNumber.setText(mOrderNumber + order.getOrderpayforkey());
            mTvOrderState.setText(order.getOrderStatus());
            mTvName.setText(mBride + order.getWname() + "\t\t" + mGroom + order.getMname());
            mTvDetail.setText(detail(order));
        }
    }
}
