package com.onesignal;

import org.json.JSONObject;

/** Stand-in for the OneSignal push SDK's notification: only the data the sender added to it. */
public class OSNotification {

    private final JSONObject additionalData;

    OSNotification(JSONObject additionalData) {
        this.additionalData = additionalData;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
