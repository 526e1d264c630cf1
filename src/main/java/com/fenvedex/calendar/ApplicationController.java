package com.fenvedex.calendar;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.fenvedex.calendar.Activity.AppLifecycleObserver;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * The app's Application: holds the one Volley request queue (and with it the response cache the
 * screens read back through getRequestQueue().getCache()), and the launch state the screens check.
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
