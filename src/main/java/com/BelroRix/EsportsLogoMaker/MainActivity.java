package com.BelroRix.EsportsLogoMaker;

import com.facebook.ads.InterstitialAd;

/**
 * The home screen's interstitial ads, which the editor shows when it opens and when it closes.
 * The home screen that loads them is not part of this code, so they stay null until it is.
 */
public class MainActivity {
    public static p3.a_2 interstitialAd;
    /**
     * Per the editor test, shown only when interstitialAd is null and this reports a loaded ad.
     */
    public static InterstitialAd fbInterstitialAd;
}
