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
 * Error listener for the request started by HomePage1$32. It maps the Volley error type to a toast
 * message on the home page.
 */
class HomePage1$32$2
  implements Response.ErrorListener
{
  final HomePage1$32 this$1;
  
  HomePage1$32$2(HomePage1$32 paramAnonymous32)
  {
    this.this$1 = paramAnonymous32;
  }
  
  @Override
  public void onErrorResponse(VolleyError paramVolleyError)
  {
    String message;
    if ((paramVolleyError instanceof NetworkError)) {
      message = "Cannot connect to Internet...Please check your connection!";
    } else if ((paramVolleyError instanceof ServerError)) {
      message = "The server could not be found. Please try again after some time!!";
    } else if ((paramVolleyError instanceof AuthFailureError)) {
      message = "Cannot connect to Internet...Please check your connection!";
    } else if ((paramVolleyError instanceof ParseError)) {
      message = "Parsing error! Please try again after some time!!";
    } else if ((paramVolleyError instanceof NoConnectionError)) {
      message = "Cannot connect to Internet...Please check your connection!";
    } else {
      if ((paramVolleyError instanceof TimeoutError)) {}
      message = null;
    }
    // Timeouts and unlisted error types leave message null, so they fail silently with no toast.
    if (message != null) {
      // Duration 0 is Toast.LENGTH_SHORT.
      Toast.makeText(this.this$1.homePage, message, 0).show();
    }
  }
}
