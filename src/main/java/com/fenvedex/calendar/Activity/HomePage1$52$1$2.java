package com.fenvedex.calendar.Activity;

import android.content.DialogInterface;

import com.torvavel.fenvedex.R;

/**
 * "Yes" button of the discard dialog. It hides the bottom menu and keyboard and collapses the
 * reminder panel.
 */
class HomePage1$52$1$2
  implements DialogInterface.OnClickListener
{
  final HomePage1$52$1 this$2;
  
  HomePage1$52$1$2(HomePage1$52$1 param1)
  {
    this.this$2 = param1;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    try
    {
      paramInt = 0;
      this.this$2.this$1.homePage.bottomMenuLayout2.setVisibility(8);
      // Uses the InputMethodManager passed to HomePage1$52, without a null check. If it throws,
      // the catch skips every later step.
      this.this$2.this$1.inputMethodManager.hideSoftInputFromWindow(this.this$2.this$1.homePage.titleEdit.getWindowToken(), 0);
      this.this$2.this$1.inputMethodManager.hideSoftInputFromWindow(this.this$2.this$1.homePage.descriptionEdit.getWindowToken(), 0);
      // clearComposingText drops only the unfinished IME composition, not the typed text.
      this.this$2.this$1.homePage.descriptionEdit.clearComposingText();
      this.this$2.this$1.homePage.titleEdit.clearComposingText();
      // 0 is VISIBLE and 8 is GONE. The reminder label is dimmed only when its panel was open.
      if (this.this$2.this$1.homePage.remainMeLayout.getVisibility() == 0)
      {
        this.this$2.this$1.homePage.remainMeLayout.setVisibility(8);
        this.this$2.this$1.homePage.remainMeTextView.setTextColor(this.this$2.this$1.homePage.getResources().getColor(R.color.light_gray));
      }
      if (this.this$2.this$1.homePage.inputMethodManager != null)
      {
        this.this$2.this$1.homePage.inputMethodManager.hideSoftInputFromWindow(this.this$2.this$1.homePage.descriptionEdit.getWindowToken(), 0);
        this.this$2.this$1.homePage.inputMethodManager.hideSoftInputFromWindow(this.this$2.this$1.homePage.titleEdit.getWindowToken(), 0);
      }
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
