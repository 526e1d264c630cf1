package com.fenvedex.calendar.Activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.fenvedex.calendar.Middleware.MiddlewareInterface;

/**
 * Click handler that hides the progress bar and plays a zoom animation on the clicked control.
 * Closing or the discard prompt happens once it ends.
 */
class HomePage1$52
  implements View.OnClickListener
{
  final HomePage1 homePage;
  final TextView gallery;
  final InputMethodManager inputMethodManager;
  
  HomePage1$52(HomePage1 paramHomePage1, TextView paramTextView, InputMethodManager paramInputMethodManager)
  {
    this.homePage = paramHomePage1;
    this.gallery = paramTextView;
    this.inputMethodManager = paramInputMethodManager;
  }
  
  @Override
  public void onClick(View paramView)
  {
    try
    {
      if (this.homePage.progressBar != null) {
        this.homePage.progressBar.setVisibility(8);
      }
      // The work sits in the listener so it waits for the animation to end instead of cutting it
      // short.
      MiddlewareInterface.zoomAnimation1(this.homePage, this.gallery).addListener(new HomePage1$52$1(this));
      return;
    }
    catch (Exception paramException)
    {
      paramException.printStackTrace();
    }
  }
}
