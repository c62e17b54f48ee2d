// Stand-in for the Tencent ad SDK's AdError: the reason handed to SplashADListener.onNoAD.
package com.qq.e.comm.util;

public class AdError {
    private final int mCode;
    private final String mMessage;

    public AdError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    @Override
    public String toString() {
        return "AdError " + mCode + ": " + mMessage;
    }
}
