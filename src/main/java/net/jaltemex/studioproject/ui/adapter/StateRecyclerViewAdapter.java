/*
 * Puts a switch in front of another RecyclerView adapter. While mShowItems is true, each count,
 * view type, holder creation and bind goes straight to mAdapter. After showState the list becomes
 * one row of type TYPE_STATE, a centred TextView holding the given text. showItems and showState
 * flip the flag and redraw, and any change the inner adapter reports also redraws the whole list.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps a list's adapter: shows its rows, or one full row saying the list is loading, empty or
 * failed.
 */
public class StateRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This value must differ from every view type the wrapped adapter returns, or its rows would
     * be built as state rows.
     */
    private static final int TYPE_STATE = -2;

    private final RecyclerView.Adapter mAdapter;
    private boolean mShowItems = true;
    private String mStateText;

    public StateRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        // Each fine-grained change becomes a full refresh, because while a state row is shown the
        // inner adapter's positions do not match this adapter's single row.
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void showItems() {
        mShowItems = true;
        notifyDataSetChanged();
    }

    public void showState(String text) {
        mShowItems = false;
        mStateText = text;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // For example, after showState("empty") an inner adapter with 0 rows still gives a count
        // of 1, so the text is visible.
        return mShowItems ? mAdapter.getItemCount() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return mShowItems ? mAdapter.getItemViewType(position) : TYPE_STATE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_STATE) return mAdapter.onCreateViewHolder(parent, viewType);
        TextView state = new TextView(parent.getContext());
        // Filling the parent's height centres the text in the visible area. Before layout the
        // parent's height is 0, so the row falls back to wrap content.
        state.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));
        state.setGravity(Gravity.CENTER);
        state.setPadding(0, 48, 0, 48);
        return new RecyclerView.ViewHolder(state) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_STATE) ((TextView) holder.itemView).setText(mStateText);
        else mAdapter.onBindViewHolder(holder, position);
    }
}
