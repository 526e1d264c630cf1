package com.fenvedex.calendar.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;

import org.json.JSONObject;

/**
 * Runnable that shows the progress bar and queues a GET request for url with its own success and
 * error listeners.
 */
class HomePage1$32
  implements Runnable
{
  final HomePage1 homePage;
  final String url;
  final String extraText;
  final int extraIndex;
  
  HomePage1$32(HomePage1 paramHomePage1, String paramString1, String paramString2, int paramInt)
  {
    this.homePage = paramHomePage1;
    this.url = paramString1;
    this.extraText = paramString2;
    this.extraIndex = paramInt;
  }
  
  @Override
  public void run()
  {
    try
    {
      // This touches a view, so run() must execute on the main thread. 0 is View.VISIBLE.
      this.homePage.progressBar.setVisibility(0);
      Response.Listener<JSONObject> localListener = new HomePage1$32$1(this);
      Response.ErrorListener local2 = new HomePage1$32$2(this);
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
}
