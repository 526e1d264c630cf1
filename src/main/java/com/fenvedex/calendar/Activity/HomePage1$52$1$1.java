package com.fenvedex.calendar.Activity;

import android.content.DialogInterface;

/**
 * "No" button of the discard dialog. It keeps the entered text, hides the keyboard and closes only
 * the dialog.
 */
class HomePage1$52$1$1
  implements DialogInterface.OnClickListener
{
  final HomePage1$52$1 this$2;
  
  HomePage1$52$1$1(HomePage1$52$1 param1)
  {
    this.this$2 = param1;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    try
    {
      paramInt = 0;
      // The activity's InputMethodManager may be null, so hiding is skipped then.
      if (this.this$2.this$1.homePage.inputMethodManager != null)
      {
        this.this$2.this$1.homePage.inputMethodManager.hideSoftInputFromWindow(this.this$2.this$1.homePage.descriptionEdit.getWindowToken(), paramInt);
        this.this$2.this$1.homePage.inputMethodManager.hideSoftInputFromWindow(this.this$2.this$1.homePage.titleEdit.getWindowToken(), paramInt);
      }
      paramDialogInterface.cancel();
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
