// Stand-in for JPush's client JPushInterface: there is no push service here, so init registers
// nothing and records nothing (no caller reads anything back).
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {
    private JPushInterface() {
    }

    public static void init(Context context) {
        if (context == null) throw new IllegalArgumentException("context == null");
    }
}
