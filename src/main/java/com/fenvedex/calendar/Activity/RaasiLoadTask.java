package com.fenvedex.calendar.Activity;

import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;

import org.json.JSONObject;

/**
 * Runnable that shows the progress bar and queues a GET request for url with its own success and
 * error listeners.
 */
class RaasiLoadTask
  implements Runnable
{
  final HomePage1 homePage;
  final String url;
  final String categoryId;
  final int type;
  
  RaasiLoadTask(HomePage1 paramHomePage1, String paramString1, String paramString2, int paramInt)
  {
    this.homePage = paramHomePage1;
    this.url = paramString1;
    this.categoryId = paramString2;
    this.type = paramInt;
  }
  
  @Override
  public void run()
  {
    try
    {
      // This touches a view, so run() must execute on the main thread. 0 is View.VISIBLE.
      this.homePage.progressBar.setVisibility(0);
      Response.Listener<JSONObject> localListener = new RaasiResponseListener(this);
      Response.ErrorListener local2 = new RaasiErrorListener(this);
      JsonUTF8Request localJsonUTF8Request = new JsonUTF8Request(0, this.url, null, localListener, local2);
      // 100000 ms first timeout, 1 retry. With backoff 1.0 the retry's timeout grows to 200000 ms,
      // so the worst case is about 300 s before the error listener fires.
      localJsonUTF8Request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));
      ApplicationController.getInstance().addToRequestQueue(localJsonUTF8Request, "calendardailyview");
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }

  /**
   * Error listener for the request started by RaasiLoadTask. It maps the Volley error type to a toast
   * message on the home page.
   */
  static class RaasiErrorListener
    implements Response.ErrorListener
  {
    final RaasiLoadTask this$1;
  
    RaasiErrorListener(RaasiLoadTask paramAnonymous32)
    {
      this.this$1 = paramAnonymous32;
    }
  
    @Override
    public void onErrorResponse(VolleyError paramVolleyError)
    {
      // 8 is View.GONE.
      this.this$1.homePage.progressBar.setVisibility(8);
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
}
