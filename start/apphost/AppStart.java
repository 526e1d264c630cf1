package apphost;

import android.app.Activity;
import android.content.Intent;

import com.fenvedex.calendar.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (see README): launches the launcher screen, SplashActivity, against the
 * local content server, and follows the activities the app itself starts, printing each
 * screen with what it shows and saving a PNG of it under target/screens/. Not part of the
 * test run; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost host = AppHost.withServer();
        try {
            System.out.println("content server: " + host.server.baseUrl());
            Activity screen = host.launch(SplashActivity.class,
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            int count = Integer.getInteger("screens", 4);
            for (int i = 1; ; i++) {
                Intent next = host.awaitStarted(20000);
                show(i, screen);
                if (next == null || i >= count) {
                    break;
                }
                screen = host.follow(next);
            }
            System.out.println("requests the server received: " + host.server.requests().size());
        } finally {
            host.stop();
        }
    }

    private static void show(int index, Activity screen) throws Exception {
        File png = new File("target/screens/" + index + "-" + screen.getClass().getSimpleName() + ".png");
        AppHost.savePng(screen, png);
        System.out.println("== screen " + index + ": " + screen.getClass().getName() + "  (" + png + ")");
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
