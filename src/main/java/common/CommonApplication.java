/*
 * Builds the app-wide HTTP client, Retrofit service, preferences and database helper once at
 * startup. It hands them to the rest of the app through the CommonComponent methods and the static
 * app field. The client's interceptor replaces the scheme, host and port of each outgoing URL with
 * those of the server named by the studio.server system property, or NetWorkConstant.SERVER when
 * the property is unset, and keeps the caller's path and query. OkHttpUtils and Retrofit share
 * this one client, so requests made through either are rewritten the same way.
 */
package common;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.zhy.http.okhttp.OkHttpUtils;

import common.config.CommonDBHelper;
import common.config.CommonPreferences;
import common.config.CommonService;
import common.inject.CommonComponent;

import net.jaltemex.studioproject.config.NetWorkConstant;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the app-wide objects. Every request of the app goes through {@link #getOkHttpClient()},
 * which sends it to the server the setting names, whatever host the caller wrote.
 */
public class CommonApplication extends Application implements CommonComponent {

    /**
     * Assigned at the start of onCreate, so code that reads it before the application is created
     * sees null.
     */
    public static CommonApplication app;

    private OkHttpClient mOkHttpClient;
    private CommonService mService;
    private CommonPreferences mPreferences;
    private CommonDBHelper mDBHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        mOkHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            // The property is read on every request, so a change takes effect on the next call. It
            // must be a full URL that HttpUrl.parse accepts; for example, one naming plain http on
            // port 8080 turns an https request on the default port into http on 8080, with the
            // same path.
            HttpUrl server = HttpUrl.parse(System.getProperty("studio.server", NetWorkConstant.SERVER));
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }).build();
        // OkHttpUtils gets this same client, so its requests, such as BaseGraph.requestPhone, pass
        // through the same rewrite.
        OkHttpUtils.initClient(mOkHttpClient);
        mService = new Retrofit.Builder()
                .baseUrl(NetWorkConstant.SERVER)
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(CommonService.class);
        mPreferences = new CommonPreferences(this);
        mDBHelper = new CommonDBHelper(this);
        Fresco.initialize(this);
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Returns the same object as preferences(); GsonRequest reaches the user ids through this
     * name.
     */
    public CommonPreferences getUser_2() {
        return mPreferences;
    }

    @Override
    public CommonService service() {
        return mService;
    }

    @Override
    public CommonPreferences preferences() {
        return mPreferences;
    }

    @Override
    public CommonDBHelper dbHelper() {
        return mDBHelper;
    }
}
