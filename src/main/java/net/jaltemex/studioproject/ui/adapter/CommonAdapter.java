/*
 * Turns a data list into RecyclerView rows, leaving item rows to subclasses and adding at most one
 * footer row after the last item. The footer is a plain TextView whose text and tap action follow
 * mFootState. Binding it in the LOADING state asks the OnLoadMoreListener for the next page once.
 * The answer comes back through loadMore, which sets the next state and clears the request flag,
 * while refresh, clear and setLoading reset that state from outside.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.jaltemex.studioproject.R;

/**
 * BaseAdapter with item clicks and a load-more footer: when the footer shows while more may come,
 * the OnLoadMoreListener asks for the next page; loadMore(list) appends it (an empty page ends
 * the list, null marks the request failed, and a tap on the footer retries).
 */
public abstract class CommonAdapter<T> extends BaseAdapter<T> {

    /**
     * Returned for the position just past the data; subclass item view types must never be -1, or
     * their rows would be built as footers.
     */
    private static final int TYPE_FOOTER = -1;

    public enum FootState {LOADING, FAULT, END}

    public interface OnLoadMoreListener {
        void onLoadMore(Object lastItem, FootState footState);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The quality-management (品管) label of the rows.
     */
    protected final String mQc;
    protected OnItemClickListener mOnItemClickListener;
    private OnLoadMoreListener mOnLoadMoreListener;
    private final boolean mFooterEnabled;
    private FootState mFootState = FootState.LOADING;
    /**
     * True while a page is asked for and not yet answered, so rebinding the LOADING footer, e.g.
     * on scroll, sends no second request.
     */
    private boolean mRequested;

    public CommonAdapter(List<T> dataList, Context context) {
        this(dataList, context, true);
    }

    public CommonAdapter(List<T> dataList, Context context, boolean footerEnabled) {
        super(dataList, context);
        mFooterEnabled = footerEnabled;
        mQc = context.getString(R.string.digital_work_qc) + ":";
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        mOnLoadMoreListener = onLoadMoreListener;
    }

    private boolean hasFooter() {
        // With an empty list there is no footer, so an empty screen never asks for more pages.
        return mFooterEnabled && mOnLoadMoreListener != null && !mDataList.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: 10 items with a footer give 11 rows, the footer at position 10.
        return mDataList.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == mDataList.size() ? TYPE_FOOTER : super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) return onCreateItemViewHolder(parent, viewType);
        TextView footer = new TextView(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 24, 0, 24);
        footer.setTextColor(mTextColorHint);
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            onBindItemViewHolder(holder, position);
            return;
        }
        TextView footer = (TextView) holder.itemView;
        switch (mFootState) {
            case LOADING:
                footer.setText("正在加载...");
                footer.setOnClickListener(null);
                if (!mRequested) {
                    mRequested = true;
                    // Posted so the request, and a listener that answers at once through loadMore
                    // and its notifyDataSetChanged, run after this bind rather than inside it.
                    footer.post(this::requestMore);
                }
                break;
            case FAULT:
                footer.setText("加载失败,点击重试");
                // A retry calls the listener with footState FAULT and leaves the footer as it is
                // until loadMore answers.
                footer.setOnClickListener(v -> requestMore());
                break;
            case END:
                footer.setText("没有更多了");
                footer.setOnClickListener(null);
                break;
        }
    }

    private void requestMore() {
        mOnLoadMoreListener.onLoadMore(mDataList.isEmpty() ? null : mDataList.get(mDataList.size() - 1), mFootState);
    }

    /**
     * The footer shows "loading" again, for a retry of a failed page.
     */
    public void setLoading() {
        mFootState = FootState.LOADING;
        // Marked as requested so binding the footer does not send a request of its own.
        mRequested = true;
        notifyDataSetChanged();
    }

    @Override
    public void refresh(List<T> dataList) {
        super.refresh(dataList);
        mFootState = FootState.LOADING;
        mRequested = false;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page; an empty page ends the list, null marks the page failed.
     */
    @Override
    public void loadMore(List<T> dataList) {
        if (dataList == null) {
            mFootState = FootState.FAULT;
        } else if (dataList.isEmpty()) {
            mFootState = FootState.END;
        } else {
            super.loadMore(dataList);
            mFootState = FootState.LOADING;
        }
        // Each answer, good or failed, lets the next LOADING footer request again; e.g. a page of
        // 20 appended leaves LOADING, the footer rebinds and asks for the page after the new last
        // item.
        mRequested = false;
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        mFootState = FootState.LOADING;
        mRequested = false;
        notifyDataSetChanged();
    }

    /**
     * Counts items only, without the footer that getItemCount may add.
     */
    public int getDataSize() {
        return mDataList.size();
    }
}
