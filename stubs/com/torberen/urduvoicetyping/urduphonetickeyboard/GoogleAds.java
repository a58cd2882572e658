// Stand-in for the ad service's interstitial ads, which are not rebuilt here: no ad ever loads,
// so every request reports AdFailed() to the listener.
package com.torberen.urduvoicetyping.urduphonetickeyboard;

import android.app.Activity;

public class GoogleAds {
    private InterstitialAdListener listener;

    public GoogleAds(Activity activity) {
    }

    public void initializeInterstitialAd(String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isInterstitialAdLoaded() {
        return false;
    }

    public void callInterstitialAds(boolean show) {
        listener.AdFailed();
    }

    public void showInterstitialAds(boolean load) {
        listener.AdFailed();
    }
}
