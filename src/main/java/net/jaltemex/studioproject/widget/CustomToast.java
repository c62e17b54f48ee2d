package net.jaltemex.studioproject.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

/**
 * A Toast with a custom view whose duration is given in milliseconds: it is cancelled when the
 * duration is up, so it can be shorter than Toast.LENGTH_SHORT.
 */
public class CustomToast {
    private final Toast mToast;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mDuration = 2000;

    public CustomToast(Context context) {
        mToast = new Toast(context);
        mToast.setDuration(Toast.LENGTH_SHORT);
    }

    public void setView(View view) {
        mToast.setView(view);
    }

    public void setGravity(int gravity, int xOffset, int yOffset) {
        mToast.setGravity(gravity, xOffset, yOffset);
    }

    /**
     * In milliseconds.
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void show() {
        mToast.show();
        mHandler.postDelayed(mToast::cancel, mDuration);
    }
}
