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

/**
 * Turns Volley failures into a short toast. This handler never hides the progress bar.
 */
class HomePage1$28$2 implements Response.ErrorListener {
    final HomePage1$28 this$1;

    HomePage1$28$2(HomePage1$28 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String message = null;
        if (error instanceof NetworkError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ParseError) {
            message = "Parsing error! Please try again after some time!!";
        } else if (error instanceof NoConnectionError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else {
            // A TimeoutError, or any error not matched above, leaves message null, so nothing is
            // shown.
            boolean isTimeout = error instanceof TimeoutError;
        }
        if (message != null) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.this$1.this$0, message, 0).show();
        }
    }
}
