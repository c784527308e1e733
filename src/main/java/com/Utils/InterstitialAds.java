package com.Utils;

import android.content.Context;

import com.google.android.gms.ads.c_2;
import com.hidephotovideo.security.password.malware.hidegalleryapplock.R;

import java.util.Random;

public final class InterstitialAds
{
    static InterstitialAds instance = null;
    private com.google.android.gms.ads.h interstitialAd;

    /**
     * Returns a value from 0 to max - 1; max must be positive, or Random.nextInt throws
     * IllegalArgumentException.
     */
    public static int randomInt(int max)
    {
        return new Random().nextInt(max);
    }

    /**
     * Created lazily without locking, so having a single instance relies on every call coming from
     * one thread.
     */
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
        if (this.interstitialAd == null) {
            this.interstitialAd = new com.google.android.gms.ads.h(context);
            this.interstitialAd.a(context.getResources().getString(R.string.interstitial_ad));
        }
    }

    /**
     * initAd must run first, because interstitialAd stays null until then.
     */
    public final void requestAd() {
        // only load a new ad when none is loaded yet
        if (!this.interstitialAd.a.a()) {
            c_2 adRequest = new c_2.a_2().a();
            this.interstitialAd.a(adRequest);
        }
    }

    public final void showAndReload() {
        if (this.interstitialAd.a.a()) {
            this.interstitialAd.a();
        }
        this.requestAd();
    }
}
