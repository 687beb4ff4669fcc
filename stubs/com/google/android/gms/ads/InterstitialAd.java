// Stand-in for the ad service's interstitial ad: it takes its ad unit and requests, and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad; there is no ad service here. */
    public void loadAd(AdRequest request) {
    }
}
