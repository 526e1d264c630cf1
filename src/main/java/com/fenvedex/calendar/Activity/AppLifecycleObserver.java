package com.fenvedex.calendar.Activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tells whether the app has just come back to the foreground. Registered by ApplicationController
 * for every activity: the app is in the background once none of its activities is started, and
 * it has come back when one starts again. HomePage1.onResume reloads its page only then.
 */
public class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks {

    private final Context context;
    private int startedActivities;
    private boolean inBackground;
    private boolean resumedFromBackground;

    public AppLifecycleObserver(Context context) {
        this.context = context;
    }

    /**
     * True only while the first activity after a return from the background is being resumed.
     */
    public boolean resumedFromBackground() {
        return resumedFromBackground;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0 && inBackground) {
            inBackground = false;
            resumedFromBackground = true;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedFromBackground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A rotation stops and restarts the activity without leaving the app.
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
            // SplashActivity reads and clears this flag on the next cold start.
            context.getSharedPreferences("app_state", Context.MODE_PRIVATE).edit().putBoolean("was_in_background", true).apply();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
