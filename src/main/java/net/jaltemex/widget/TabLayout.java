package net.jaltemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of text tabs with an underline under the selected one. It scrolls sideways when the
 * titles do not fit, and otherwise stretches them across the width.
 */
public class TabLayout extends HorizontalScrollView {
    private LinearLayout mTabStrip;
    private String[] mTitles = new String[0];
    private int mSelectedPosition;
    private OnTabSelectedListener mListener;
    private final int mSelectedColor;
    private final int mNormalColor;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectedColor = getResources().getColor(R.color.colorPrimary);
        mNormalColor = getResources().getColor(R.color.title_not_select);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Replaces the tabs and selects position. A tap on another tab selects it and tells the
     * listener; callBack says whether the listener also hears of this first selection. A null
     * titles array leaves no tabs.
     */
    public void setTitle(String[] titles, int position, boolean callBack, OnTabSelectedListener listener) {
        mTitles = titles == null ? new String[0] : titles;
        mListener = listener;
        mTabStrip.removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            mTabStrip.addView(createTab(i), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        notifyDataSetChanged(position, callBack);
    }

    /**
     * Selects position without telling the listener.
     */
    public void notifyDataSetChanged(int position) {
        notifyDataSetChanged(position, false);
    }

    /**
     * Selects position, and tells the listener when callBack is true. A position outside the tabs
     * is ignored.
     */
    public void notifyDataSetChanged(int position, boolean callBack) {
        if (position < 0 || position >= mTitles.length) {
            return;
        }
        mSelectedPosition = position;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) mTabStrip.getChildAt(i);
            boolean selected = i == position;
            ((TextView) tab.getChildAt(0)).setTextColor(selected ? mSelectedColor : mNormalColor);
            tab.getChildAt(1).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        // Scrolls so the selected tab sits in the middle, once the tabs have been laid out.
        post(() -> {
            View tab = mTabStrip.getChildAt(mSelectedPosition);
            if (tab != null) {
                smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
            }
        });
        if (callBack && mListener != null) {
            mListener.onTabSelected(position, mTitles[position]);
        }
    }

    private View createTab(final int position) {
        int padding = dp(16);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView title = new TextView(getContext());
        title.setText(mTitles[position]);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_normal_size));
        title.setPadding(padding, dp(12), padding, dp(10));
        tab.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View indicator = new View(getContext());
        indicator.setBackgroundColor(mSelectedColor);
        tab.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(2)));

        // Tapping the tab already selected does nothing.
        tab.setOnClickListener(v -> {
            if (position != mSelectedPosition) {
                notifyDataSetChanged(position, true);
            }
        });
        return tab;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, String tabTitle);
    }
}
