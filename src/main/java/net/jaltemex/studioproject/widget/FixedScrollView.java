package net.jaltemex.studioproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

/**
 * A horizontal scroll view that does not scroll from the touches it receives itself: it moves
 * only when another view hands it touch events through onTouchEvent, or by smoothScrollTo. The
 * views inside it still get their taps. Each scroll is passed on to the listeners, so one
 * header can drive the columns of many rows.
 */
public class FixedScrollView extends HorizontalScrollView {
    private final ArrayList<OnScrollChangedListener> mListeners = new ArrayList<>();
    /**
     * True while an event arrives through the normal dispatch rather than by a direct call.
     */
    private boolean mDispatching;

    public FixedScrollView(Context context) {
        super(context);
    }

    public FixedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void AddOnScrollChangedListener(OnScrollChangedListener listener) {
        mListeners.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangedListener listener : mListeners) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mDispatching = true;
        try {
            return super.dispatchTouchEvent(ev);
        } finally {
            mDispatching = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mDispatching && super.onTouchEvent(ev);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
