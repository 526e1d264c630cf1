/*
 * Robolectric tests of the raasi, new-year, peyarchi and birthday palan screens, their detail and
 * "more" pages, video rows, a tapped push, a day's special article and the sunrise screens. Most
 * tests start from homeOfNewUser, a first run with birth day 5 and the sixth raasi; the rest
 * launch a screen directly with the extras the app passes. Each screen the app starts is entered
 * through follow, which checks its class and then runs the main looper for two seconds. Expected
 * texts always come from serverJson, reading the same local server the app reads. run advances the
 * looper's clock in 100 ms steps so animations and delayed posts complete. row and currentPage
 * locate laid-out rows and pages.
 */
package com.fenvedex.calendar.palan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.NewYearPalangalActivity;
import com.fenvedex.calendar.Activity.NewyearPalangalDetailActivity;
import com.fenvedex.calendar.Activity.PeyarchiAndAanduPalangalActivity;
import com.fenvedex.calendar.Activity.PeyarchiPalangalActivity;
import com.fenvedex.calendar.Activity.PeyarchipalangalDetailActivity;
import com.fenvedex.calendar.Activity.PirandhanaalPalangalActivity;
import com.fenvedex.calendar.Activity.RaasiPalanActivity;
import com.fenvedex.calendar.Activity.SpecialDayActivity;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.Activity.SuriyaUthayamDetailActivity;
import com.fenvedex.calendar.Activity.SuriyaUthayamMainActivity;
import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.CustomView.MyJZVideoPlayerStandard;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.onesignal.OneSignal;
import com.torvavel.fenvedex.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The palan, article and sunrise screens, each opened as the app opens
 * it, by a new user who gave the details screen a birth date (the 5th) and the raasi கன்னி.
 */
@RunWith(RobolectricTestRunner.class)
public class PalanScreensTest extends AppTestSupport {
    /** கன்னி, sixth in raasi_Array and in every palan feed. */
    private static final int USER_RAASI = 5;

    /**
     * The raasi icon opens today's palan list already scrolled to the user's raasi. Its row opens
     * a swipeable detail, which is checked at the user's raasi and again two raasis on.
     */
    @Test
    public void raasiIconOpensTodaysPalanAtTheUsersRaasiAndItsDetailPages() throws Exception {
        HomePage1 home = homeOfNewUser();
        home.findViewById(R.id.raasipalanImg).performClick();
        RaasiPalanActivity screen = (RaasiPalanActivity) follow(RaasiPalanActivity.class);
        // "itm" lists the raasis in the same order as the screen's rows, so USER_RAASI indexes
        // both.
        JSONArray items = serverJson("/raasi/today").getJSONArray("itm");

        View row = userRow(screen, R.id.viewpagerRaasiPalan);
        assertEquals(items.getJSONObject(USER_RAASI).getString("tit"), text(row, R.id.zodiacName));
        assertEquals(items.getJSONObject(USER_RAASI).getString("des"), text(row, R.id.descTV));

        row.findViewById(R.id.fullLayout).performClick();
        Activity detail = follow(NewyearPalangalDetailActivity.class);
        assertDetailShows(detail, items.getJSONObject(USER_RAASI));
        // a person swipes on to the next raasi; the page two back is let go on the way
        ((ViewPager) detail.findViewById(R.id.viewPagerDetail)).setCurrentItem(USER_RAASI + 2, false);
        // The page jump is made without animation, and one second of looper time lets the pager
        // build the new page before it is read.
        run(1000);
        assertDetailShows(detail, items.getJSONObject(USER_RAASI + 2));
    }

    @Test
    public void raasiIconWhoseFeedFailsLetsTheSpinnerGo() throws Exception {
        HomePage1 home = homeOfNewUser();
        // Deleting the stored category for the first raasi link leaves no saved feed to show.
        // Pointing that link at a path the server does not serve then makes the tap's request
        // fail.
        new DatabaseHelper(home).deleteCategory(HomePage1.rasipalanId.get(0));
        HomePage1.rasipalanLinks.set(0, host.server.baseUrl() + "/no-such-feed");
        home.findViewById(R.id.raasipalanImg).performClick();
        run(2000);

        // After the failed request the cyclic progress bar must be GONE rather than left spinning.
        assertEquals(View.GONE, home.findViewById(R.id.progressBar_cyclic).getVisibility());
    }

