package net.jaltemex.studioproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * Grid lines between the cells of a grid or staggered grid: a line of the given colour along the
 * right and bottom edge of every cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mDividerSize;
    private final Paint mPaint = new Paint();

    /**
     * dividerSize in dp.
     */
    public DividerGridItemDecoration(Context context, int dividerSize, int color) {
        mDividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSize, context.getResources().getDisplayMetrics());
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mDividerSize, mDividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // Right line, then bottom line including the corner.
            c.drawRect(right, child.getTop() - params.topMargin, right + mDividerSize, bottom, mPaint);
            c.drawRect(child.getLeft() - params.leftMargin, bottom, right + mDividerSize, bottom + mDividerSize, mPaint);
        }
    }
}
