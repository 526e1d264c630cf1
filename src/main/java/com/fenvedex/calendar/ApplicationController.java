package com.fenvedex.calendar;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.fenvedex.calendar.Activity.AppLifecycleObserver;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * The app's Application: holds the one Volley request queue (and with it the response cache the
 * screens read back through getRequestQueue().getCache()), the launch state the screens check,
 * and the push service's hand-over of an opened notification.
 */
public class ApplicationController extends Application {

    public static final String TAG = ApplicationController.class.getSimpleName();

    private static ApplicationController mInstance;

    /**
     * True from process start until SplashActivity has seen it, so only the first splash of a
     * process counts as a cold start.
     */
    public static boolean wasColdStart;

    public static AppLifecycleObserver appLifecycleObserver;

    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        wasColdStart = true;
        appLifecycleObserver = new AppLifecycleObserver(this);
        registerActivityLifecycleCallbacks(appLifecycleObserver);

        OneSignal.initWithContext(this);
        OneSignal.setNotificationOpenedHandler(new OneSignal.OSNotificationOpenedHandler() {
            @Override
            public void notificationOpened(OSNotificationOpenedResult result) {
                // The push SDK opens the launcher screen on a tap; the splash and the home page
                // then route these fields as they route a deep link. "-1" is the no-raasi mark
                // the palan screens check.
                JSONObject data = result.getNotification().getAdditionalData();
                if (data != null) {
                    MiddlewareInterface.isNotification = true;
                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = data.optString("link");
                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = data.optString("id");
                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_RAASI_ID = data.optString("raasi", "-1");
                }
            }
        });
    }

    public static synchronized ApplicationController getInstance() {
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack() {
                @Override
                protected HttpURLConnection createConnection(URL url) throws IOException {
                    // Android's own HTTP stack sends the non-ASCII characters of a URL (the
                    // muhoortham filter's Tamil raasi and star names) percent-encoded; a plain
                    // java.net stack sends raw bytes, so they are encoded here.
                    try {
                        return super.createConnection(new URL(new URI(url.toString()).toASCIIString()));
                    } catch (URISyntaxException e) {
                        return super.createConnection(url);
                    }
                }
            });
        }
        return mRequestQueue;
    }

    /**
     * The tag lets a screen cancel its own requests with cancelPendingRequests.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }
}
