package net.jaltemex.studioproject.ui.activity.strategy;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import net.jaltemex.studioproject.R;
import net.jaltemex.studioproject.common.BaseGraph;

/**
 * A scene's web page: the "url" extra shown under the scene's "name" as the title.
 */
public class LandWebActivity extends BaseGraph {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.webView)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_web);
        ButterKnife.bind(this);
        initToolBar(mToolbar, getIntent().getStringExtra("name"));
        // Links the page opens stay in this view rather than leaving for a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
