/*
 * Checks the loading rules of the InterstitialAds singleton. It is reset and initialised with the
 * app context. The test then reads what the ad SDK's InterstitialAd logs under tag "Ads" to see
 * when ads were loaded and shown.
 */
package com.Utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.hidephotovideo.security.password.malware.hidegalleryapplock.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    private static List<String> adLog() {
        // Only the messages, in the order they were logged.
        return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void loadsOnlyWhenNoneIsLoadedAndShowsThenLoadsTheNext() {
        Context context = RuntimeEnvironment.getApplication();
        // Clears the singleton so getInstance builds one that is set up by this test's initAd.
        InterstitialAds.instance = null;
        InterstitialAds ads = InterstitialAds.getInstance();
        ads.initAd(context);
        // The ad unit comes from the string resource, and each log line ends with it.
        String unit = context.getString(R.string.interstitial_ad);
        String loaded = "loaded interstitial ad for " + unit;
        String showed = "showed interstitial ad for " + unit;

        ads.requestAd();
        // The second request logs nothing, because an ad is already loaded.
        ads.requestAd();
        assertEquals(List.of(loaded), adLog());

        ads.showAndReload();
        // Showing uses up the ad, and a new one is loaded right after it.
        assertEquals(List.of(loaded, showed, loaded), adLog());
    }
}
