package com.fenvedex.calendar.splash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreSplashTest extends AppTestSupport {
    @Test
    public void offline() throws Exception {
        Intent next = launchFromSplash();
        System.out.println("FIRST -> " + next);
        SQLiteDatabase db = new DatabaseHelper(host.app()).getReadableDatabase();
        Cursor c = db.rawQuery("select * from homedata_table limit 2", null);
        while (c.moveToNext()) { StringBuilder b = new StringBuilder(); for (int i = 0; i < c.getColumnCount(); i++) b.append(c.getColumnName(i)).append('=').append(c.getString(i)).append(" | "); System.out.println("ROW " + b); }
        c.close();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("userentry", true).commit();
        ConnectivityManager cm = (ConnectivityManager) host.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (false) shadowOf(cm).setActiveNetworkInfo(null);
        int before = host.server.requests().size();
        long t0 = System.currentTimeMillis();
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent n2 = host.awaitStarted(60000);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " OFFLINE -> " + n2 + " " + (n2 == null ? "" : n2.getExtras()) + " reqs " + (host.server.requests().size() - before));
        Activity home = host.follow(n2);
        host.settle(300);
        System.out.println("started " + host.awaitStarted(6000));
        System.out.println("T " + (System.currentTimeMillis() - t0) + " HOME " + AppHost.visibleTexts(home));
        AppHost.savePng(home, new File("/tmp/splash-explore/offline-home.png"));
        System.out.println("reqs " + (host.server.requests().size() - before));
    }

    @Test
    public void deepLink() throws Exception {
        Intent next = launchFromSplash();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("userentry", true).commit();
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.news.example/redirect?abc~~42~~5")));
        Intent n2 = host.awaitStarted(60000);
        System.out.println("DEEP -> " + n2 + " " + MiddlewareInterface.DEEPLINKING_LINK + " " + MiddlewareInterface.DEEPLINKING_ID + " " + MiddlewareInterface.DEEPLINKING_RAASI);
    }

    @Test
    public void failing() throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", ex -> {
            boolean config = ex.getRequestURI().getPath().equals("/calendar_api.json");
            byte[] body = (config ? "{\"production\":[{\"homepage_url\":\"" + base + "/home\",\"lastupdate_url\":\"" + base + "/lastupdate\"}]}" : "{}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(config ? 200 : 503, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        http.start();
        SplashActivity.BASE_URL = base + "/calendar_api.json";
        long t0 = System.currentTimeMillis();
        Activity s = host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent n = host.awaitStarted(5000);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("T " + (System.currentTimeMillis() - t0) + " FAIL -> " + n + " dialog " + d + " " + (d instanceof MaterialDialog ? ((MaterialDialog) d).getContentView().getText() : "") + " showing " + (d == null ? null : d.isShowing()));
        AppHost.savePng(s, new File("/tmp/splash-explore/fail.png"));
        http.stop(0);
        SplashActivity.BASE_URL = "http://127.0.0.1:1/calendar_api.json";
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        n = host.awaitStarted(5000);
        System.out.println("DOWN -> " + n + " dialog " + ShadowDialog.getLatestDialog());
    }
}
