// Stand-in for the ad network's loader, which is not rebuilt here: an ad slot gets a plain view
// marked as an ad.
package com.app.surod.pom.tokuw.app;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdLoader {
    public static final int adInterval = 10;

    public static void loadNativeAd(Activity activity, ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        container.removeAllViews();
        container.addView(ad);
    }
}
