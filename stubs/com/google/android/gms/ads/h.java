// Stand-in for the ad SDK's interstitial ad: nothing is fetched from a network or shown on screen.
// Loading marks an ad as loaded, showing uses it up, and both are written to the log under "Ads".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class h {

    /** Whether an ad is loaded; its a() answers. */
    public final LoadState a = new LoadState();
    private String adUnitId;

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        Log.i("Ads", "loaded interstitial ad for " + adUnitId);
        a.loaded = true;
    }

    /** Shows the loaded ad, which uses it up. */
    public void a() {
        if (a.loaded) {
            Log.i("Ads", "showed interstitial ad for " + adUnitId);
            a.loaded = false;
        }
    }

    public static final class LoadState {
        boolean loaded;

        public boolean a() {
            return loaded;
        }
    }
}
