/*
 * Custom view that draws 27 index letters in equal vertical slots and maps each touch's y position
 * to a slot. mChoose, the selected slot or -1, links touch and drawing: onTouchEvent updates it
 * and calls invalidate, and onDraw colours and bolds that slot.
 */
package net.jaltemex.studioproject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import net.jaltemex.studioproject.R;

/**
 * Vertical index bar with the letters A to Z and #. Touching or sliding over it reports each
 * letter reached to the listener; the touched letter is highlighted until the finger lifts.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTextColor;
    private final int mSelectedColor;
    /**
     * -1 means no letter is selected.
     */
    private int mChoose = -1;
    private OnTouchingLetterChangedListener mListener;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextColor = getResources().getColor(R.color.text_color);
        mSelectedColor = getResources().getColor(R.color.colorPrimary);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter owns an equal slot: a 540 px tall bar gives 20 px per letter.
        float singleHeight = (float) getHeight() / LETTERS.length;
        // Letters fit their slot but stay at most 12sp.
        mPaint.setTextSize(Math.min(singleHeight * 0.8f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics())));
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? mSelectedColor : mTextColor);
            mPaint.setFakeBoldText(i == mChoose);
            // Baseline that centres the glyph in its slot: the slot middle minus half of descent
            // plus ascent, where ascent is negative.
            float y = singleHeight * i + singleHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same slot math in reverse: in a 540 px bar, y 45 gives 45 / 540 * 27 = 2.25, slot 2,
        // "C". The cast truncates toward zero, so a y just above the top still maps to slot 0,
        // while a y at or past the bottom gives 27 and is rejected below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                setBackgroundColor(Color.TRANSPARENT);
                invalidate();
                break;
            default:
                // The dim background stays on for every event except up and cancel, that is, while
                // the finger is down.
                setBackgroundColor(Color.parseColor("#22000000"));
                // Reports a letter once, when the finger first reaches it.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Consuming every event keeps the move events coming after the down.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
