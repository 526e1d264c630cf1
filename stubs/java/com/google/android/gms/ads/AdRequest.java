package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdRequest (play-services-ads); the app only builds empty
 * requests.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
