package com.fenvedex.calendar.splash;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreSplashTest extends AppTestSupport {
    @Test
    public void explore() throws Exception {
        long t0 = System.currentTimeMillis();
        Intent next = launchFromSplash();
        System.out.println("T " + (System.currentTimeMillis() - t0) + " SPLASH -> " + next + " " + (next == null ? "" : next.getExtras()));
        for (String r : host.server.requests()) System.out.println("REQ " + r);
        SQLiteDatabase db = new DatabaseHelper(host.app()).getReadableDatabase();
        Cursor c = db.rawQuery("select MonthId, YearId, count(*) from homedata_table group by MonthId, YearId", null);
        while (c.moveToNext()) System.out.println("HOME " + c.getString(0) + "/" + c.getString(1) + " " + c.getInt(2));
        c.close();
        SQLiteDatabase room = SQLiteDatabase.openDatabase(host.app().getDatabasePath("calendar_database").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        for (String t : new String[] {"home_extras", "home_bottommenu", "offline_icons"}) {
            Cursor r = room.rawQuery("select count(*) from " + t, null); r.moveToFirst();
            System.out.println("ROOM " + t + " " + r.getInt(0)); r.close();
        }
        for (File f : host.app().getFilesDir().listFiles()) System.out.println("FILE " + f.getName() + " " + f.length());
        System.out.println("PREFS " + host.app().getSharedPreferences("MyPref", 0).getAll());
        System.out.println("DPREFS " + PreferenceManager.getDefaultSharedPreferences(host.app()).getAll().keySet());
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("userentry", true).commit();
        int before = host.server.requests().size();
        t0 = System.currentTimeMillis();
        SplashActivity s = host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppHost.savePng(s, new File("/tmp/splash-explore/second-early.png"));
        System.out.println("EARLY " + AppHost.visibleTexts(s));
        Intent n2 = host.awaitStarted(60000);
        System.out.println("T " + (System.currentTimeMillis() - t0) + " SECOND -> " + n2 + " " + (n2 == null ? "" : n2.getExtras()));
        java.util.List<String> reqs = host.server.requests();
        for (String r : reqs.subList(before, reqs.size())) System.out.println("REQ2 " + r);
    }
}
