package net.jaltemex.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a screen's content (the children written in the layout) and switches between it, a
 * loading view and an error view with a retry button. The two state views are added on first
 * use; the content stays in place, only hidden, while one of them shows.
 */
public class LoadFrameLayout extends FrameLayout {
    private View mLoadingView;
    private View mErrorView;
    private TextView mTvErrorMessage;
    private View mBtnRetry;

    public LoadFrameLayout(Context context) {
        super(context);
    }

    public LoadFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContentView() {
        switchTo(null);
    }

    public void showLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = LayoutInflater.from(getContext()).inflate(R.layout.widget_load_frame_loading, this, false);
            addView(mLoadingView);
        }
        switchTo(mLoadingView);
    }

    /**
     * Shows message with a retry button that calls retryListener; a null listener hides the
     * button.
     */
    public void showErrorView(String message, View.OnClickListener retryListener) {
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(getContext()).inflate(R.layout.widget_load_frame_error, this, false);
            mTvErrorMessage = (TextView) mErrorView.findViewById(R.id.load_error_message);
            mBtnRetry = mErrorView.findViewById(R.id.load_error_retry);
            addView(mErrorView);
        }
        mTvErrorMessage.setText(message);
        mBtnRetry.setOnClickListener(retryListener);
        mBtnRetry.setVisibility(retryListener == null ? View.GONE : View.VISIBLE);
        switchTo(mErrorView);
    }

    /**
     * Shows the given state view, or the content when it is null.
     */
    private void switchTo(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mLoadingView || child == mErrorView) {
                child.setVisibility(child == stateView ? View.VISIBLE : View.GONE);
            } else {
                child.setVisibility(stateView == null ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
