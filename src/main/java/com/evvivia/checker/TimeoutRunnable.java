/*
 * Runs once, after the delay set in WebFragment.configureWebView. If no page has finished loading
 * by then, it hides the dialog and the WebView and shows the message view instead.
 */
package com.evvivia.checker;

import android.view.View;

class TimeoutRunnable implements Runnable {
    final WebFragment fragment;

    TimeoutRunnable(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.loading) {
            fragment.progress.dismiss();
            fragment.webView.setVisibility(View.GONE);
            fragment.views.id(R.id.message).getView().setVisibility(View.VISIBLE);
        }
    }
}
