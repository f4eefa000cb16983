/*
 * Pairs a package name with its last-used time in epoch milliseconds, as given by UsageStats, for
 * OldApp to sort and match.
 */
package com.talnera.storage.longtimeappused;

public class UsageRecord {
    private String packageName;
    private long lastUsed;
    public UsageRecord(String packageName, long lastUsed) {
        this.packageName = packageName;
        this.lastUsed=lastUsed;

    }

    public String getPackageName(){return packageName;}
    public long getLastTimeUsed(){return lastUsed;}
}
