/*
 * Posts form-encoded requests through the app client after merging the logged-in user's ids into
 * the fields. It parses each reply body into a JsonObject on the network thread and posts every
 * outcome to the main thread. Both public entry points go through post. function converts any
 * reply to the caller's class and leaves the code check to the caller. obtainList accepts only
 * code 1 and routes results to the list callback given in the constructor, tagged with the
 * request's pagetype. One instance holds one list class and callback, so obtainList needs the
 * three- or four-argument constructor, while function works with any.
 */
package net.jaltemex.studioproject.https.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import common.CommonApplication;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.https.CallBack;
import net.jaltemex.studioproject.https.ListCallBack;
import net.jaltemex.studioproject.model.entity.Entity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import rx.functions.Func0;

/**
 * Form-encoded POSTs through the app's client, with the logged-in user's ids added, parsed with
 * Gson and answered on the main thread. A reply with code 999 (the account logged in elsewhere)
 * ends the session through {@link BaseGraph#exit()}.
 */
public class GsonRequest<T> {

    private final Context mContext;
    private final Class<T> mClass;
    private final ListCallBack<T> mListCallBack;
    private final Gson mGson;
    /**
     * Bound to the main looper, so callbacks run on the main thread even though OkHttp replies on
     * its own worker thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public GsonRequest(Context context) {
        // Leaves the class and the list callback null, so an instance built this way is meant only
        // for function.
        this(context, null, null);
    }

    public GsonRequest(Context context, Class<T> clazz, ListCallBack<T> listCallBack) {
        this(context, clazz, listCallBack, new Gson());
    }

    public GsonRequest(Context context, Class<T> clazz, ListCallBack<T> listCallBack, Gson gson) {
        mContext = context;
        mClass = clazz;
        mListCallBack = listCallBack;
        mGson = gson;
    }

    public void function(String url, HashMap<String, String> params, CallBack<Entity> callBack) {
        function(url, params, Entity.class, callBack);
    }

    /**
     * Hands any parsed reply to the caller, which checks its code itself.
     */
    public <E> void function(String url, HashMap<String, String> params, Class<E> clazz, CallBack<E> callBack) {
        post(url, params, new Reply() {
            @Override
            public void onReply(JsonObject json) {
                E result;
                try {
                    // Gson throws a RuntimeException when the reply's shape does not fit the
                    // class. That is turned into onFailure with the parse-error text instead of
                    // escaping on the main thread.
                    result = mGson.fromJson(json, clazz);
                } catch (RuntimeException e) {
                    callBack.onFailure("数据解析错误");
                    return;
                }
                callBack.onResponse(result);
            }

            @Override
            public void onError(String error) {
                callBack.onFailure(error);
            }
        });
    }

    /**
     * Loads a page of the list: a reply with code 1 goes to onResponse, anything else to
     * onFailure, each with the request's pagetype.
     */
    public void obtainList(String url, HashMap<String, String> params) {
        obtainList(url, params, () -> true);
    }

    /**
     * As above, for a list whose reply belongs on screen only while current holds, such as the
     * page of a tab: once the user has left it, the reply reaches neither callback.
     */
    public void obtainList(String url, HashMap<String, String> params, Func0<Boolean> current) {
        // Read from the caller's own map before the user ids are merged in. It is null when the
        // caller set no pagetype, and is then passed to the callbacks as null.
        String type = params.get("pagetype");
        post(url, params, new Reply() {
            @Override
            public void onReply(JsonObject json) {
                // Checked on the main thread when the reply arrives, not when the request was
                // sent. For example, if the user leaves a tab before its page comes back, current
                // returns false and neither callback runs.
                if (!current.call()) return;
                // A reply with no code goes to the else branch. getAsInt accepts a JSON number or
                // a numeric string such as "1".
                if (json.has("code") && json.get("code").getAsInt() == 1) {
                    T result;
                    try {
                        result = mGson.fromJson(json, mClass);
                    } catch (RuntimeException e) {
                        mListCallBack.onFailure("数据解析错误", type);
                        return;
                    }
                    mListCallBack.onResponse(result, type);
                } else {
                    // Uses the server's message when it is present, otherwise a generic failure
                    // text.
                    mListCallBack.onFailure(json.has("message") ? json.get("message").getAsString() : "请求失败", type);
                }
            }

            @Override
            public void onError(String error) {
                if (!current.call()) return;
                mListCallBack.onFailure(error, type);
            }
        });
    }

    private void post(String url, HashMap<String, String> params, Reply reply) {
        FormBody.Builder body = new FormBody.Builder();
        // userParams returns a new map with the user's four ids and then the caller's fields.
        // Because putAll runs last, a caller field with the same key replaces the stored id.
        for (Map.Entry<String, String> entry : CommonApplication.app.getUser_2().userParams(params).entrySet()) {
            if (entry.getValue() != null) body.add(entry.getKey(), entry.getValue());
        }
        // The URL is used as given; the client's interceptor then replaces its scheme, host and
        // port.
        Request request = new Request.Builder().url(url).post(body.build()).build();
        CommonApplication.app.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(() -> reply.onError("网络请求错误"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // An empty body parses to null, which the next check reports as a parse error.
                    JsonObject json = mGson.fromJson(response.body().string(), JsonObject.class);
                    if (json == null) {
                        mHandler.post(() -> reply.onError("数据解析错误"));
                        return;
                    }
                    mHandler.post(() -> {
                        // This check runs on the main thread. With a context that is not a
                        // BaseGraph, a 999 reply reaches onReply like any other.
                        if (json.has("code") && json.get("code").getAsInt() == 999 && mContext instanceof BaseGraph) {
                            ((BaseGraph) mContext).exit();
                        } else {
                            reply.onReply(json);
                        }
                    });
                } catch (RuntimeException e) {
                    // Covers a body that is not valid JSON or not a JSON object.
                    mHandler.post(() -> reply.onError("数据解析错误"));
                } catch (IOException e) {
                    // An IOException while reading the body, such as a connection dropped partway
                    // through, is reported with the same network-error text as onFailure.
                    mHandler.post(() -> reply.onError("网络请求错误"));
                }
            }
        });
    }

    /**
     * The internal result of post. onReply receives the parsed object once the 999 check has
     * passed, and onError receives a ready-to-show message.
     */
    private interface Reply {
        void onReply(JsonObject json);

        void onError(String error);
    }
}
