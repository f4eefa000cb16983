package com.evvivia.checker;

import android.view.View;

import b.i.a.B;

class SystemInfoClickListener implements View.OnClickListener {
    final MainActivity activity;

    SystemInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The shared page state is reset to 0 before InfoFragment is brought in.
        MainActivity.pageState=0;
        InfoFragment infoFragment = new InfoFragment();
        B fragmentTransaction=activity.d().a();
        fragmentTransaction.a(R.anim.slide_in, R.anim.slide_out,R.anim.slide_right,R.anim.slide_left);
        fragmentTransaction.a(R.id.main,infoFragment);
        fragmentTransaction.a("info");
        fragmentTransaction.b();



    }
}