    @Test
    public void videoPalanPagePlaysTheUsersVideoAndItsMorePageListsTheVideos() throws Exception {
        HomePage1 home = homeOfNewUser();
        home.findViewById(R.id.raasipalanImg).performClick();
        RaasiPalanActivity screen = (RaasiPalanActivity) follow(RaasiPalanActivity.class);
        // the tab that the server's raasi menu marks as a video page
        JSONArray menu = serverJson("/home").getJSONArray("botmen");
        // The last entry of the home answer's "botmen" menu is taken as the raasi menu, and its
        // "subcategory" array gives the screen's tabs.
        JSONArray tabs = menu.getJSONObject(menu.length() - 1).getJSONArray("subcategory");
        int tab = 0;
        // This scans for the first tab whose "typ" is "video". If none exists, getJSONObject
        // throws once tab passes the end.
        while (!tabs.getJSONObject(tab).getString("typ").equals("video")) {
            tab++;
        }
        ((ViewPager) screen.findViewById(R.id.viewpagerRaasiPalan)).setCurrentItem(tab, false);
        run(2000);
        // A tab feed's video address is under "vdopth". The more page's items use "videopath"
        // instead.
        JSONArray items = serverJson(tabs.getJSONObject(tab).getString("lnk")).getJSONArray("itm");
        assertPlaysOnTap(userRow(screen, R.id.viewpagerRaasiPalan), items.getJSONObject(USER_RAASI).getString("vdopth"));

        // the next raasi's "more" opens its detail, whose more link lists the videos
        row(findList(currentPage(screen.findViewById(R.id.viewpagerRaasiPalan))), USER_RAASI + 1).findViewById(R.id.moreBtn).performClick();
        // The next raasi's "more" button opens its detail page. The detail's more link sits in a
        // parent view, and that parent is what takes the click.
        Activity detail = follow(NewyearPalangalDetailActivity.class);
        TextView moreLink = currentPage(detail.findViewById(R.id.viewPagerDetail)).findViewById(R.id.itemsTv);
        ((View) moreLink.getParent()).performClick();
        Activity more = follow(PeyarchiAndAanduPalangalActivity.class);
        // Two fetches are chained: the video tab's feed, then the feed at its first "mrlnk" link,
        // whose item USER_RAASI + 1 must match the more page's row.
        JSONObject video = serverJson(serverJson(tabs.getJSONObject(tab).getString("lnk")).getJSONArray("mrlnk").getJSONObject(0).getString("lnk"))
                .getJSONArray("itm").getJSONObject(USER_RAASI + 1);
        View moreRow = row(more.findViewById(R.id.peyarchiNewyearView), USER_RAASI + 1);
        assertEquals(video.getString("tit"), text(moreRow, R.id.zodiacName));
        assertPlaysOnTap(moreRow, video.getString("videopath"));
    }

