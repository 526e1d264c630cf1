package com.fenvedex.calendar.Activity;

import android.animation.Animator;

import androidx.appcompat.app.AlertDialog;

/**
 * Runs after the click's zoom animation. If either field has text it asks before closing;
 * otherwise it closes the bottom menu at once.
 */
class HomePage1$52$1
  implements Animator.AnimatorListener
{
  final HomePage1$52 this$1;
  
  HomePage1$52$1(HomePage1$52 param52)
  {
    this.this$1 = param52;
  }
  
  @Override
  public void onAnimationCancel(Animator paramAnimator) {}
  
  @Override
  public void onAnimationEnd(Animator paramAnimator)
  {
    try
    {
      String title = String.valueOf(this.this$1.homePage.titleEdit.getText());
      String str = String.valueOf(this.this$1.homePage.descriptionEdit.getText());
      // Ask before discarding any entered text
      if ((title.length() > 0) || (str.length() > 0))
      {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.this$1.homePage);
        builder.setTitle("");
        // Not cancelable, so Back cannot dismiss it and the user must pick Yes or No.
        builder.setMessage("Are you Sure want to discard!").setCancelable(false).setPositiveButton("Yes", new HomePage1$52$1$2(this)).setNegativeButton("No", new HomePage1$52$1$1(this));
        builder.create().show();
        // Returning leaves the menu open until a dialog button decides.
        return;
      }
      // Both fields empty: close without asking.
      try
      {
        if (this.this$1.homePage.inputMethodManager != null)
        {
          this.this$1.homePage.inputMethodManager.hideSoftInputFromWindow(this.this$1.homePage.descriptionEdit.getWindowToken(), 0);
          this.this$1.homePage.inputMethodManager.hideSoftInputFromWindow(this.this$1.homePage.titleEdit.getWindowToken(), 0);
        }
        if (this.this$1.homePage.bottomMenuLayout2 != null) {
          this.this$1.homePage.bottomMenuLayout2.setVisibility(8);
        }
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
    catch (Exception paramException)
    {
      // If building the dialog fails, still hide the menu and keyboard, using the
      // InputMethodManager held by HomePage1$52.
      if (this.this$1.homePage.bottomMenuLayout2 != null)
      {
        this.this$1.homePage.bottomMenuLayout2.setVisibility(8);
        this.this$1.inputMethodManager.hideSoftInputFromWindow(this.this$1.homePage.titleEdit.getWindowToken(), 0);
        this.this$1.inputMethodManager.hideSoftInputFromWindow(this.this$1.homePage.descriptionEdit.getWindowToken(), 0);
      }
      paramException.printStackTrace();
    }
  }
  
  @Override
  public void onAnimationRepeat(Animator paramAnimator) {}
  
  @Override
  public void onAnimationStart(Animator paramAnimator) {}
}
