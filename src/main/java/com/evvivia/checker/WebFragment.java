/*
 * Shows one of two web pages, chosen by the "ID" argument, in a WebView found in the host
 * activity's layout. onCreateView builds the AQuery wrapper and the progress dialog. onViewCreated
 * picks the URL and the header image, sizes the dialog, checks the connection and then calls
 * configureWebView. configureWebView starts the load and posts an 8-second TimeoutRunnable.
 * PageLoadClient clears the loading flag when a page finishes, and BackClickListener handles the
 * header's back icon.
 */
package com.evvivia.checker;

import android.app.ProgressDialog;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.androidquery.AQuery;

public class WebFragment extends Fragment {
    AQuery views;
    WebView webView;
    String url;
    boolean loading;
    ProgressDialog progress;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.webview, container, false);
        // Stores the display metrics in NetworkState for onViewCreated, which sizes the dialog
        // from them.
        NetworkState.displayMetrics = getResources().getDisplayMetrics();
        views = new AQuery(getActivity(), view);
        progress = new ProgressDialog(getActivity(), ProgressDialog.THEME_HOLO_DARK);
        progress.setMessage("Loading...");
        progress.setCancelable(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        // The arguments must be set and carry "ID". An ID other than 1 or 2 leaves url null and
        // changes no header image.
        final int id = this.getArguments().getInt("ID");
        if(id==1){
            url = "http://cnic.sims.pk/";
            views.id(R.id.action).getView().setBackgroundResource(R.drawable.siminfo);

        }
        else if(id==2){
            url = "https://dirbs.pta.gov.pk/";
            views.id(R.id.action).getView().setBackgroundResource(R.drawable.mobileinfo);

        }

        progress.show();
        // Sizes the dialog to 85% of the screen width and 15% of its height; a 1080 by 1920 screen
        // gives a 918 by 288 pixel dialog.
        progress.getWindow().setLayout((int) (0.85*NetworkState.displayMetrics.widthPixels) , (int) (0.15*NetworkState.displayMetrics.heightPixels));

        // A null NetworkState.networkInfo counts as no connection. In that case the dialog closes
        // at once and url is replaced by a fixed text, which configureWebView then loads.
        if(NetworkState.networkInfo ==null||!NetworkState.networkInfo.isConnectedOrConnecting())
        {
            progress.dismiss();
            url = "Sim Information System";

        }
        // The WebView is looked up in the activity's layout, not in this fragment's inflated view.
        webView = getActivity().findViewById(R.id.web_view);
        configureWebView();
        views.id(R.id.web_icon123).clicked(new BackClickListener(this));

    }

    public void configureWebView() {
        // loading is set before the timeout is posted, so TimeoutRunnable treats the page as
        // unfinished until PageLoadClient clears the flag.
        loading = true;
        webView.setInitialScale(70);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl(url);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.clearCache(true);
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's looper, so the timeout runs on the UI thread
        // 8000 ms after this call.
        handler.postDelayed(new TimeoutRunnable(this), 8000);
        webView.setWebViewClient(new PageLoadClient(this));
    }

}
