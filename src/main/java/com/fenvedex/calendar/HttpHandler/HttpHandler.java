/*
 * Fetches a URL with a blocking HTTP GET and returns the whole response body as one string.
 * makeServiceCall opens the connection and relaxes the calling thread's StrictMode policy. It then
 * passes the buffered stream to convertStreamToString, which reads the stream line by line and
 * closes it. Every failure is logged or printed and ends in a null result, so callers must test
 * for null instead of catching exceptions.
 */
package com.fenvedex.calendar.HttpHandler;

import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpHandler {

    /**
     * Log tag; this is the simple class name "HttpHandler".
     */
    private static final String TAG = HttpHandler.class.getSimpleName();

    /**
     * Every line gains a trailing '\n', so "a\r\nb" becomes "a\nb\n"; a read error returns
     * null.
     */
    private String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Returns the body text, or null if the URL is malformed, the connection or read fails, or any
     * other exception is thrown. The status code is never read here: getInputStream throws an
     * IOException for statuses of 400 and above, so those also come back as null.
     */
    public String makeServiceCall(String reqUrl) {
        String response = null;

        try {
            URL url = new URL(reqUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // read the response
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            InputStream in = new BufferedInputStream(conn.getInputStream());
            // convertStreamToString closes the stream, and it can itself return null on a read
            // error.
            response = convertStreamToString(in);

        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }

        return response;
    }
}
