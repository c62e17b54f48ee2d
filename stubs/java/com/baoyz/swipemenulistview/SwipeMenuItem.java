// Stand-in for baoyz's SwipeMenuListView library: SwipeMenuItem describes one menu button and
// builds it as a TextView.
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class SwipeMenuItem {
    private final Context mContext;
    private int mBackgroundRes;
    private int mWidth;
    private String mTitle;
    private int mTitleSize;
    private int mTitleColor;
    private boolean mTitleColorSet;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    /** A drawable or color resource id. */
    public void setBackground(int resId) {
        mBackgroundRes = resId;
    }

    /** In pixels; 0 or less means as wide as the title. */
    public void setWidth(int width) {
        mWidth = width;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /** In sp. */
    public void setTitleSize(int size) {
        mTitleSize = size;
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
        mTitleColorSet = true;
    }

    int getWidth() {
        return mWidth;
    }

    TextView createButton() {
        TextView button = new TextView(mContext);
        button.setGravity(Gravity.CENTER);
        button.setText(mTitle);
        if (mTitleSize > 0) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
        if (mTitleColorSet) button.setTextColor(mTitleColor);
        if (mBackgroundRes != 0) button.setBackgroundResource(mBackgroundRes);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                mContext.getResources().getDisplayMetrics());
        button.setPadding(pad, 0, pad, 0);
        return button;
    }
}
