/*
 * Runnable that calls the page's dialogResponse function in the activity's WebView, passing the
 * stored EULA answer as a literal true or false.
 */
package com.calldorado.permissions;

final class DynamicOptIn$1 implements Runnable {
    final DynamicOptIn activity;
    final boolean eulaAccepted;

    DynamicOptIn$1(DynamicOptIn activity, boolean eulaAccepted) {
        this.activity = activity;
        this.eulaAccepted = eulaAccepted;
    }

    @Override
    public final void run() {
        activity.webView.evaluateJavascript("dialogResponse(" + eulaAccepted + ")", null);
    }
}
