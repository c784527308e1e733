// Stand-in for the ad SDK's interstitial ad: nothing is fetched from a network or shown on screen.
// Loading marks an ad as loaded, showing uses it up, and both are written to the log under "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private boolean loaded;
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        // This loads at once and ignores the request, while the real SDK loads asynchronously over
        // the network.
        Log.i("Ads", "loaded interstitial ad for " + adUnitId);
        loaded = true;
    }

    /** Shows the loaded ad, which uses it up. */
    public void show() {
        if (loaded) {
            Log.i("Ads", "showed interstitial ad for " + adUnitId);
            loaded = false;
        }
    }
}
