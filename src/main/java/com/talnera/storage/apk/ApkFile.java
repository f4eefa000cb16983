/*
 * Holds what was read for one APK file. Every field is fixed by the constructor. The adapter shows
 * the fields, and the delete step reads path and fileSize only for entries whose checked flag is
 * set.
 */
package com.talnera.storage.apk;

import android.graphics.drawable.Drawable;

/**
 * One APK file found on the storage, with what its archive says of its package; only checked
 * changes after construction.
 */
public class ApkFile {
    private Drawable icon;
    private String title;
    private String path;
    private String packageName;
    private int versionCode;
    private String versionName;
    /**
     * Size in bytes. The activity adds it into totalSize, and the delete step subtracts it again
     * when the file is removed.
     */
    private long fileSize;
    private boolean installed;
    private boolean checked;

    public ApkFile(Drawable icon, String title, String path, String packageName, int versionCode,
                   String versionName, long fileSize, boolean installed) {
        this.icon = icon;
        this.title = title;
        this.path = path;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.fileSize = fileSize;
        this.installed = installed;
        // Every new entry starts unmarked, so a freshly loaded list has nothing queued for
        // deletion.
        this.checked = false;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getVersionName() {
        return versionName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public boolean isInstalled() {
        return installed;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
