// Stand-in for the project's zxing.core scanner package (CompoundBarcodeView): there is no camera
// here, so the view only shows the scanner's state, and deliver(text) hands a decoded text to the
// CaptureManager bound to it, as a camera frame would.
package zxing.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CompoundBarcodeView extends FrameLayout {
    private final TextView mStatus;
    private CaptureManager mManager;

    public CompoundBarcodeView(Context context) {
        this(context, null);
    }

    public CompoundBarcodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompoundBarcodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.BLACK);
        mStatus = new TextView(context);
        mStatus.setTextColor(Color.WHITE);
        mStatus.setGravity(Gravity.CENTER);
        addView(mStatus, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Hands one decoded text to the scan callback (call on the main thread). It reaches the
     * callback only while scanning is armed by decode() and the manager is resumed; each
     * delivery disarms it until the next decode(). null stands for a code that couldn't be read
     * (the callback gets a null result). Returns whether the callback was called.
     */
    public boolean deliver(String text) {
        CaptureManager manager = mManager;
        return manager != null && manager.deliver(text == null ? null : new BarcodeResult(text));
    }

    void bind(CaptureManager manager) {
        mManager = manager;
    }

    void showStatus(String status) {
        mStatus.setText(status);
    }
}
