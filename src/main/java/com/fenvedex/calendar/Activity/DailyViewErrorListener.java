/*
 * Turns a failed daily-view request into a short toast on the home page. The first matching Volley
 * error type in the chain picks the message. Timeouts and any error type not listed show nothing.
 */
package com.fenvedex.calendar.Activity;

import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

class DailyViewErrorListener implements Response.ErrorListener {
    final DailyViewTask task;

    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        // s stays null for TimeoutError and for any error type not listed, and the null check
        // below then skips the toast.
        String s = null;
        if (volleyError instanceof NetworkError) {
            s = "Cannot connect to Internet...Please check your connection!";
        }
        else if (volleyError instanceof ServerError) {
            s = "The server could not be found. Please try again after some time!!";
        }
        else if (volleyError instanceof AuthFailureError) {
            s = "Cannot connect to Internet...Please check your connection!";
        }
        else if (volleyError instanceof ParseError) {
            s = "Parsing error! Please try again after some time!!";
        }
        else if (volleyError instanceof NoConnectionError) {
            s = "Cannot connect to Internet...Please check your connection!";
        }
        else if (volleyError instanceof TimeoutError) {
            s = null;
        }
        if (s != null) {
            // The task's homePage is the Toast context, so the message appears over the page that
            // started the request.
            Toast.makeText(this.task.homePage, s, Toast.LENGTH_SHORT).show();
        }
    }

    DailyViewErrorListener(DailyViewTask dailyViewTask) {
        this.task = dailyViewTask;
    }
}
