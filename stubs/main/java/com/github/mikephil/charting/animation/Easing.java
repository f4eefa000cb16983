// Stand-in for MPAndroidChart 2.x (not the real library): names of easing options (no animation is done).
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
