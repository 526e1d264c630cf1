/*
 * Loads a raasi feed for HomePage1 through the app's Volley request queue. run shows the home
 * page's spinner, then queues a GET of url whose JSON answer goes to RaasiResponseListener and
 * whose failure goes to RaasiErrorListener. Both listeners reach the page, url and the other
 * fields through the task they are built with. RaasiErrorListener hides the spinner and picks a
 * toast by the error's type.
 */
package com.fenvedex.calendar.Activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;

import org.json.JSONObject;

class RaasiLoadTask
  implements Runnable
{
  final HomePage1 homePage;
  final String url;
  final String categoryId;
  final int type;
  
  RaasiLoadTask(HomePage1 homePage, String url, String categoryId, int type)
  {
    this.homePage = homePage;
    this.url = url;
    this.categoryId = categoryId;
    this.type = type;
  }
  
  @Override
  public void run()
  {
    try
    {
      // This touches a view, so run() must execute on the main thread.
      this.homePage.progressBar.setVisibility(View.VISIBLE);
      Response.Listener<JSONObject> listener = new RaasiResponseListener(this);
      Response.ErrorListener errorListener = new RaasiErrorListener(this);
      JsonUTF8Request jsonUTF8Request = new JsonUTF8Request(Request.Method.GET, this.url, null, listener, errorListener);
      // The 100000 ms timeout allows one retry; with a backoff multiplier of 1.0, Volley doubles
      // the timeout for that retry, so it waits up to 200 seconds.
      jsonUTF8Request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0F));
      ApplicationController.getInstance().addToRequestQueue(jsonUTF8Request, "calendardailyview");
      return;
    }
    catch (Exception e)
    {
      // A failure while building or queuing the request is only logged, so the spinner shown above
      // stays visible.
      e.printStackTrace();
    }
  }

  /**
   * Error listener for the request started by RaasiLoadTask. It maps the Volley error type to a toast
   * message on the home page.
   */
  static class RaasiErrorListener
    implements Response.ErrorListener
  {
    final RaasiLoadTask task;
  
    RaasiErrorListener(RaasiLoadTask raasiLoadTask)
    {
      this.task = raasiLoadTask;
    }
  
    @Override
    public void onErrorResponse(VolleyError volleyError)
    {
      // The spinner is hidden for every error type, before any toast.
      this.task.homePage.progressBar.setVisibility(View.GONE);
      String message;
      // Volley's NoConnectionError extends NetworkError, so it is caught here first; both give the
      // same connection message.
      if ((volleyError instanceof NetworkError)) {
        message = "Cannot connect to Internet...Please check your connection!";
      } else if ((volleyError instanceof ServerError)) {
        message = "The server could not be found. Please try again after some time!!";
      } else if ((volleyError instanceof AuthFailureError)) {
        message = "Cannot connect to Internet...Please check your connection!";
      } else if ((volleyError instanceof ParseError)) {
        message = "Parsing error! Please try again after some time!!";
      } else if ((volleyError instanceof NoConnectionError)) {
        message = "Cannot connect to Internet...Please check your connection!";
      } else {
        // Any other error, a TimeoutError included, leaves message null and shows no toast.
        if ((volleyError instanceof TimeoutError)) {}
        message = null;
      }
      if (message != null) {
        Toast.makeText(this.task.homePage, message, Toast.LENGTH_SHORT).show();
      }
    }
  }
}
