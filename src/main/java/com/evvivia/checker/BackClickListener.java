/*
 * Handles the web page's back icon: it steps the fragment's WebView back one page in its history,
 * and when no history is left it pops the fragment back stack instead.
 */
package com.evvivia.checker;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final WebFragment fragment;

    BackClickListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.webView.canGoBack()) {
            fragment.webView.goBack();
        } else {
            fragment.getFragmentManager().popBackStack();
        }
    }
}
