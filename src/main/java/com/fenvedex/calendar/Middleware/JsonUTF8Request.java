/*
 * A Volley request that can send an optional JSON body and parses the reply into a JSONObject. It
 * decodes the reply bytes as UTF-8 and ignores any charset the response headers declare. A parse
 * failure reaches the error listener as a ParseError, and a success carries the cache entry built
 * from the response headers.
 */
package com.fenvedex.calendar.Middleware;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUTF8Request extends JsonRequest<JSONObject> {

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        try {
            // The body is always decoded as UTF-8, whatever Content-Type says. A body that is not
            // valid JSON, including an empty one, throws the JSONException caught below.
            String jsonString = new String(response.data, "UTF-8");

            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }

    public JsonUTF8Request(int method, String url, JSONObject jsonRequest,
                           Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null jsonRequest sends no body; otherwise the request body is the object's toString()
        // text.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }
}
