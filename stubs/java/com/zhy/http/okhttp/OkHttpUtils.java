// Stand-in for okhttputils' OkHttpUtils (com.zhy): form posts through the app's own OkHttpClient.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils sInstance;

    private final OkHttpClient mClient;

    private OkHttpUtils(OkHttpClient client) {
        mClient = client;
    }

    /**
     * Makes every later request go through this client (the app calls it at start). A later call
     * replaces the client; null means a default client.
     */
    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) {
            sInstance = new OkHttpUtils(client == null ? new OkHttpClient() : client);
            return sInstance;
        }
    }

    /** Until initClient is called, requests use a default client. */
    public static OkHttpUtils getInstance() {
        OkHttpUtils instance = sInstance;
        if (instance != null) return instance;
        synchronized (OkHttpUtils.class) {
            if (sInstance == null) sInstance = new OkHttpUtils(new OkHttpClient());
            return sInstance;
        }
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
