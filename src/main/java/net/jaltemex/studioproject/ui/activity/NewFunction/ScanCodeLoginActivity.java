/*
 * Scans a code and turns it into a login request. The decoded text must parse as a hierarchical
 * URI with non-empty m and a query values; the user then confirms, and every other query value
 * except g, m and a goes to OrderPresenter.loginSubmit. Each path that keeps the screen open calls
 * capture.decode() again, which resumes scanning. The lifecycle callbacks are forwarded to
 * capture, so capture must be built in onCreate before onResume runs.
 */
package net.jaltemex.studioproject.ui.activity.NewFunction;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;
import net.jaltemex.studioproject.model.entity.Entity;
import net.jaltemex.studioproject.presenter.OrderPresenter;

import zxing.core.CaptureManager;
import zxing.core.CompoundBarcodeView;

/**
 * 扫码登录: the code a login page shows is an address naming the module (m), the action (a) and
 * its fields; once confirmed they go through loginSubmit. Scanning starts again after a code that
 * names no m and a, a cancel or a failure.
 */
public class ScanCodeLoginActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.compoundBarcodeView)
    CompoundBarcodeView mCompoundBarcodeView;
    @Inject
    OrderPresenter mPresenter;
    CaptureManager capture;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_code_login);
        ButterKnife.bind(this);
        // ACTIVITY_TITLE carries a string resource id, not text. When the extra is absent, the
        // title falls back to scan_code_login.
        initToolBar(mToolbar, getString(getIntent().getIntExtra("ACTIVITY_TITLE", R.string.scan_code_login)));
        // mPresenter is first read in submit, after a scan and a confirmation, so injecting here
        // is early enough.
        getActivityComponent().inject(this);
        // The callback passes only the decoded text on to confirm.
        capture = new CaptureManager(this, mCompoundBarcodeView, result -> confirm(result.getText()));
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    private void confirm(String text) {
        Uri uri = Uri.parse(text);
        String m = uri.isHierarchical() ? uri.getQueryParameter("m") : null;
        String a = uri.isHierarchical() ? uri.getQueryParameter("a") : null;
        // isEmpty rejects both a missing parameter (null) and an empty one such as m=.
        if (TextUtils.isEmpty(m) || TextUtils.isEmpty(a)) {
            showToast("不是登录二维码");
            capture.decode();
            return;
        }
        // Only the positive button submits. Any other button value restarts scanning.
        showAlertDialog((dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                submit(uri, m, a);
            } else {
                capture.decode();
            }
        }, getString(R.string.scan_code_login), "确认登录?", "确认", "取消");
    }

    private void submit(Uri uri, String m, String a) {
        HashMap<String, String> params = new HashMap<>();
        // With ?g=x&m=u&a=l&k=9 the map becomes {k=9}. A repeated name keeps only its first value,
        // because getQueryParameter returns the first occurrence.
        for (String name : uri.getQueryParameterNames()) {
            if (!name.equals("g") && !name.equals("m") && !name.equals("a")) params.put(name, uri.getQueryParameter(name));
        }
        // On success the server message is shown and the screen closes. On failure the error text
        // is shown and scanning restarts. The casts rely on the presenter returning an Entity on
        // success and a String on failure.
        mPresenter.loginSubmit(m, a, params, o -> {
            showToast(((Entity) o).getMessage());
            finish();
        }, o -> {
            showToast((String) o);
            capture.decode();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }
}