    @Test
    public void newYearPalanShowsItsFeedAndTheDetailsMoreLinkOpensTheMorePage() throws Exception {
        // Category "56" is read from "/categories" so the menu cell, the expected tabs and their
        // feeds all come from the same answer.
        JSONObject category = category("56");
        Activity screen = menu(homeOfNewUser(), category, NewYearPalangalActivity.class);
        JSONObject first = category.getJSONArray("subcategory").getJSONObject(0);
        JSONObject feed = serverJson(first.getString("lnk"));
        // The screen's tab strip must show every subcategory title in server order.
        assertEquals(subcategoryTitles(category), texts(screen.findViewById(R.id.tabs)));

        View row = userRow(screen, R.id.viewpagerNewyear);
        assertEquals(feed.getJSONArray("itm").getJSONObject(USER_RAASI).getString("des"), text(row, R.id.descTV));
        row.findViewById(R.id.cardViewNormal).performClick();
        Activity detail = follow(NewyearPalangalDetailActivity.class);
        assertDetailShows(detail, feed.getJSONArray("itm").getJSONObject(USER_RAASI));

        View page = currentPage(detail.findViewById(R.id.viewPagerDetail));
        // A detail page shows the feed's "mrlnk_tit" as its heading and the first "mrlnk" entry's
        // title as its link text.
        assertEquals(feed.getString("mrlnk_tit"), text(page, R.id.melumPalangal));
        TextView moreLink = page.findViewById(R.id.itemsTv);
        assertEquals(feed.getJSONArray("mrlnk").getJSONObject(0).getString("tit"), moreLink.getText().toString());
        ((View) moreLink.getParent()).performClick();
        Activity more = follow(PeyarchiAndAanduPalangalActivity.class);
        JSONObject morePage = serverJson(feed.getJSONArray("mrlnk").getJSONObject(0).getString("lnk"));
        RecyclerView list = more.findViewById(R.id.peyarchiNewyearView);
        // The more page's list is scrolled to the user's raasi before the row is read.
        View moreRow = row(list, USER_RAASI);
        assertEquals(morePage.getJSONArray("itm").getJSONObject(USER_RAASI).getString("des"), text(moreRow, R.id.descTV));

        // the more page's rows open the same detail pages, with its own "more" link
        moreRow.findViewById(R.id.cardViewNormal).performClick();
        // Rows on the more page open the peyarchi detail class rather than the new-year one. Its
        // heading must come from the more page's own "mrlnk_tit".
        Activity moreDetail = follow(PeyarchipalangalDetailActivity.class);
        assertDetailShows(moreDetail, morePage.getJSONArray("itm").getJSONObject(USER_RAASI));
        assertEquals(morePage.getString("mrlnk_tit"), text(currentPage(moreDetail.findViewById(R.id.viewPagerDetail)), R.id.melumPalangal));
    }

    @Test
    public void newYearTabWhoseAnswerHoldsNoPalansIsNotKept() throws Exception {
        // Only the app launch is needed here; the screen is then started directly with hand-built
        // extras.
        launchFromSplash();
        // the extras the menu opens the screen with, the first tab's link answering with JSON
        // that is no palan feed
        JSONArray tabs = category("56").getJSONArray("subcategory");
        ArrayList<String> types = new ArrayList<>(), titles = new ArrayList<>(), links = new ArrayList<>(), ids = new ArrayList<>();
        for (int i = 0; i < tabs.length(); i++) {
            types.add(tabs.getJSONObject(i).getString("typ"));
            titles.add(tabs.getJSONObject(i).getString("tit"));
            // Only the first tab's link is swapped for "/lastupdate", which answers with JSON that
            // holds no palan items. The other tabs keep their real links.
            links.add(i == 0 ? host.server.baseUrl() + "/lastupdate" : tabs.getJSONObject(i).getString("lnk"));
            ids.add(tabs.getJSONObject(i).getString("id"));
        }
        // These are the four parallel lists the menu passes, index-aligned per tab, plus "56" as
        // both title and id.
        Intent intent = new Intent(host.app(), NewYearPalangalActivity.class).putExtra("newYearPalanSubcategoryTypeList", types)
                .putExtra("newYearPalanSubcategoryTitleList", titles).putExtra("newYearPalanSubcategoryLinkList", links)
                .putExtra("newYearPalanSubcategoryIDList", ids).putExtra("strTitle", "56").putExtra("strID", "56");
        host.launch(NewYearPalangalActivity.class, intent);
        run(2000);
        // A tab whose answer holds no palans must leave no stored category under its id.
        assertNull(new DatabaseHelper(host.app()).getCategory(ids.get(0)));
    }

    @Test
    public void peyarchiPalanShowsItsFeedAndARowOpensItsDetail() throws Exception {
        JSONObject category = category("57");
        Activity screen = menu(homeOfNewUser(), category, PeyarchiPalangalActivity.class);
        JSONObject feed = serverJson(category.getJSONArray("subcategory").getJSONObject(0).getString("lnk"));
        assertEquals(subcategoryTitles(category), texts(screen.findViewById(R.id.tabs)));

        View row = userRow(screen, R.id.viewpagerPeyarchi);
        JSONObject entry = feed.getJSONArray("itm").getJSONObject(USER_RAASI);
        assertEquals(entry.getString("des"), text(row, R.id.descTV));
        row.findViewById(R.id.cardViewNormal).performClick();
        Activity detail = follow(PeyarchipalangalDetailActivity.class);
        assertEquals(subcategoryTitles(category).get(0), text(detail.getWindow().getDecorView(), R.id.headTitle));
        assertDetailShows(detail, entry);
    }

