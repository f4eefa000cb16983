/*
 * Keeps the rate prompt's state in the "RateThisApp" preferences and caches it in static fields.
 * init must run first: on the first launch it records the install date, it adds one to the launch
 * count and then loads the date, the count and the opt-out flag. showIfDue asks shouldShow and,
 * when it answers yes, calls showDialog, which builds the dialog and wires its three buttons to
 * listeners. The buttons and the dialog are static so that those listeners can dismiss the dialog.
 */
package com.evvivia.checker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

public class RateDialog {
    static TextView nowButton;
    static TextView laterButton;
    static TextView noButton;
    static AlertDialog dialog;
    private static Date installDate = new Date();
    private static int launchTimes = 0;

    private static boolean optOut = false;

    private static void log(String message) {

    }
    /**
     * An opt-out always wins. Otherwise a launch count of zero or more returns true, and the date
     * test is reached only for a negative count.
     */
    private static boolean shouldShow(){
        if(optOut){

            return false;
        }
        else {
            if(launchTimes >= 0){
                return  true;
            }
            return new Date().getTime() - installDate.getTime() >= 0L;
        }
    }
    /**
     * On the first launch the stored install date is 0, so the current time is written. The launch
     * count then goes from 0 to 1.
     */
    public static void init(Context context){
        SharedPreferences preferences = context.getSharedPreferences("RateThisApp",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        if(preferences.getLong("rta_install_date",0) == 0){
            Date now = new Date();
            editor.putLong("rta_install_date",now.getTime());
            log("First install: " + now.toString());
        }
        int launch_times = preferences.getInt("rta_launch_times",0);
        editor.putInt("rta_launch_times",++launch_times);
        log("Launch times; " + launch_times);
        // commit writes synchronously, so the reads below already see the date and count written
        // above.
        editor.commit();
        installDate = new Date(preferences.getLong("rta_install_date", 0));
        launchTimes = preferences.getInt("rta_launch_times",0);
        optOut = preferences.getBoolean("rta_opt_out",false);
        logStatus(context);
    }

    /**
     * Only the stored flag changes here. The cached optOut field keeps its old value until init
     * runs again.
     */
    static void setOptOut(final Context context, boolean optOut) {
        SharedPreferences preferences = context.getSharedPreferences("RateThisApp",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("rta_opt_out",optOut);
        editor.commit();
    }

    /**
     * Each call replaces the static dialog and buttons, so the listeners act on the most recently
     * shown dialog.
     */
    public  static void showDialog(final Context context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.rate_layout,null,false);
        noButton = view.findViewById(R.id.no);
        laterButton = view.findViewById(R.id.later);
        nowButton = view.findViewById(R.id.now);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
        noButton.setOnClickListener(new RateDismissListener(context ));
        laterButton.setOnClickListener(new LaterClickListener(context));
        nowButton.setOnClickListener(new NowClickListener(context));

    }

    public static void showIfDue(Context context){
        if(shouldShow()) {

            RateDialog.showDialog(context);
        }
    }


    /**
     * After this, the next init treats the app as newly installed: it writes a fresh install date
     * and sets the count to 1.
     */
    static void resetCounters(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("RateThisApp",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("rta_install_date");
        editor.remove("rta_launch_times");
        // MainActivity's launch count, which holds the prompt back until the seventh launch, starts
        // again too, so the prompt comes back after six more launches.
        editor.remove("DAYS");
        editor.commit();

    }
    private static void logStatus(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("RateThisApp",Context.MODE_PRIVATE);

        log("*** RateThisApp Status ***");
        log("Install Date: " + new Date(preferences.getLong("rta_install_date",0)));
        log("Launch Times: "+ preferences.getInt("rta_launch_times",0));
        log("Opt out: "+ preferences.getBoolean("rta_opt_out", false));
    }
}
