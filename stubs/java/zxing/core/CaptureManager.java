// Stand-in for the project's zxing.core scanner package (CaptureManager): keeps the scanning state
// that ScanCodeActivity drives (decode arms one scan, onPause/onResume follow the activity) and
// passes each text delivered to the CompoundBarcodeView to the activity's callback. No camera.
package zxing.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureManager {

    public interface ResultCallback {
        void onResult(BarcodeResult result);
    }

    /** Optional Intent extra: the text shown while the scanner waits for a code. */
    public static final String EXTRA_PROMPT = "PROMPT_MESSAGE";
    private static final String STATE_ARMED = "zxing.core.CaptureManager.armed";

    private final Activity mActivity;
    private final CompoundBarcodeView mView;
    private final ResultCallback mCallback;
    private String mPrompt = "将条码放入框内，即可自动扫描";
    private boolean mArmed;
    private boolean mResumed;
    private boolean mDestroyed;

    public CaptureManager(Activity activity, CompoundBarcodeView view, ResultCallback callback) {
        mActivity = activity;
        mView = view;
        mCallback = callback;
        view.bind(this);
        showState();
    }

    /** Takes the prompt from the Intent, and the armed state kept by onSaveInstanceState. */
    public void initializeFromIntent(Intent intent, Bundle savedInstanceState) {
        if (intent != null && intent.getStringExtra(EXTRA_PROMPT) != null) mPrompt = intent.getStringExtra(EXTRA_PROMPT);
        if (savedInstanceState != null) mArmed = savedInstanceState.getBoolean(STATE_ARMED, mArmed);
        showState();
    }

    /** Arms the scanner for one code. */
    public void decode() {
        if (mDestroyed) return;
        mArmed = true;
        showState();
    }

    public void onResume() {
        if (mDestroyed) return;
        mResumed = true;
        showState();
    }

    public void onPause() {
        mResumed = false;
        showState();
    }

    public void onDestroy() {
        mDestroyed = true;
        mArmed = false;
        mResumed = false;
        mView.bind(null);
        showState();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_ARMED, mArmed);
    }

    boolean deliver(BarcodeResult result) {
        if (!mArmed || !mResumed || mDestroyed || mActivity.isFinishing()) return false;
        mArmed = false;
        showState();
        mCallback.onResult(result);
        return true;
    }

    private void showState() {
        if (mDestroyed) mView.showStatus("扫描已关闭");
        else if (!mResumed) mView.showStatus("扫描已暂停");
        else if (mArmed) mView.showStatus(mPrompt);
        else mView.showStatus("正在处理…");
    }
}
