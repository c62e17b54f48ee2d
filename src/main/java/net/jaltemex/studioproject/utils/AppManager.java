/*
 * Process-wide registry of activities: callers add an activity when it starts and remove it when
 * it ends, and the finish methods walk that list.
 */
package net.jaltemex.studioproject.utils;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Keeps the open activities so the app can close all of them at once.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    /**
     * An activity added twice appears twice, and removeActivity drops only the first entry.
     */
    private final ArrayList<Activity> mActivities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so the list may change, for example through removeActivity, while
        // activities are finishing.
        for (Activity activity : new ArrayList<>(mActivities)) activity.finish();
    }

    public void finishOtherActivity(Activity keep) {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity != keep) activity.finish();
        }
    }
}
