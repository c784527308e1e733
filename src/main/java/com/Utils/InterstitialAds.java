/*
 * Keeps one lazily created interstitial ad shared across the app; initAd must run before requestAd
 * or showAndReload, since until then the ad object is null.
 */
package com.Utils;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.hidephotovideo.security.password.malware.hidegalleryapplock.R;

import java.util.Random;

public final class InterstitialAds
{
    static InterstitialAds instance = null;
    private InterstitialAd interstitialAd;

    public static int randomInt(int max)
    {
        // Returns 0 to max minus 1; max must be positive or nextInt throws.
        return new Random().nextInt(max);
    }

    public static InterstitialAds getInstance()
    {
        if(InterstitialAds.instance == null)
        {
            InterstitialAds.instance = new InterstitialAds();
        }
        return InterstitialAds.instance;
    }

    public final void initAd(Context context)
    {
        // Later calls keep the first ad and its unit id, ignoring the new context.
        if (this.interstitialAd == null) {
            this.interstitialAd = new InterstitialAd(context);
            this.interstitialAd.setAdUnitId(context.getResources().getString(R.string.interstitial_ad));
        }
    }

    public final void requestAd() {
        // only load a new ad when none is loaded yet
        if (!this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public final void showAndReload() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        // A request follows every call whether or not an ad was shown, so a fresh ad is asked for
        // whenever none is loaded.
        this.requestAd();
    }
}
