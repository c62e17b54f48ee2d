package net.jaltemex.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup with a title and a single-choice list of items, each shown by its toString.
 * A tap on a row marks it and reports its position to the listener, which decides when to
 * dismiss the popup. Tapping outside the list closes it without a choice.
 */
public class SinglePopupWindow<T> extends PopupWindow {
    private final OnItemClickListener mListener;
    private final List<T> mList;
    private final boolean mReadOnly;
    private ListView mListView;
    private InnerAdapter mAdapter;

    public SinglePopupWindow(OnItemClickListener listener, String title, Context context, List<T> list) {
        this(listener, title, context, list, false, null);
    }

    /**
     * readOnly lists the items without radio buttons, for information only; a tap still reaches
     * the listener.
     */
    public SinglePopupWindow(OnItemClickListener listener, String title, Context context, List<T> list, boolean readOnly) {
        this(listener, title, context, list, readOnly, null);
    }

    /**
     * type is the post being assigned: 1 photographer, 2 photographer assistant, 3 makeup
     * artist, 4 makeup assistant.
     */
    public SinglePopupWindow(OnItemClickListener listener, String title, Context context, List<T> list, int type) {
        this(listener, title, context, list, false, null);
    }

    /**
     * orderInfo holds the order's isdesigncamer, isdesigndress, online_camer, online_money,
     * online_paytype, online_booktime, transactionnumber, cameramand and dresser, in this order.
     * Above the list the popup shows the customer's wishes for the post of type: the designated
     * photographer and the online booking for 1, the designated makeup artist for 3.
     */
    public SinglePopupWindow(OnItemClickListener listener, String title, Context context, List<T> list, int type, List<String> orderInfo) {
        this(listener, title, context, list, false, describe(type, orderInfo));
    }

    private SinglePopupWindow(OnItemClickListener listener, String title, Context context, List<T> list, boolean readOnly, String info) {
        super(context);
        mListener = listener;
        // A null list shows an empty popup instead of throwing.
        mList = list == null ? new ArrayList<T>() : list;
        mReadOnly = readOnly;
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.popup_bg)));
        View root = LayoutInflater.from(context).inflate(R.layout.popup_single, null);
        setContentView(root);
        init(root, title, info);
    }

    private void init(View root, String title, String info) {
        ((TextView) root.findViewById(R.id.single_popup_title)).setText(title);
        TextView tvInfo = (TextView) root.findViewById(R.id.single_popup_info);
        if (!TextUtils.isEmpty(info)) {
            tvInfo.setText(info);
            tvInfo.setVisibility(View.VISIBLE);
        }
        mAdapter = new InnerAdapter();
        mListView = (ListView) root.findViewById(R.id.single_popup_list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            mAdapter.setSelectedPosition(position);
            mListener.onItemClick(SinglePopupWindow.this, position);
        });
        root.findViewById(R.id.single_popup_body).setOnClickListener(v -> dismiss());
    }

    /**
     * Shows the popup at the bottom of parent's window with the row at position marked and
     * scrolled into view.
     */
    public void showPopup(View parent, int position) {
        mAdapter.setSelectedPosition(position);
        mListView.setSelection(position);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private static String describe(int type, List<String> orderInfo) {
        if (orderInfo == null || orderInfo.size() < 9) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        switch (type) {
            case 1:
                if (isDesignated(orderInfo.get(0))) {
                    builder.append("客人指定摄影师:\t").append(text(orderInfo.get(7)));
                }
                if (!TextUtils.isEmpty(orderInfo.get(2))) {
                    if (builder.length() > 0) {
                        builder.append("\n");
                    }
                    builder.append("网上预约摄影师:\t").append(orderInfo.get(2))
                            .append("\n预约金额:\t").append(text(orderInfo.get(3)))
                            .append("\n支付方式:\t").append(text(orderInfo.get(4)))
                            .append("\n预约时间:\t").append(text(orderInfo.get(5)))
                            .append("\n交易号:\t").append(text(orderInfo.get(6)));
                }
                break;
            case 3:
                if (isDesignated(orderInfo.get(1))) {
                    builder.append("客人指定化妆师:\t").append(text(orderInfo.get(8)));
                }
                break;
            default:
                break;
        }
        return builder.toString();
    }

    /**
     * "0", empty and null all mean no designation.
     */
    private static boolean isDesignated(String flag) {
        return !TextUtils.isEmpty(flag) && !"0".equals(flag);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    public interface OnItemClickListener {
        void onItemClick(SinglePopupWindow<?> singleWindow, int position);
    }

    private class InnerAdapter extends BaseAdapter {
        private int mSelectedPosition;

        void setSelectedPosition(int position) {
            mSelectedPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_single_item, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.single_item_text)).setText(String.valueOf(mList.get(position)));
            RadioButton radioButton = (RadioButton) convertView.findViewById(R.id.single_item_radio);
            radioButton.setVisibility(mReadOnly ? View.GONE : View.VISIBLE);
            radioButton.setChecked(position == mSelectedPosition);
            return convertView;
        }
    }
}
