// Stand-in for the Facebook Audience Network SDK (not the real library): an empty banner-sized
// view that never contacts the ad network.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(adSize.getHeight() * density));
    }

    public void loadAd() {
        // Nothing is fetched or shown.
    }

    public void destroy() {
        // Nothing to release.
    }
}
