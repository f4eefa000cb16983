/*
 * Static holders written by the web click listeners on each tap, just before checking the active
 * network.
 */
package com.evvivia.checker;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

public class NetworkState {
    static ConnectivityManager connectivityManager;

    static NetworkInfo networkInfo;
    public static  DisplayMetrics displayMetrics;
}
