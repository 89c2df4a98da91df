/*
 * Shows a web page inside a dialog without a title bar, with a spinner centered over it until the
 * load finishes or fails. The constructor only stores the URL; onCreate hides the navigation bar
 * and builds the layout through createLayout, which starts loading at once. The pageLoaded flag,
 * shared by the WebViewClient callbacks, lets onPageFinished hide the spinner once per started
 * load.
 */
package app.ads;

import android.app.Dialog;
import android.util.Log;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class WebPageDialog extends Dialog {
    private static final String TAG = WebPageDialog.class.getSimpleName();
    private ProgressBar progressBar;
    private Context context;
    /**
     * Cleared by onPageStarted; set true once the spinner is hidden or a link is handled in place.
     */
    private boolean pageLoaded;
    private String url;


    public WebPageDialog(Context context, String url) {
        super(context);
        this.context = context;
        this.url = url;
    }


    private FrameLayout createLayout(String url) {
        FrameLayout frameLayout = new FrameLayout(context);
        WebView webView = new WebView(context);
        // JavaScript is enabled so scripted pages can run inside the dialog.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);


        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyle);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        progressBar.setVisibility(View.VISIBLE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                pageLoaded = false;
                Log.i(TAG, "setWebViewClient onPageStarted ");
            }

            // Loads every followed link in this same view and returns true so the system does not
            // open it elsewhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.i(TAG, "setWebViewClient shouldOverrideUrlLoading");
                webView.loadUrl(url);
                pageLoaded = true;
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                Log.e(TAG, "setWebViewClient onReceivedError: " + description);
                //hide the progress indicator
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.d(TAG, "setWebViewClient onPageFinished: " + url);
                // The pageLoaded check stops a later finish callback from repeating the hide; a
                // new onPageStarted clears the flag first.
                if (!pageLoaded && progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                    pageLoaded = true;
                    Log.d(TAG, "setWebViewClient onPageFinished inside");
                }
            }
        });
        webView.loadUrl(url);
        frameLayout.addView(webView);
        // Added after the WebView so the FrameLayout draws the spinner on top of the page.
        frameLayout.addView(progressBar, layoutParams);
        return frameLayout;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of the layout step below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);

        //Hide the navigation bar.
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        //draw the view
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
        //create webview
        setContentView(createLayout(url), layoutParams);

    }
}
