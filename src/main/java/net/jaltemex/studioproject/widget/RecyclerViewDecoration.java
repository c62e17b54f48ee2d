package net.jaltemex.studioproject.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of the same size on every side of each item and paints the gaps in one colour; a
 * colour of 0 (transparent) leaves them unpainted. Built through Builder.
 */
public class RecyclerViewDecoration extends RecyclerView.ItemDecoration {
    private final int mSize;
    private final Paint mPaint = new Paint();

    private RecyclerViewDecoration(Builder builder) {
        mSize = builder.mSize;
        mPaint.setColor(builder.mColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half on each side (right and bottom take any odd pixel), so two neighbours together
        // leave a gap of mSize.
        int half = mSize / 2;
        int rest = mSize - half;
        outRect.set(half, half, rest, rest);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mPaint.getAlpha() == 0) {
            return;
        }
        int half = mSize / 2;
        int rest = mSize - half;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int left = child.getLeft() - half;
            int top = child.getTop() - half;
            int right = child.getRight() + rest;
            int bottom = child.getBottom() + rest;
            c.drawRect(left, top, right, child.getTop(), mPaint);
            c.drawRect(left, child.getBottom(), right, bottom, mPaint);
            c.drawRect(left, child.getTop(), child.getLeft(), child.getBottom(), mPaint);
            c.drawRect(child.getRight(), child.getTop(), right, child.getBottom(), mPaint);
        }
    }

    public static class Builder {
        private int mSize;
        private int mColor;

        /**
         * size in pixels; color as an ARGB int.
         */
        public Builder setDivider(int size, int color) {
            mSize = size;
            mColor = color;
            return this;
        }

        public RecyclerViewDecoration build() {
            return new RecyclerViewDecoration(this);
        }
    }
}
