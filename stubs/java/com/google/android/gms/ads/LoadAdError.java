package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads LoadAdError (play-services-ads): the code and message of a
 * failed ad load, which the app only logs.
 */
public class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\" }";
    }
}