    @Test
    public void aTappedPushForANewYearTabOpensItAtItsRaasi() throws Exception {
        // The push payload names category "56", the link of its second tab and raasi "2".
        JSONObject tab = category("56").getJSONArray("subcategory").getJSONObject(1);
        homeOfNewUser();
        // The tapped push leads the app through the splash, then the home screen, then the
        // new-year screen, each of which is followed in turn.
        OneSignal.pushArrivesAndIsTapped(new JSONObject().put("id", "56").put("link", tab.getString("lnk")).put("raasi", "2"));
        follow(SplashActivity.class);
        follow(HomePage1.class);
        Activity screen = follow(NewYearPalangalActivity.class);
        // The screen opens on the tab whose link the push carried, index 1 here.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpagerNewyear)).getCurrentItem());
        Activity detail = follow(NewyearPalangalDetailActivity.class);
        // The detail opens at the pushed raasi, so item 2 of that tab's feed must be shown.
        assertDetailShows(detail, serverJson(tab.getString("lnk")).getJSONArray("itm").getJSONObject(2));
    }

    @Test
    public void birthdayPalanOpensTheRowOfTheUsersBirthDay() throws Exception {
        JSONObject category = category("43");
        Activity screen = menu(homeOfNewUser(), category, PirandhanaalPalangalActivity.class);
        // The birthday feed nests its rows: "itms" → element 0 → "itms".
        JSONArray rows = serverJson(category.getJSONArray("subcategory").getJSONObject(0).getString("lnk"))
                .getJSONArray("itms").getJSONObject(0).getJSONArray("itms");
        assertEquals(subcategoryTitles(category), texts(screen.findViewById(R.id.tabs)));

        // The list is the birthday RecyclerView on the pager's shown page, and it must hold one
        // row per server row.
        RecyclerView list = currentPage(screen.findViewById(R.id.viewpagerPirandhanal)).findViewById(R.id.recyclerviewBirthday);
        assertEquals(rows.length(), list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length(); i++) {
            View row = row(list, i);
            assertEquals(rows.getJSONObject(i).getString("tit"), text(row, R.id.listHeadTv));
            // only the row whose days hold the 5th is open, showing its palan
            boolean birthDay = ("/" + rows.getJSONObject(i).getString("tit") + "/").contains("/5/");
            // Each row title is wrapped in slashes, and only a row containing "/5/" counts as the
            // user's birth day. So "1/5/9" becomes "/1/5/9/" and matches, while "15/25" becomes
            // "/15/25/" and does not. Only that row's description is shown.
            assertEquals(rows.getJSONObject(i).getString("tit"), birthDay, row.findViewById(R.id.descriptionLayout).isShown());
            if (birthDay) {
                assertEquals(rows.getJSONObject(i).getString("desc"), text(row, R.id.desccTv));
            }
        }
    }

