// Stand-in for the ad service's banner view: an empty view that takes ad requests and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad; there is no ad service here, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
