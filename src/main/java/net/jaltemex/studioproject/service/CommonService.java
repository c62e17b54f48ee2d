/*
 * Bound Android service with two jobs. registerDeviceAction calls the given action at once with
 * null. downApp fetches a file with the application's OkHttp client and writes it to update.apk in
 * the app's external downloads directory, then starts the package installer on it. The download
 * callbacks run on OkHttp's threads, so mHandler moves each toast and the installer launch back to
 * the main thread.
 */
package net.jaltemex.studioproject.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import common.Action;
import common.CommonApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a new version of the app to external storage and opens the installer; it also asks
 * the bound screen to register the device for push.
 */
public class CommonService extends Service {

    /**
     * Bound to the main looper because Toast and startActivity are called from OkHttp's callback
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public class CommonBinder extends Binder {
        public CommonService getService() {
            return CommonService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder whose getService yields this running instance, so bound
        // clients call its methods directly.
        return new CommonBinder();
    }

    /**
     * The device is registered as soon as a screen is bound to the service.
     */
    public void registerDeviceAction(Action action) {
        // The action runs synchronously on the caller's thread, with null as its argument.
        action.call(null);
    }

    public void downApp(String url) {
        Toast.makeText(this, "开始下载新版本", Toast.LENGTH_SHORT).show();
        Request request = new Request.Builder().url(url).build();
        CommonApplication.app.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> Toast.makeText(CommonService.this, "下载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    response.close();
                    // A non-2xx reply is closed first, then routed through onFailure, so the user
                    // sees the same toast as for a network error.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Every download writes the same file name, and FileOutputStream truncates it, so
                // a new download replaces the previous one.
                File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk");
                // try-with-resources closes both streams even when a read or write throws.
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) out.write(buffer, 0, read);
                } catch (IOException e) {
                    // On a write error the installer is not started; the user gets the failure
                    // toast instead.
                    onFailure(call, e);
                    return;
                }
                mHandler.post(() -> {
                    Intent install = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a Service
                    // context rather than an Activity.
                    startActivity(install);
                });
            }
        });
    }
}
