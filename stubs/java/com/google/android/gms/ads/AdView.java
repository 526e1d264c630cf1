package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * Stand-in for the Google Mobile Ads banner view (play-services-ads AdView). It is an ad service
 * that cannot be had here, so this view never shows an ad: every loadAd reports "no ad" to its
 * AdListener, as the real view does when no fill is served.
 */
public class AdView extends ViewGroup {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** A destroyed view tells its listener nothing more. */
    public void destroy() {
        adListener = null;
    }

    /**
     * Posted on the main looper like the real callback, so a listener set right after loadAd (as
     * most callers do) still hears the result.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No ad config."));
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
