/*
 * Feeds an order's remarks to a ListView. getCount and getItem read mMarkList. getView inflates
 * item_remark only when there is no row to recycle and keeps a ViewHolder in the row's tag.
 * bindPosition copies creator, time and message into that holder's views. updateList swaps the
 * whole list and redraws, and the adapter never edits the list.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.OrderAuthorizeDetail;

/**
 * The remarks of an order, one row each with who wrote it, when, and the text. It keeps the list
 * it is given, and a null list shows no rows.
 */
public class RemarkAdapter extends android.widget.BaseAdapter {
    private ArrayList<OrderAuthorizeDetail.Mark> mMarkList;

    public RemarkAdapter(ArrayList<OrderAuthorizeDetail.Mark> markList) {
        // Putting an empty list in place of null keeps getCount at 0 instead of throwing.
        mMarkList = markList == null ? new ArrayList<>() : markList;
    }

    /**
     * Replaces the rows with the given remarks and redraws the list.
     */
    public void updateList(ArrayList<OrderAuthorizeDetail.Mark> markList) {
        // The caller's list object is kept as it is, so later changes to it show only after
        // another notifyDataSetChanged.
        mMarkList = markList == null ? new ArrayList<>() : markList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mMarkList.size();
    }

    @Override
    public Object getItem(int position) {
        return mMarkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so the same remark can get a different id after updateList.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle. The new holder is stored in the tag
        // so that the else branch can fetch it later.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_remark, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs on both paths, because a recycled row still shows the text of the position
        // it last held.
        viewHolder.bindPosition(position);
        return convertView;
    }

    public class ViewHolder {
        @Bind(R.id.tv_remark_creator)
        TextView mTvCreator;
        @Bind(R.id.tv_remark_time)
        TextView mTvTime;
        @Bind(R.id.tv_remark_message)
        TextView mTvMessage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindPosition(int position) {
            OrderAuthorizeDetail.Mark mark = mMarkList.get(position);
            mTvCreator.setText(mark.getCreator());
            mTvTime.setText(mark.getCreatetime());
            mTvMessage.setText(mark.getMessage());
        }
    }
}
