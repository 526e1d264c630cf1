package com.onesignal;

import org.json.JSONObject;

/**
 * Stand-in for the OneSignal push SDK, a push service that cannot be had here. Tags are not sent
 * anywhere; the last ones are kept so a test can read what the app would have sent.
 */
public class OneSignal {

    public static JSONObject lastTags;

    public static void sendTags(JSONObject keyValues) {
        lastTags = keyValues;
    }
}
