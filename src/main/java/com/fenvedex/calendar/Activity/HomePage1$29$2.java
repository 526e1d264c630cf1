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
 * Same error mapping as the month-view fetch, but errors not matched above still get a generic
 * toast.
 */
class HomePage1$29$2 implements Response.ErrorListener {
    final HomePage1$29 this$1;

    HomePage1$29$2(HomePage1$29 this$1) {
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
            // A TimeoutError falls through to the generic "Try again later" toast.
            boolean isTimeout = error instanceof TimeoutError;
        }
        if (message != null) {
            Toast.makeText(this.this$1.this$0, message, 0).show();
            // Matched errors return here, so only the generic path hides the progress bar.
            return;
        }
        Toast.makeText(this.this$1.this$0, "Try again later", 0).show();
        this.this$1.this$0.progressBar.setVisibility(8);
    }
}
