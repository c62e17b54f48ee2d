/*
 * Shows the entry screen, sets up push, analytics and a config file, then requests a splash ad
 * into the container. When the ad is dismissed or none is available, the presenter picks the
 * welcome, login or main screen. Launching any of these schedules this activity to finish two
 * seconds later. mPresenter is set only through setPresenter, which the component calls while
 * building the presenter in init().
 */
package net.jaltemex.studioproject.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.config.NetWorkConstant;
import net.jaltemex.studioproject.ui.activity.MainActivity;
import net.jaltemex.studioproject.ui.user.LoginActivity;
import net.jaltemex.studioproject.ui.welcome.WelcomeActivity;
import net.jaltemex.studioproject.utils.Tools;

public class GateActivity extends BaseGraph implements NetWorkConstant, GateContract.View, SplashADListener {

    @Bind(R.id.app_logo)
    ImageView mAppLogo;
    @Bind(R.id.splash_container)
    ViewGroup mSplashContainer;
    @Bind(R.id.splash_holder)
    ImageView mSplashHolder;
    /**
     * init() builds the presenter before it requests the ad, so this is set before onADDismissed
     * or onNoAD can call start().
     */
    private GateContract.Presenter mPresenter;

    private SplashAD splashAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gate);
        ButterKnife.bind(this);
        // When mayMultiplePermission() returns false, init() runs later from permissionGranted
        // once the last grant completes. Either way init() fetches the splash ad.
        if (mayMultiplePermission()) {
            init();
        }
    }

    protected void init() {
        // The returned presenter is discarded here. It stays reachable because its injection calls
        // setPresenter on this activity.
        DaggerGateComponent.builder()
                .commonComponent(component())
                .gateModule(new GateModule(this))
                .build()
                .gatePresenter();
        JPushInterface.init(this);
        // Debug mode and crash capture are opposites: in a debuggable build debug mode is on and
        // uncaught exceptions are not captured.
        MobclickAgent.setSessionContinueMillis(3000);
        MobclickAgent.setDebugMode(Tools.isDebugGable(this));
        MobclickAgent.setCatchUncaughtExceptions(!Tools.isDebugGable(this));
        Tools.mCreatFile("config.txt");
        // Passes no skip view and a zero fetch delay. This activity is the listener, so the ad's
        // outcome drives navigation through onADDismissed and onNoAD.
        fetchSplashAD(this, mSplashContainer, null, "YOUR_AD_APP_ID", "YOUR_SPLASH_POS_ID", this, 0);
    }

    @Override
    protected void permissionGranted(String permission, boolean complete) {
        super.permissionGranted(permission, complete);
        // Only the final grant (complete true) runs init(), so the setup is not repeated for each
        // permission.
        if (complete)
            init();
    }

    @Override
    public void gotoWelcome() {
        Intent intent = new Intent(mContext, WelcomeActivity.class);
        startActivity(intent);
        finishGateActivty();
    }

    @Override
    public void gotoLogin() {
        Intent intent = new Intent(mContext, LoginActivity.class);
        startActivity(intent);
        finishGateActivty();
    }

    @Override
    public void gotoMain() {
        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        finishGateActivty();
    }

    @Override
    public void setPresenter(GateContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 拉取开屏广告
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer,
                               String appId, String posId, SplashADListener adListener, int fetchDelay) {
        splashAD = new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, fetchDelay);
    }

    @Override
    public void onADDismissed() {
        mPresenter.start();
    }

    @Override
    public void onNoAD(AdError adError) {
        // A failed fetch continues exactly as a dismissed ad does.
        mPresenter.start();
    }

    @Override
    public void onADPresent() {
        // Hides the placeholder image once the ad shows; INVISIBLE keeps its space in the layout.
        mSplashHolder.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long l) {

    }

    /**
     * Calls finish() 2000 ms after the next activity is started, on a Timer thread rather than the
     * UI thread.
     */
    private void finishGateActivty() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                finish();
            }

        };
        Timer timer = new Timer();
        timer.schedule(task, 2000);
    }
}
