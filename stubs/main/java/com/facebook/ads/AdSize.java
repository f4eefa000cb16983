// Stand-in for the Facebook Audience Network SDK (not the real library): banner sizes by height in dp.
package com.facebook.ads;

public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);
    public static final AdSize BANNER_HEIGHT_90 = new AdSize(90);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    /** Returns the banner height in dp. */
    public int getHeight() {
        return height;
    }
}
