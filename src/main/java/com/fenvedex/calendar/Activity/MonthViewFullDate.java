/*
 * Builds a scrolling list grouped by month from extras in the launching intent: a month list gives
 * the order, one map gives each month's text entries and another gives matching icon references.
 * onCreate adds a header for each month, then one row per entry, all into one vertical layout. A
 * back control plays a zoom animation and closes the screen when it ends. Errors are caught and
 * logged.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.HashMap;

public class MonthViewFullDate
  extends BaseActivity
{
  /**
   * Keyed by the month strings in monthList; each value is that month's list of entry texts.
   */
  HashMap subAmugurthamMap;
  ArrayList monthList;
  /**
   * Keyed by month; each list is read by the same index as the entry list, so icon j belongs to
   * entry j.
   */
  HashMap virathamIconMap;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.monthview_full_laout);
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    String title;
    try
    {
      this.subAmugurthamMap = ((HashMap)getIntent().getSerializableExtra("subamugurtham"));
      this.monthList = ((ArrayList)getIntent().getSerializableExtra("monthlist"));
      title = (String)getIntent().getSerializableExtra("title");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // With a null title, the heading keeps the text from the layout.
      title = null;
    }
    try
    {
      try
      {
        // Read in its own try so that a failed cast leaves only this map null and keeps the other
        // extras.
        this.virathamIconMap = ((HashMap)getIntent().getSerializableExtra("virathamicon"));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      LinearLayout mainLayout = (LinearLayout)findViewById(R.id.mainlayout);
      int i = 0;
      // A null month list throws here; the outer catch logs it and skips the rest of setup,
      // including the back handler.
      while (i < this.monthList.size())
      {
        LayoutInflater parentInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parentView = parentInflater.inflate(R.layout.fulldata_parent_layout, null);
        // The header starts hidden and is shown only once a first entry row is added, so a month
        // with an empty list shows no header.
        parentView.setVisibility(View.GONE);
        TextView titleView = (TextView)parentView.findViewById(R.id.titleTV);
        String month = (String)this.monthList.get(i);
        titleView.setText(month);
        mainLayout.addView(parentView);
        ArrayList mugurthamList = (ArrayList)this.subAmugurthamMap.get(month);
        ArrayList iconList;
        try
        {
          // If the icon map is null, the lookup throws and iconList becomes null; each row then
          // loads no image.
          iconList = (ArrayList)this.virathamIconMap.get(month);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          iconList = null;
        }
        int j = 0;
        while (j < mugurthamList.size())
        {
          LayoutInflater childInflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          View childView = childInflater.inflate(R.layout.fulldata_child_layout, null);
          parentView.setVisibility(View.VISIBLE);
          TextView mugurthamView = (TextView)childView.findViewById(R.id.fullmukurthamTV);
          ImageView iconView = (ImageView)childView.findViewById(R.id.fullmukurthomImg);
          try
          {
            // A null or shorter icon list throws here and is caught, so that row shows its text
            // without an image.
            MiddlewareInterface.PicassoImageLoadFunc((String)iconList.get(j), iconView);
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
          mugurthamView.setText((CharSequence)mugurthamList.get(j));
          // Rows go into mainLayout, not into the header view, so months [A, B] with two entries
          // under A give: header A, A0, A1, then header B.
          mainLayout.addView(childView);
          j += 1;
        }
        i += 1;
      }
      ((RelativeLayout)findViewById(R.id.backLayout)).setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          try
          {
            // The screen closes only in onAnimationEnd, so the zoom plays before the screen
            // closes.
            MiddlewareInterface.zoomAnimation1(MonthViewFullDate.this, view).addListener(new Animator.AnimatorListener()
            {
              @Override
              public void onAnimationCancel(Animator animation) {}
              
              @Override
              public void onAnimationEnd(Animator animation)
              {
                try
                {
                  MonthViewFullDate.this.finish();
                }
                catch (Exception e)
                {
                  e.printStackTrace();
                }
              }
              
              @Override
              public void onAnimationRepeat(Animator animation) {}
              
              @Override
              public void onAnimationStart(Animator animation) {}
            });
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
      });
      TextView headTitle = (TextView)findViewById(R.id.headTitle);
      if (title != null) {
        headTitle.setText(title);
      }
      try
      {
        // Sets a VM policy built with no options, which turns off any VM-wide StrictMode checks
        // for the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        return;
      }
      catch (Exception e)
      {
        e.printStackTrace();
        return;
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
