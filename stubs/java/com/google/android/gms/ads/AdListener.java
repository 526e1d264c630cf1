package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdListener (play-services-ads). An abstract class, as the
 * callers call super; every event is a no-op here.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
