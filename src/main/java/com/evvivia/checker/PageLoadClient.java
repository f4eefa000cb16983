/*
 * Keeps a WebFragment's loading flag and progress dialog in step with page loads. A finished page
 * clears loading, so TimeoutRunnable has nothing to show, and each followed link loads in the same
 * WebView with the dialog shown.
 */
package com.evvivia.checker;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageLoadClient extends WebViewClient {
    final WebFragment fragment;

    PageLoadClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.loading = false;
        fragment.progress.dismiss();
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        fragment.progress.show();
        view.loadUrl(url);
        return true;
    }
}
