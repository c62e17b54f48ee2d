// Stand-in for JPush's client JPushInterface: there is no push service here, so init registers
// nothing and records nothing (no caller reads anything back). A custom message arrives as the
// broadcast ACTION_MESSAGE_RECEIVED with the EXTRA_* extras, which a test can send itself.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private JPushInterface() {
    }

    public static void init(Context context) {
        if (context == null) throw new IllegalArgumentException("context == null");
    }
}