    @Test
    public void aDaysSpecialOpensItsArticle() throws Exception {
        HomePage1 home = homeOfNewUser();
        // the pager is rebuilt once the first run's download is stored, and today's page then has
        // another index
        awaitWindowDownloaded();
        // The pager is read only after the download has settled, so its current position is
        // today's final index.
        RecyclerViewPager pager = home.findViewById(R.id.pager);
        // a person swipes on from today to the next day that has a special
        View special = null;
        int position = pager.getCurrentPosition();
        // The test scrolls up to 40 days forward from today. If no shown day has a festival layout
        // by then, special stays null and the next line fails the test.
        for (int day = 0; day < 40 && special == null; day++) {
            pager.scrollToPosition(position + day);
            run(300);
            // findViewByPosition is called right after one scroll and 300 ms of looper time, when
            // the page is expected to be laid out.
            View festival = pager.getLayoutManager().findViewByPosition(position + day).findViewById(R.id.festivalLayout);
            special = festival.isShown() ? festival : null;
        }
        String title = ((TextView) special.findViewById(R.id.todaySpecialTv)).getText().toString();
        special.performClick();
        // The start intent is taken from the shadow application without following it, so its
        // "speciallink" can be fetched first.
        Intent started = shadowOf(host.app()).getNextStartedActivity();
        JSONObject article = serverJson(started.getStringExtra("speciallink")).getJSONObject("itms");
        // The day page's text needs only to be a prefix of the article's full "tit".
        assertTrue(title, article.getString("tit").startsWith(title));

        Activity screen = host.follow(started);
        assertEquals(SpecialDayActivity.class, screen.getClass());
        // The article loads after the screen opens, hence two seconds of looper time before
        // reading it.
        run(2000);
        assertEquals(article.getString("tit"), text(screen.getWindow().getDecorView(), R.id.headTitle));
        // The server's "<br>" breaks appear as newlines in the content view. The day's first
        // article also stores today's date under "dmrcdate", in dd-MMM-yyyy with UK month names.
        assertEquals(article.getString("des").replace("<br>", "\n"), text(screen.getWindow().getDecorView(), R.id.ContentTv));
        // the day's first article clears the image caches and keeps the date, so the next does not
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy", Locale.UK).format(new Date()),
                PreferenceManager.getDefaultSharedPreferences(screen).getString("dmrcdate", null));
    }

    @Test
    public void sunrisePageShowsTheMonthAndItsMoreButtonListsEveryDay() throws Exception {
        launchFromSplash();
        LocalDate today = LocalDate.now();
        // the extras the old HomePage's screens were started with
        Intent intent = new Intent(host.app(), SuriyaUthayamMainActivity.class);
        // These extras mirror the ones the sunrise screen is started with: title, feed link, id
        // and the month to open on.
        intent.putExtra("strTitle", "சூரிய உதயம்");
        intent.putExtra("strLink", host.server.baseUrl() + "/sun");
        intent.putExtra("strID", "sun");
        // The month value runs 1 to 12 and gets 12 more in the to-year, so March of the to-year is
        // 15.
        intent.putExtra("crntMonthofYear", today.getMonthValue() + (today.getYear() == MiddlewareInterface.iToYear ? 12 : 0));
        Activity screen = host.launch(SuriyaUthayamMainActivity.class, intent);
        run(3000);
        // The feed's "month" array is zero-based across both years. In March 2025 with iFromYear
        // 2024 this is 3 − 1 + 12 = 14. next drops the − 1, giving 15, the following month.
        JSONObject month = serverJson("/sun").getJSONArray("month").getJSONObject(today.getMonthValue() - 1 + (today.getYear() - MiddlewareInterface.iFromYear) * 12);
        JSONObject sunrise = month.getJSONArray("sunrise").getJSONObject(0);
        JSONObject next = serverJson("/sun").getJSONArray("month").getJSONObject(today.getMonthValue() + (today.getYear() - MiddlewareInterface.iFromYear) * 12);

        View page = currentPage(screen.findViewById(R.id.viewpagerSunrice));
        assertEquals(month.getString("Month name").replace(",", " "), text(page, R.id.monthTitle));
        assertEquals(sunrise.getString("date"), text(page, R.id.datesTv));
        // Sunrise and sunset are compared by prefix only, so text after the server's time does not
        // matter.
        assertTrue(text(page, R.id.sunRiseTv).startsWith(sunrise.getString("sunrise")));
        assertTrue(text(page, R.id.sunSetTv).startsWith(sunrise.getString("sunset")));

        page.findViewById(R.id.moreBtn).performClick();
        Activity detail = follow(SuriyaUthayamDetailActivity.class);
        // The more page's day table for this month is the first "data" entry's "dates" in the feed
        // named by the first sunrise row's "link".
        JSONArray days = serverJson(sunrise.getString("link")).getJSONArray("data").getJSONObject(0).getJSONArray("dates");
        // it fetches every month's table before it shows any
        ViewPager pager = detail.findViewById(R.id.viewpagerSunrice);
        // The test polls up to 100 times at 200 ms, 20 s of looper time, until the pager has any
        // page.
        for (int wait = 0; wait < 100 && pager.getChildCount() == 0; wait++) {
            run(200);
        }
        List<String> shown = texts(currentPage(pager));
        for (int i = 0; i < days.length(); i++) {
            JSONObject day = days.getJSONObject(i);
            // at > 0 requires the date not to be the page's first text. Its sunrise and sunset
            // must be the next two texts after it.
            int at = shown.indexOf(day.getString("date"));
            assertTrue(day.toString(), at > 0 && shown.get(at + 1).startsWith(day.getString("sunrise"))
                    && shown.get(at + 2).startsWith(day.getString("sunset")));
        }
        // on to the next month's table, the page two back let go on the way
        pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        // After a non-animated move one page on, one second lets the next month's table be built
        // before its title is read.
        run(1000);
        assertEquals(next.getString("Month name").replace(",", " "), text(currentPage(pager), R.id.monthTitle));
    }

    @Test
    public void sunriseDetailWhoseFeedFailsLetsTheSpinnerGoAndAsksNoMore() throws Exception {
        // The detail is launched directly with a single month whose link the server does not
        // serve.
        launchFromSplash();
        Intent intent = new Intent(host.app(), SuriyaUthayamDetailActivity.class);
        intent.putExtra("sunRiseSetLinkArr", new ArrayList<>(List.of(host.server.baseUrl() + "/no-such-feed")));
        intent.putExtra("monthTitleArr", new ArrayList<>(List.of("சித்திரை,2024")));
        intent.putExtra("title", "சூரிய உதயம்");
        intent.putExtra("pos", 0);
        Activity detail = host.launch(SuriyaUthayamDetailActivity.class, intent);
        run(2000);
        // Requests for the bad link are counted after the first two seconds. They are counted
        // again after two more, and an equal count means none were repeated.
        long asked = host.server.requests().stream().filter(r -> r.equals("GET /no-such-feed")).count();
        run(2000);

        // After the failure the cyclic spinner must be GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.progressBar_cyclic).getVisibility());
        assertEquals(asked, host.server.requests().stream().filter(r -> r.equals("GET /no-such-feed")).count());
    }

    // -------------------------------------------------------------------------------------------

    /** A first run that saves name, birth date 05-08-1990 and raasi கன்னி, then the settled home. */
    private HomePage1 homeOfNewUser() throws Exception {
        Activity details = host.follow(launchFromSplash());
        // Each tap runs the looper for a second so dialogs and pages appear before the next step.
        tap(details.findViewById(R.id.agreeTV));
        ((TextView) details.findViewById(R.id.userNameTV)).setText("குமார்");
        tap(details.findViewById(R.id.editDob));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 7 is August, giving 05-08-1990.
        dialog.updateDate(1990, 7, 5);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(details.findViewById(R.id.editRaasi));
        // The sixth raasi image matches USER_RAASI 5, and a star is chosen next.
        tap(details.findViewById(R.id.viewpager).findViewById(R.id.rasiImg6));
        tap(details.findViewById(R.id.viewpager).findViewById(R.id.StarLayout2));
        details.findViewById(R.id.okImg).performClick();
        // OK starts the home screen, waited for up to 10 s, and settledHome returns it once it is
        // ready.
        HomePage1 home = (HomePage1) host.follow(host.awaitStarted(10000));
        home = settledHome(home);
        return home;
    }

    /** Opens the category menu and taps the category's cell. */
    private Activity menu(HomePage1 home, JSONObject category, Class<? extends Activity> expected) throws Exception {
        tap(home.findViewById(R.id.floatingActionButton));
        // HomePage1's private "ids" list is read by reflection to find the category's grid
        // position. An id not in it gives −1.
        Field ids = HomePage1.class.getDeclaredField("ids");
        ids.setAccessible(true);
        int cell = ((List<?>) ids.get(home)).indexOf(category.getString("id"));
        GridView grid = home.findViewById(R.id.GridView);
        // The grid is scrolled to the cell first, since a GridView only has children for visible
        // positions.
        grid.setSelection(cell);
        host.settle(50);
        // The child index is the position less the first visible one, so cell 14 with position 12
        // first on screen is child 2.
        grid.performItemClick(grid.getChildAt(cell - grid.getFirstVisiblePosition()), cell, cell);
        Activity screen = follow(expected);
        // Each category screen must show the category's "tit" in its head title.
        assertEquals(category.getString("tit"), text(screen.getWindow().getDecorView(), R.id.headTitle));
        return screen;
    }

    /** Follows the activity the app starts next, which must be of the given class. */
    private Activity follow(Class<? extends Activity> expected) throws Exception {
        Intent started = host.awaitStarted(20000);
        // A null intent is compared as null, so a screen that never starts fails the assertion
        // rather than throwing.
        assertEquals(expected.getName(), started == null ? null : started.getComponent().getClassName());
        Activity screen = host.follow(started);
        // Two seconds of looper time let the new screen fetch and lay out its first page.
        run(2000);
        return screen;
    }

    /** The row of the user's raasi: the list of the pager's shown page opens scrolled to it. */
    private View userRow(Activity screen, int pagerId) {
        // The list is the first RecyclerView found depth-first on the pager's shown page.
        RecyclerView list = findList(currentPage(screen.findViewById(pagerId)));
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        // scrolled down from the top, with the user's row in view
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        // The first visible row must be past the top, and the user's row must lie within the
        // visible range.
        assertTrue(layout.findFirstVisibleItemPosition() <= USER_RAASI && USER_RAASI <= layout.findLastVisibleItemPosition());
        return row(list, USER_RAASI);
    }

    /** The row shows its player; a tap on its picture plays the address, which the server serves. */
    private void assertPlaysOnTap(View row, String address) throws Exception {
        // The row must show its video layout before its player is tapped.
        assertTrue(row.findViewById(R.id.videoLayout).isShown());
        MyJZVideoPlayerStandard player = row.findViewById(R.id.videocontroller1);
        tap(player.thumbImageView);
        // The player's first child is cast to VideoView, and its shadow records the URI and state
        // set by the tap.
        ShadowVideoView video = shadowOf((VideoView) player.getChildAt(0));
        assertEquals(address, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // The address is opened directly to confirm the server answers it as MP4 video.
        assertEquals("video/mp4", new URL(address).openConnection().getContentType());
    }

    private void assertDetailShows(Activity detail, JSONObject entry) throws Exception {
        View page = currentPage(detail.findViewById(R.id.viewPagerDetail));
        // The detail's shown page must carry the entry's "tit" and "des".
        assertEquals(entry.getString("tit"), text(page, R.id.zodiac_name));
        assertEquals(entry.getString("des"), text(page, R.id.palangalDetailsTv));
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling then idling the main looper lays the row out. Without that, findViewByPosition
        // can return null for a row off screen.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The page a ViewPager shows: the child at its scroll offset. */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side, so the shown one is the child whose left edge equals the
            // pager's scroll offset. If none matches, an AssertionError is thrown.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static RecyclerView findList(View view) {
        // A RecyclerView found at any depth is returned without searching below it. A view with no
        // RecyclerView anywhere inside yields null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts shown inside a view, in layout order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Only shown, non-empty TextViews are listed, and their text is kept untrimmed.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private JSONObject category(String id) throws Exception {
        JSONArray items = serverJson("/categories").getJSONArray("itm");
        for (int i = 0; i < items.length(); i++) {
            // The category list is fetched again on each call. A missing id fails with an
            // AssertionError.
            if (items.getJSONObject(i).getString("id").equals(id)) {
                return items.getJSONObject(i);
            }
        }
        throw new AssertionError("no category " + id);
    }

    private static List<String> subcategoryTitles(JSONObject category) throws Exception {
        List<String> titles = new ArrayList<>();
        JSONArray subcategories = category.getJSONArray("subcategory");
        for (int i = 0; i < subcategories.length(); i++) {
            titles.add(subcategories.getJSONObject(i).getString("tit"));
        }
        return titles;
    }

    /** The server's answer to a path or to a full link it gave. */
    private JSONObject serverJson(String pathOrLink) throws Exception {
        // Any value starting with "http" is taken as a full link the server gave; anything else is
        // a path on the server's base URL.
        String link = pathOrLink.startsWith("http") ? pathOrLink : host.server.baseUrl() + pathOrLink;
        try (InputStream in = new URL(link).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private void tap(View view) {
        // The click is followed by one second of looper time.
        view.performClick();
        run(1000);
    }

    /** Runs the main looper with its clock moving (taps end in animations and delayed posts). */
    private void run(long millis) {
        // The looper runs in 100 ms steps, so any millis is rounded up to the next 100: run(150)
        // runs two steps. host.settle(10) runs between steps so other scheduled work can finish
        // too.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            host.settle(10);
        }
    }
}
