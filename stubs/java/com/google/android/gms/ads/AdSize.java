package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads AdSize (play-services-ads): width and height in dp, with the
 * constants the app uses.
 */
public class AdSize {

    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
