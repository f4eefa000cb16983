/*
 * Handles a tap by checking the active network first. Only when one is connected or connecting
 * does it slide in a WebFragment, with argument ID 1, over the main container. Otherwise it shows
 * a toast. The fresh ConnectivityManager and NetworkInfo are written into NetworkState's static
 * fields before the check.
 */
package com.evvivia.checker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;


class InternetCheckListener implements View.OnClickListener {
    final  MainActivity activity;
    InternetCheckListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The service and active network are looked up again on every tap, so the check reflects
        // the current state rather than the state when the listener was built. A null network info
        // means there is no default network.
        NetworkState.connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkState.networkInfo = NetworkState.connectivityManager.getActiveNetworkInfo();
        if (NetworkState.networkInfo != null && NetworkState.networkInfo.isConnectedOrConnecting()) {
            Fragment webFragment = new WebFragment();

            FragmentTransaction fragmentTransaction=activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,R.anim.slide_right,R.anim.slide_left);
            Bundle b=new Bundle();
            // ID 1 is what tells this WebFragment apart from the one StolenWebListener opens with
            // ID 2.
            b.putInt("ID",1);
            webFragment.setArguments(b);
            fragmentTransaction.replace(R.id.main,webFragment);
            // Adding to the back stack lets Back pop the web page and play the reverse slide
            // animations.
            fragmentTransaction.addToBackStack("web");
            fragmentTransaction.commit();

        }
        else {
            Toast.makeText(activity,"Check your Internet Connection and try again",Toast.LENGTH_LONG).show();
        }
    }
}
