// Stand-in for the Tencent splash-ad SDK's SplashAD: no ad service exists here, so every fetch
// answers "no ad" through the listener, posted to the main looper.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    /** Error code passed with every "no ad" answer. */
    static final int NO_AD = 1;

    /**
     * Starts a fetch. The answer is posted, not delivered at once, so the caller's onCreate
     * finishes before onNoAD runs. Nothing is drawn in adContainer.
     */
    public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId,
                    String posId, final SplashADListener listener, int fetchDelay) {
        if (listener == null) return;
        final String message = "no splash ad for position " + posId + ": there is no ad service here";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError(NO_AD, message));
            }
        });
    }
}
