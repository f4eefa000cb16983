/*
 * Holds one installed app's label, package name, APK size in bytes and icon, plus a last-used text
 * filled in later through setTime; OldApp builds these and AppListAdapter reads them.
 */
package com.talnera.storage.longtimeappused;

import android.graphics.drawable.Drawable;

public class AppInfo {
    private String label;
    /**
     * Null until setTime is called; OldApp fills every entry before the list is shown.
     */
    private String time;
    private String packageName;
    private long size;
    private Drawable icon;

    public AppInfo(String label, long size, String packageName, Drawable icon) {
        this.label = label;
        this.size=size;
        this.packageName=packageName;
        this.icon=icon;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setTime(String time) {
       this.time=time;
    }

    public String getLabel() {
        return label;
    }
    public String getPackageName(){return packageName;}
    public long getSize(){return size;}
    public String getTime(){return time;}
}
