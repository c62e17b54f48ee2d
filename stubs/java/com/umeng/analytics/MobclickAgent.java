// Stand-in for Umeng's MobclickAgent (analytics): nothing is collected or sent, so the settings
// GateActivity makes are accepted and recorded nowhere.
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void setSessionContinueMillis(long millis) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void setCatchUncaughtExceptions(boolean catchExceptions) {
    }
}
