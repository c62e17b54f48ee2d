// Stand-in for youga's DragRecyclerView: a RecyclerView that shows a loading, empty or error view
// in place of the rows, and a load-more footer that calls the drag listener when it shows.
package com.youga.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class DragRecyclerView extends RecyclerView {

    /** Called when the footer shows while more rows may follow, or when a failed load is tapped. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    private static final int MODE_ITEMS = 0, MODE_LOADING = 1, MODE_EMPTY = 2, MODE_ERROR = 3;
    private static final int FOOT_NONE = 0, FOOT_MORE = 1, FOOT_LOADING = 2, FOOT_END = 3, FOOT_FAILED = 4;
    private static final int TYPE_STATE = Integer.MIN_VALUE + 101, TYPE_FOOTER = Integer.MIN_VALUE + 102;

    private Wrapper mWrapper;
    private boolean mDragEnabled;
    private OnLoadMoreListener mLoadMoreListener;
    private OnItemClickListener mItemClickListener;
    private int mMode = MODE_ITEMS;
    private String mStateText;
    private int mFootState = FOOT_NONE;
    private final Runnable mCheckFooter = new Runnable() {
        @Override
        public void run() {
            if (mFootState == FOOT_MORE && footerShown()) loadMore();
        }
    };

    public DragRecyclerView(Context context) {
        super(context);
    }

    public DragRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Rows only, no load-more footer. */
    @Override
    public void setAdapter(Adapter adapter) {
        setAdapter(adapter, false);
    }

    /** dragEnabled turns on the load-more footer; a vertical list is used when none is set. */
    public void setAdapter(Adapter adapter, boolean dragEnabled) {
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(getContext()));
        attach(adapter, dragEnabled);
    }

    public void setAdapter(Adapter adapter, boolean dragEnabled, LayoutManager layoutManager) {
        setLayoutManager(layoutManager);
        attach(adapter, dragEnabled);
    }

    private void attach(Adapter adapter, boolean dragEnabled) {
        if (mWrapper != null) mWrapper.release();
        mDragEnabled = dragEnabled;
        mMode = MODE_ITEMS;
        mFootState = FOOT_NONE;
        mWrapper = adapter == null ? null : new Wrapper(adapter);
        super.setAdapter(mWrapper);
    }

    /** A grid gives the state view and the footer a whole row. */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isExtra(position) ? grid.getSpanCount() : rows.getSpanSize(position);
                }
            });
        }
        super.setLayoutManager(layout);
    }

    public void setOnDragListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        refreshList();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Replaces the rows with a loading text until a load ends (onDragState) or rows arrive. */
    public void showLoadingView() {
        showState(MODE_LOADING, null);
    }

    /** Replaces the rows with text until showItemView or until the adapter holds rows again. */
    public void showEmptyView(String text) {
        showState(MODE_EMPTY, text);
    }

    public void showErrorView(String text) {
        showState(MODE_ERROR, text);
    }

    public void showItemView() {
        mMode = MODE_ITEMS;
        refreshList();
    }

    /**
     * A load has ended: count is the number of rows it brought (0: nothing more to load) or -1 when
     * it failed (the footer then offers a retry). The adapter's data is shown again, whether or not
     * the adapter notified its change itself.
     */
    public void onDragState(int count) {
        if (mMode == MODE_LOADING || userCount() > 0) mMode = MODE_ITEMS;
        mFootState = count < 0 ? FOOT_FAILED : count == 0 ? FOOT_END : FOOT_MORE;
        refreshList();
    }

    private void showState(int mode, String text) {
        mMode = mode;
        mStateText = text;
        refreshList();
    }

    private void refreshList() {
        if (mWrapper != null) mWrapper.notifyDataSetChanged();
    }

    private int userCount() {
        return mWrapper == null ? 0 : mWrapper.inner.getItemCount();
    }

    private boolean isExtra(int position) {
        if (mWrapper == null || position < 0 || position >= mWrapper.getItemCount()) return false;
        int type = mWrapper.getItemViewType(position);
        return type == TYPE_STATE || type == TYPE_FOOTER;
    }

    private boolean footerShown() {
        if (!isShown()) return false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewHolder holder = getChildViewHolder(child);
            if (holder != null && holder.getItemViewType() == TYPE_FOOTER) {
                return child.getTop() < getHeight() - getPaddingBottom();
            }
        }
        return false;
    }

    private void loadMore() {
        if (mLoadMoreListener == null || mWrapper == null || !mWrapper.hasFooter()) return;
        mFootState = FOOT_LOADING;
        mWrapper.notifyItemChanged(mWrapper.getItemCount() - 1);
        mLoadMoreListener.onLoadMore();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        checkFooterLater();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkFooterLater();
    }

    /** Posted, since the listener may change the adapter, which a layout pass doesn't allow. */
    private void checkFooterLater() {
        if (mFootState != FOOT_MORE) return;
        removeCallbacks(mCheckFooter);
        post(mCheckFooter);
    }

    private TextView extraView(int height) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        text.setPadding(pad, pad, pad, pad);
        RecyclerView.LayoutParams params;
        if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager.LayoutParams full =
                    new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            full.setFullSpan(true);
            params = full;
        } else {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        text.setLayoutParams(params);
        return text;
    }

    private static final class ExtraHolder extends ViewHolder {
        final TextView text;

        ExtraHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    /** Shows the app's adapter, or one state row in its place, plus the footer at the end. */
    private final class Wrapper extends Adapter<ViewHolder> {
        final Adapter inner;
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                innerChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                innerChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                innerChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                innerChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                innerChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                innerChanged();
            }
        };

        Wrapper(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(mObserver);
        }

        void release() {
            inner.unregisterAdapterDataObserver(mObserver);
        }

        private void innerChanged() {
            if (mMode != MODE_ITEMS && inner.getItemCount() > 0) mMode = MODE_ITEMS;
            notifyDataSetChanged();
        }

        boolean hasFooter() {
            return mMode == MODE_ITEMS && mDragEnabled && mLoadMoreListener != null
                    && mFootState != FOOT_NONE && inner.getItemCount() > 0;
        }

        @Override
        public int getItemCount() {
            if (mMode != MODE_ITEMS) return 1;
            return inner.getItemCount() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (mMode != MODE_ITEMS) return TYPE_STATE;
            if (position >= inner.getItemCount()) return TYPE_FOOTER;
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return isExtra(position) ? NO_ID : inner.getItemId(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_STATE) return new ExtraHolder(extraView(ViewGroup.LayoutParams.MATCH_PARENT));
            if (viewType == TYPE_FOOTER) {
                final ExtraHolder footer = new ExtraHolder(extraView(ViewGroup.LayoutParams.WRAP_CONTENT));
                footer.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mFootState == FOOT_FAILED || mFootState == FOOT_MORE) loadMore();
                    }
                });
                return footer;
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final ViewHolder holder, int position, List<Object> payloads) {
            if (holder instanceof ExtraHolder) {
                bindExtra((ExtraHolder) holder);
                return;
            }
            inner.onBindViewHolder(holder, position, payloads);
            if (mItemClickListener != null && !holder.itemView.hasOnClickListeners()) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int at = holder.getAdapterPosition();
                        if (mItemClickListener != null && at != NO_POSITION && at < userCount()) {
                            mItemClickListener.onItemClick(v, at);
                        }
                    }
                });
            }
        }

        private void bindExtra(ExtraHolder holder) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
            if (holder.getItemViewType() == TYPE_STATE) {
                if (mMode == MODE_LOADING) holder.text.setText("加载中…");
                else if (mMode == MODE_EMPTY) holder.text.setText(mStateText == null ? "暂无数据" : mStateText);
                else holder.text.setText(mStateText == null ? "加载失败" : mStateText);
                return;
            }
            switch (mFootState) {
                case FOOT_LOADING:
                    holder.text.setText("正在加载…");
                    break;
                case FOOT_END:
                    holder.text.setText("没有更多了");
                    break;
                case FOOT_FAILED:
                    holder.text.setText("加载失败，点击重试");
                    break;
                default:
                    holder.text.setText("上拉加载更多");
                    break;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof ExtraHolder)) inner.onViewRecycled(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return !(holder instanceof ExtraHolder) && inner.onFailedToRecycleView(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            if (!(holder instanceof ExtraHolder)) inner.onViewAttachedToWindow(holder);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            if (!(holder instanceof ExtraHolder)) inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
