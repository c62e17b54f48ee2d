package net.jaltemex.studioproject.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.model.entity.SearchType;

/**
 * Drop-down list of search types under the type chooser. The chosen type is marked, and every
 * selection, including the one made by the constructor, goes to the listener.
 */
public class OrderSearchPopupWindow extends PopupWindow {
    private final List<SearchType> mDataList;
    private final OnItemSelectedListener mListener;
    private final int mSelectedColor;
    private final int mNormalColor;
    private final int mMinWidth;
    private InnerAdapter mAdapter;
    private int mSelectedPosition;

    /**
     * Selects the entry at position straight away and reports it, so the caller's search type is
     * set before the constructor returns.
     */
    public OrderSearchPopupWindow(Context context, List<SearchType> dataList, int position, OnItemSelectedListener listener) {
        super(context);
        mDataList = dataList == null ? new ArrayList<SearchType>() : dataList;
        mListener = listener;
        mSelectedColor = context.getResources().getColor(R.color.colorPrimary);
        mNormalColor = context.getResources().getColor(R.color.text_color);
        mMinWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, context.getResources().getDisplayMetrics());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(mMinWidth);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        View root = LayoutInflater.from(context).inflate(R.layout.popup_order_search, null);
        setContentView(root);
        ListView listView = (ListView) root.findViewById(R.id.order_search_list);
        mAdapter = new InnerAdapter();
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, itemPosition, id) -> {
            setItemSelect(itemPosition);
            dismiss();
        });
        setItemSelect(position);
    }

    /**
     * Selects the entry at position and reports it to the listener. A position outside the list
     * is ignored.
     */
    public void setItemSelect(int position) {
        if (position < 0 || position >= mDataList.size()) {
            return;
        }
        mSelectedPosition = position;
        mAdapter.notifyDataSetChanged();
        mListener.onItemSelect(mDataList.get(position));
    }

    /**
     * Opens under anchor, at least as wide as it.
     */
    public void showPopupWindow(View anchor) {
        setWidth(Math.max(anchor.getWidth(), mMinWidth));
        showAsDropDown(anchor, 0, 0);
    }

    public interface OnItemSelectedListener {
        void onItemSelect(SearchType data);
    }

    private class InnerAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_order_search_item, parent, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(mDataList.get(position).getName());
            textView.setTextColor(position == mSelectedPosition ? mSelectedColor : mNormalColor);
            return textView;
        }
    }
}
