package com.torberen.urduvoicetyping.urduphonetickeyboard;

/**
 * Told what became of an interstitial ad.
 */
public interface InterstitialAdListener {
    void adLoaded();

    void AdFailed();

    void adClosed();
}
