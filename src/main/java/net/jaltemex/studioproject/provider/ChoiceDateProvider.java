package net.jaltemex.studioproject.provider;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import net.jaltemex.studioproject.R;

/**
 * Toolbar action that shows the chosen date as text; tapping it goes to the click listener, which
 * opens the date chooser. Text and listener may be set before the toolbar creates the view.
 */
public class ChoiceDateProvider extends ActionProvider {
    private TextView mTvDate;
    private CharSequence mDateText;
    private View.OnClickListener mOnDateClick;

    public ChoiceDateProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        mTvDate = new TextView(context);
        mTvDate.setGravity(Gravity.CENTER_VERTICAL);
        mTvDate.setPadding(padding, 0, padding, 0);
        mTvDate.setTextColor(context.getResources().getColor(R.color.white));
        mTvDate.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.text_normal_size));
        mTvDate.setText(mDateText);
        mTvDate.setOnClickListener(mOnDateClick);
        return mTvDate;
    }

    public void setDateText(CharSequence dateText) {
        mDateText = dateText;
        if (mTvDate != null) {
            mTvDate.setText(dateText);
        }
    }

    public void setOnDateClick(View.OnClickListener onDateClick) {
        mOnDateClick = onDateClick;
        if (mTvDate != null) {
            mTvDate.setOnClickListener(onDateClick);
        }
    }
}
