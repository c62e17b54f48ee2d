/*
 * Shows any item type as a two-line row by asking a function for the texts of each item, on top of
 * the paging footer and click listener of CommonAdapter.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;

import rx.functions.Func1;

/**
 * Rows of a title and the text under it, which lines makes from each item. A tap on a row goes to
 * the OnItemClickListener.
 */
public class LineAdapter<T> extends CommonAdapter<T> {

    /**
     * Must return at least two strings for every item: index 0 becomes the title, index 1 the
     * content, and further entries are not shown.
     */
    private final Func1<T, String[]> mLines;

    public LineAdapter(Context context, boolean footerEnabled, Func1<T, String[]> lines) {
        super(null, context, footerEnabled);
        mLines = lines;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(View.inflate(parent.getContext(), R.layout.item_line, null));
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        String[] lines = mLines.call(mDataList.get(position));
        itemHolder.tvTitle.setText(lines[0]);
        itemHolder.tvContent.setText(lines[1]);
        // The listener is read at tap time, so one set after binding still gets the tap with the
        // row's bound position.
        itemHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position);
        });
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
