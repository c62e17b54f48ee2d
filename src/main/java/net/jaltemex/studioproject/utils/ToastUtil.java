/*
 * Short toasts shown through the application context, so no activity has to be kept; the
 * one-argument form uses CommonApplication.app.
 */
package net.jaltemex.studioproject.utils;

import android.content.Context;
import android.widget.Toast;

import common.CommonApplication;

public class ToastUtil {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(String message) {
        showMessage(CommonApplication.app, message);
    }
}
