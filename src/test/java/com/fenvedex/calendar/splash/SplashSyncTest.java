/*
 * Drives SplashActivity through launches against local HTTP servers and checks where each launch
 * leads and what it leaves behind. Each test launches through the inherited host and waits for the
 * next started activity. It then compares that intent's extras, the stored SQLite and Room rows,
 * the shown views and the server's recorded requests with what the server's own /lastupdate JSON
 * says. Two tests start their own loopback HttpServer and repoint the static
 * SplashActivity.BASE_URL, so the config is served but later calls fail or return non-JSON.
 * Another test points it at an unknown path. The helpers serverJson, column and room read the
 * served JSON and the two database files.
 */
package com.fenvedex.calendar.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.Activity.UserDetailEntryActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.sun.net.httpserver.HttpServer;
import com.torvavel.fenvedex.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The launch: SplashActivity against the local content server, as the launcher starts it.
 * Passes in Robolectric's native and legacy graphics and SQLite modes alike, so it names neither.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashSyncTest extends AppTestSupport {

    @Test
    public void firstLaunchStoresTheCurrentMonthAndOpensUserDetails() throws Exception {
        SplashActivity splash = host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Waits up to sixty seconds for the activity the splash starts next; the failure tests
        // expect null from this call when nothing starts.
        Intent next = host.awaitStarted(60000);
        // Expectations are read from the same served JSON the app consumed, so the test follows
        // whatever data the local server holds rather than fixed values.
        JSONObject lastUpdate = serverJson("/lastupdate");

        // the config comes first, from the local server the launch was pointed at
        assertEquals("GET /calendar_api.json", host.server.requests().get(0));
        assertNotNull(next);
        // A first launch has no saved user details, so the splash must route to the details form
        // and not to HomePage1.
        assertEquals(UserDetailEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lastUpdate.getString("fryr"), next.getStringExtra("fromyear"));
        assertEquals(lastUpdate.getString("toyr"), next.getStringExtra("toyear"));

        // every day of this month is a row; the months around it came along
        LocalDate today = LocalDate.now();
        // EnglishDate is stored as day-month-year without zero padding, for example 5-3-2024,
        // which is why the contains check below builds the key with plain integers.
        List<String> days = column("select EnglishDate from homedata_table where MonthId = ? and YearId = ?",
                String.valueOf(today.getMonthValue()), String.valueOf(today.getYear()));
        assertEquals(today.lengthOfMonth(), days.size());
        assertTrue(days.contains(today.getDayOfMonth() + "-" + today.getMonthValue() + "-" + today.getYear()));
        // Counts distinct month-year pairs, giving the number of months the splash actually
        // stored; the Room row counts and the percentage below are all measured against this
        // figure.
        int months = column("select distinct MonthId || '-' || YearId from homedata_table").size();

        // the Room rows HomePage1 reads: one extras row a month, the bottom menu, the icons
        assertEquals(months, room("select count(*) from home_extras"));
        assertEquals(months, room("select count(*) from home_bottommenu"));
        assertEquals(lastUpdate.getJSONArray("offline-icons").length(), room("select count(*) from offline_icons"));

        // the splash showed how far the month downloads (24 in all) got
        TextView percentage = splash.findViewById(R.id.tv_percentage);
        assertEquals(View.VISIBLE, percentage.getVisibility());
        // Integer division, as the app's text must match it: with 3 months stored, 3 * 100 / 24 =
        // 12, so the view must read "12%".
        assertEquals(months * 100 / 24 + "%", percentage.getText().toString());

        // J2: the server's splash picture and logo are kept as files, the splash shows the picture
        Bitmap served = BitmapFactory.decodeStream(new URL(lastUpdate.getString("splash_and")).openStream());
        Bitmap shown = ((BitmapDrawable) ((ImageView) splash.findViewById(R.id.splash_image)).getDrawable()).getBitmap();
        // The first launch shows the just-downloaded picture, so a single pixel at (1,1) must
        // match the served image exactly.
        assertEquals(served.getPixel(1, 1), shown.getPixel(1, 1));
        assertNotNull(BitmapFactory.decodeStream(host.app().openFileInput("splash_image.jpg")));
        assertNotNull(BitmapFactory.decodeStream(host.app().openFileInput("logo_image.PNG")));
    }

    @Test
    public void laterLaunchShowsTheSavedSplashAndOpensHome() throws Exception {
        launchFromSplash();
        JSONObject lastUpdate = serverJson("/lastupdate");
        // as the app leaves things once the user details are saved and HomePage1 has downloaded
        // the remaining months
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit()
                .putBoolean("userentry", true).putString("username", "குமார்").commit();
        // Storing the installed version name makes the app see the current version as already run,
        // so it does not treat this as a first launch.
        String version = host.app().getPackageManager().getPackageInfo(host.app().getPackageName(), 0).versionName;
        host.app().getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit()
                .putBoolean("is_first", false).putString("is_first_version", version).commit();
        // Requests are recorded across launches; remembering the count lets the slice below cover
        // only this launch.
        int before = host.server.requests().size();

        SplashActivity splash = host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent home = host.awaitStarted(60000);
        List<String> requests = host.server.requests().subList(before, host.server.requests().size());

        // no stamp moved, so no month feed or picture is fetched again; the picture shown is the
        // saved one (a JPEG: colours within a step)
        assertFalse(requests.toString(), requests.stream().anyMatch(r -> r.contains("/home") || r.contains("/img/")));
        int served = BitmapFactory.decodeStream(new URL(lastUpdate.getString("splash_and")).openStream()).getPixel(1, 1);
        int shown = ((BitmapDrawable) ((ImageView) splash.findViewById(R.id.splash_image)).getDrawable()).getBitmap().getPixel(1, 1);
        // Walks the blue, green and red bytes of the ARGB pixel (shifts 0, 8, 16) and skips alpha;
        // each channel may differ by at most 2 because the saved copy went through JPEG.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertTrue(Math.abs((served >> shift & 0xFF) - (shown >> shift & 0xFF)) <= 2);
        }

        assertNotNull(home);
        assertEquals(HomePage1.class.getName(), home.getComponent().getClassName());
        assertEquals(lastUpdate.getString("fryr"), home.getStringExtra("fromyear"));
        assertEquals(lastUpdate.getString("toyr"), home.getStringExtra("toyear"));
        assertEquals(1, home.getIntExtra("flag", 0));
        assertTrue(home.hasExtra("userName"));
        // The extra is present but carries null, so callers must not read hasExtra as meaning a
        // name is set.
        assertNull(home.getStringExtra("userName"));
        assertFalse(home.hasExtra("gotoDatePos"));

        // a tap on the home widget names a day (as HomeViewWidget.openApp builds it); it is handed on
        host.launch(SplashActivity.class, new Intent(host.app(), SplashActivity.class).putExtra("gotoDatePos", 42));
        Intent fromWidget = host.awaitStarted(60000);
        assertEquals(HomePage1.class.getName(), fromWidget.getComponent().getClassName());
        assertEquals(42, fromWidget.getIntExtra("gotoDatePos", -1));
    }

    @Test
    public void offlineLaunchOpensHomeFromTheStoredData() throws Exception {
        launchFromSplash();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("userentry", true).commit();
        int rows = column("select id from homedata_table").size();
        int before = host.server.requests().size();
        ConnectivityManager network = (ConnectivityManager) host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees itself as offline and must not contact the
        // server.
        shadowOf(network).setActiveNetworkInfo(null);

        Intent home = launchFromSplash();

        assertNotNull(home);
        assertEquals(HomePage1.class.getName(), home.getComponent().getClassName());
        // Equal request counts prove the offline launch sent nothing, and the equal row count
        // shows the stored data was left alone.
        assertEquals(before, host.server.requests().size());
        assertEquals(rows, column("select id from homedata_table").size());
    }

    @Test
    public void failedLastUpdateShowsTheErrorDialogAndStays() throws Exception {
        // a server that gives the config but fails every later request
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Port 0 lets the system pick a free port; it is read back after create so the config can
        // name addresses on this same server.
        String base = "http://127.0.0.1:" + broken.getAddress().getPort();
        broken.createContext("/", exchange -> {
            boolean config = exchange.getRequestURI().getPath().equals("/calendar_api.json");
            byte[] body = (config ? "{\"production\":[{\"homepage_url\":\"" + base + "/home\",\"lastupdate_url\":\""
                    + base + "/lastupdate\"}]}" : "{}").getBytes(StandardCharsets.UTF_8);
            // Only the config path gets 200; every other path gets 503 with an empty JSON body.
            exchange.sendResponseHeaders(config ? 200 : 503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        try {
            // The static field is where the splash reads its config address, so setting it before
            // launch sends the config request here.
            SplashActivity.BASE_URL = base + "/calendar_api.json";
            SplashActivity splash = host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));

            // Three seconds with no started activity is taken as the splash staying put after the
            // failure.
            assertNull(host.awaitStarted(3000));
            MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            // The dialog text must be the app's mnw_err_0 string, not a generic message.
            assertEquals(host.app().getString(R.string.mnw_err_0), dialog.getContentView().getText().toString());
            assertFalse(splash.isFinishing());
        } finally {
            broken.stop(0);
        }
    }

    @Test
    public void failedConfigShowsTheErrorDialog() throws Exception {
        // a fresh process, whose config request fails: the splash does not wait forever
        MiddlewareInterface.LASTUPDATED_URL = "";
        MiddlewareInterface.HOMEFEED_URL = "";
        // An address on the test server under a path it does not serve, so the config request
        // itself fails.
        SplashActivity.BASE_URL = host.server.configUrl() + "-missing";
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));

        assertNull(host.awaitStarted(3000));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void unreadableLastUpdateIsReportedToTheErrorAddress() throws Exception {
        // a server whose last update is no JSON; the report goes to the replacement (AppHost)
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + broken.getAddress().getPort();
        broken.createContext("/", exchange -> {
            byte[] body = (exchange.getRequestURI().getPath().equals("/calendar_api.json") ? "{\"production\":[{\"homepage_url\":\""
                    + base + "/home\",\"lastupdate_url\":\"" + base + "/lastupdate\"}]}" : "<html>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        try {
            SplashActivity.BASE_URL = base + "/calendar_api.json";
            host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
            // Polls up to 100 times at 100 ms, about ten seconds, stopping as soon as an error
            // post is recorded.
            for (int i = 0; i < 100 && host.server.posts().isEmpty(); i++) {
                host.settle(100);
            }
            List<String> posts = host.server.posts();
            assertEquals(1, posts.size());
            // The report must carry the URL-encoded last-update address as err_link and name
            // Volley's ParseError as err_msg; exactly one post may arrive.
            assertTrue(posts.get(0), posts.get(0).startsWith("/error err_link=" + URLEncoder.encode(base + "/lastupdate",
                    StandardCharsets.UTF_8) + "&err_msg=com.android.volley.ParseError"));
        } finally {
            broken.stop(0);
        }
    }

    private JSONObject serverJson(String path) throws Exception {
        // The stream is closed by try-with-resources even when the JSON does not parse.
        try (InputStream in = new URL(host.server.baseUrl() + path).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** One column of a query on the app's own SQLite file (DatabaseHelper). */
    private List<String> column(String sql, String... args) {
        List<String> values = new ArrayList<>();
        // Each call opens a fresh helper; try-with-resources closes the cursor first, then the
        // helper.
        try (DatabaseHelper helper = new DatabaseHelper(host.app());
             Cursor cursor = helper.getReadableDatabase().rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                // Every value is read as a string, so numeric columns come back as their text
                // form.
                values.add(cursor.getString(0));
            }
        }
        return values;
    }

    /** A count from the Room database file the app and its month widget share. */
    private int room(String sql) {
        String path = host.app().getDatabasePath("calendar_database").getPath();
        // Opened read-only, so counting cannot alter the file the app uses.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, null)) {
            // Only the first row's first column is read, so the query must yield a single value,
            // such as a count(*).
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }
}
