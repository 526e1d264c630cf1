package com.fenvedex.calendar.Notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the birthday alarm set by UserDetailEntryActivity.setAlarmAction and shows the
 * greeting. "id" is the preference key DOBUtils checks before posting, "integerId" the
 * notification id.
 */
public class DOBMyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DOBUtils.generateNotification(context, intent.getStringExtra("id"), intent.getIntExtra("integerId", 0));
    }
}
