package com.onesignal;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * Stand-in for the OneSignal push SDK (4.x calls), a push service that cannot be had here. Tags
 * are not sent anywhere; the last ones are kept so a test can read what the app would have sent.
 * No push comes from a server: pushArrivesAndIsTapped is the stand-in's way in for one.
 */
public class OneSignal {

    public static JSONObject lastTags;

    private static Context appContext;
    private static OSNotificationOpenedHandler openedHandler;
    private static boolean pushDisabled;

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** With push disabled the device is unsubscribed: no push is shown. */
    public static void disablePush(boolean disable) {
        pushDisabled = disable;
    }

    public static void sendTags(JSONObject keyValues) {
        lastTags = keyValues;
    }

    /**
     * The stand-in's way in for a delivered push: a push with this additional data arrives and, if
     * shown, a person taps it. As the SDK does on a tap, the app's opened handler gets the data and
     * the app is opened at its launcher screen. Returns whether the push was shown.
     */
    public static boolean pushArrivesAndIsTapped(JSONObject additionalData) {
        if (pushDisabled || appContext == null) {
            return false;
        }
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(additionalData)));
        }
        Intent launch = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        appContext.startActivity(launch);
        return true;
    }
}
