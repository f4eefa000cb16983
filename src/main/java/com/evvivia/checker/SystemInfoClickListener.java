/*
 * Sets MainActivity's shared page state to 0, then slides an InfoFragment into the main container.
 * It adds the fragment to the back stack under "info", so Back returns to the previous content.
 */
package com.evvivia.checker;

import android.view.View;
import androidx.fragment.app.FragmentTransaction;


class SystemInfoClickListener implements View.OnClickListener {
    final MainActivity activity;

    SystemInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Reset before the fragment is created, so the value is already 0 when the new
        // InfoFragment starts.
        MainActivity.pageState=0;
        InfoFragment infoFragment = new InfoFragment();
        FragmentTransaction fragmentTransaction=activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,R.anim.slide_right,R.anim.slide_left);
        fragmentTransaction.replace(R.id.main,infoFragment);
        fragmentTransaction.addToBackStack("info");
        fragmentTransaction.commit();



    }
}
