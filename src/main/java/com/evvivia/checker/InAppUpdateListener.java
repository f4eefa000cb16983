package com.evvivia.checker;

import android.content.IntentSender;

/**
 * Receives the update info requested in MainActivity.initUpdateFlow. The flow starts only when
 * both checks on the result pass.
 */
class InAppUpdateListener implements c.d.a.c.a.e.a_2<c.d.a.c.a.a.a_2>{
    final MainActivity activity;
    final c.d.a.c.a.a.b_2 updateManager;
    InAppUpdateListener(MainActivity activity,c.d.a.c.a.a.b_2 updateManager) {
        this.activity = activity;
        this.updateManager=updateManager;
    }

    @Override
    public void a(c.d.a.c.a.a.a_2 result) {

        if (result.a() == 2 && result.b(1)
                ) {


            try {
                // The request code must equal MainActivity.UPDATE_REQUEST_CODE for
                // onActivityResult to handle it. A send failure is only logged.
                updateManager.a(result, 1, activity, activity.UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
