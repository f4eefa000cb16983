/*
 * Works like InternetCheckListener, with the same network check, animations and "web" back-stack
 * entry. It passes ID 2 so the WebFragment can tell which page to show. Without a connected or
 * connecting network it only shows a toast.
 */
package com.evvivia.checker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;


class StolenWebListener implements View.OnClickListener {
    final MainActivity activity;
    StolenWebListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Re-queried on each tap and stored in NetworkState's shared static fields, overwriting
        // whatever the other listener stored.
        NetworkState.connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkState.networkInfo = NetworkState.connectivityManager.getActiveNetworkInfo();
        if (NetworkState.networkInfo != null && NetworkState.networkInfo.isConnectedOrConnecting()) {
            Fragment webFragment = new WebFragment();
            FragmentTransaction fragmentTransaction=activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,R.anim.slide_right,R.anim.slide_left);
            Bundle b=new Bundle();
            // 2 is the only value that distinguishes this entry from InternetCheckListener, which
            // passes 1.
            b.putInt("ID",2);
            webFragment.setArguments(b);
            fragmentTransaction.replace(R.id.main,webFragment);
            fragmentTransaction.addToBackStack("web");
            fragmentTransaction.commit();


        }
        else {
            Toast.makeText(activity,"Check your Internet Connection and try again",Toast.LENGTH_LONG).show();
        }

    }
}
