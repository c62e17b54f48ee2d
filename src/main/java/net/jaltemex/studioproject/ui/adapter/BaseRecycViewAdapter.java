/*
 * Minimal RecyclerView adapter base that owns its own ArrayList of items: the constructor copies
 * the given list, addMore appends and refresh replaces the contents, and both of those call
 * notifyDataSetChanged. A null list is ignored everywhere.
 */
package net.jaltemex.studioproject.ui.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and mutable, so direct edits bypass the notify calls.
     */
    public List<T> mTList = new ArrayList<>();

    public BaseRecycViewAdapter() {
    }

    public BaseRecycViewAdapter(List<T> tList) {
        if (tList != null) {
            this.mTList.clear();
            this.mTList.addAll(tList);
        }
    }

    public List<T> getmTList() {
        return mTList;
    }

    @Override
    public int getItemCount() {
        return mTList.size();
    }


    public void addMore(List<T> tList) {
        if (tList != null) {
            mTList.addAll(tList);
            notifyDataSetChanged();
        }
    }

    public void refresh(List<T> tList) {
        if (tList != null) {
            mTList.clear();
            mTList.addAll(tList);
            notifyDataSetChanged();
        }
    }
}
