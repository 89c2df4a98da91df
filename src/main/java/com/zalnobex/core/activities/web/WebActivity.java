/*
 * Shows one web page in a WebView, with a progress bar, taking the address from the "url" string
 * extra of the launching intent. onCreate configures the WebView and installs a client that shows
 * the bar when a page starts and hides it when the page finishes. It then loads the address, or
 * finishes the activity when the intent carries no extras. Back presses, from the system or the
 * back_btn view, walk back through the WebView history before closing the activity.
 */
package com.zalnobex.core.activities.web;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zalnobex.core.R;
import com.zalnobex.core.activities.base.BaseActivityView;
import com.google.android.gms.ads.InterstitialAd;

public class WebActivity extends BaseActivityView<WebContract.Presenter> implements WebContract.View {


    WebView webView;
    ProgressBar progressBar;

    private InterstitialAd mInterstitialAd;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);


        webView = (WebView) findViewById(R.id.webview);
        progressBar = (ProgressBar) findViewById(R.id.progress);

        // Every setting is applied before the loadUrl below, so the first page already loads with
        // JavaScript, DOM storage and the app cache on; 8388608 bytes is 8 × 1024 × 1024, an 8 MB
        // cache cap.
        WebSettings contentWebView = webView.getSettings();
        contentWebView.setCacheMode(WebSettings.LOAD_DEFAULT);
        contentWebView.setJavaScriptEnabled(true);
        contentWebView.setDefaultTextEncodingName("UTF-8");
        contentWebView.setSupportZoom(false);
        contentWebView.setBuiltInZoomControls(false);
        contentWebView.setUseWideViewPort(true);
        contentWebView.setDomStorageEnabled(true);
        contentWebView.setAppCacheMaxSize(8388608L);
        contentWebView.setAllowFileAccess(true);
        contentWebView.setAppCacheEnabled(true);
        contentWebView.setDatabaseEnabled(true);
        contentWebView.setLightTouchEnabled(true);

        contentWebView.setSavePassword(false);
        contentWebView.setSaveFormData(false);



        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });



        // With no extras there is nothing to load, so the activity finishes and returns before the
        // back button is bound.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String urlStr = getIntent().getExtras().getString("url");
            webView.loadUrl(urlStr);

        } else {
            finish();
            return;
        }

        bindClick(R.id.back_btn, (View v) -> onBackPressed());


    }

    @Override
    public void onBackPressed() {
        // Goes back one history entry per press: after following two links, two presses return to
        // the first page and a third finishes the activity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
