// Stand-in for the Facebook ad SDK's interstitial; there is no ad server here, so none is ever loaded.
package com.facebook.ads;

public class InterstitialAd {
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
