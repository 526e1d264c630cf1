package com.fenvedex.calendar.Screenshot;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Captures a view and writes it to a file that the app's FileProvider (xml/provider_paths) can
 * share. The screens call getScreenShot, getMainDirectoryName and store in that order.
 */
public class ScreenshotUtils {

    /**
     * Draws the view at its laid-out size. A view that has no size yet gives null, which the
     * callers take as "nothing to share".
     */
    public static Bitmap getScreenShot(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The callers save .jpg files, which have no alpha: a transparent background would turn
        // black and hide dark text, so the view is drawn over white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * A folder under the app's cache directory: the provider's cache-path covers it and writing
     * there needs no storage permission. It is created when missing.
     */
    public static File getMainDirectoryName(Context context) {
        File directory = new File(context.getCacheDir(), "Screenshots");
        directory.mkdirs();
        return directory;
    }

    /**
     * Writes the bitmap into dir as PNG when the name ends in .png, else as JPEG; the same name
     * overwrites the earlier file. Write errors are only printed, and the file is returned either
     * way.
     */
    public static File store(Bitmap bitmap, String fileName, File dir) {
        File file = new File(dir, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(format, 90, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
