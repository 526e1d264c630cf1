package com.fenvedex.calendar.Activity;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Fragment.BirthdayPalanFragment;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * Birth-day number palan (category 43): one tab of BirthdayPalanFragment per subcategory, built
 * from the launching intent's lists as NewYearPalangalActivity and PeyarchiPalangalActivity build
 * theirs. Each page loads its own feed and shows this screen's spinner meanwhile.
 */
@SuppressWarnings("unchecked")
public class PirandhanaalPalangalActivity extends BaseActivity {
    ViewPager viewPager;
    TabLayout tabLayout;
    ProgressBar progressBar;
    ArrayList<String> subcategoryTitles, subcategoryLinks, subcategoryIds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pirandhanaal_palangal);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.parseColor("#e32223"));
            progressBar = findViewById(R.id.progressBar_cyclic);
            tabLayout = findViewById(R.id.tabs);
            viewPager = findViewById(R.id.viewpagerPirandhanal);
            findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ((TextView) findViewById(R.id.headTitle)).setText((String) getIntent().getSerializableExtra("strTitle"));
            // The type list and strID are sent too; the pages need only titles, links and ids.
            subcategoryTitles = (ArrayList<String>) getIntent().getSerializableExtra("birthdayPalanSubcategoryTitleList");
            subcategoryLinks = (ArrayList<String>) getIntent().getSerializableExtra("birthdayPalanSubcategoryLinkList");
            subcategoryIds = (ArrayList<String>) getIntent().getSerializableExtra("birthdayPalanSubcategoryIDList");
            setupViewPager();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewPager() {
        final ViewPagerPirandhanaalAdapter adapter = new ViewPagerPirandhanaalAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change counts toward the interstitial ad, as on the sibling screens.
                MiddlewareInterface.interstitalAdCount(PirandhanaalPalangalActivity.this);
            }
        });
        try {
            // A notification for this category opens the page whose link it carries.
            if (MiddlewareInterface.isNotification) {
                for (int i = 0; i < subcategoryLinks.size(); i++) {
                    if (subcategoryLinks.get(i).equalsIgnoreCase(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK)) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tabs are rebuilt from the adapter, so the custom views are set after this call.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View tab = LayoutInflater.from(this).inflate(R.layout.tablayout_view, null);
            ((TextView) tab.findViewById(R.id.textViewTab)).setText(subcategoryTitles.get(i));
            tabLayout.getTabAt(i).setCustomView(tab);
        }
    }

    class ViewPagerPirandhanaalAdapter extends FragmentPagerAdapter {

        ViewPagerPirandhanaalAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // The pages fill the title and description lists themselves from their feeds.
            return BirthdayPalanFragment.newInstance(position, new ArrayList<ArrayList<String>>(), new ArrayList<ArrayList<String>>(), new ArrayList<String>(), subcategoryLinks, subcategoryIds);
        }

        @Override
        public int getCount() {
            return subcategoryTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return subcategoryTitles.get(position);
        }
    }

    public void progressVisible() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void progressGone() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }
}
