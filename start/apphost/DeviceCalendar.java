package apphost;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stands in for the device's calendar app, a part of the phone the host plays: its provider
 * (CalendarContract, authority com.android.calendar) with the tables the app writes, "events"
 * and "reminders", kept in memory. It inserts, updates and deletes a row by its id and lists a
 * table whole, as the notes' calendar entry, edit and delete use it; an event's reminders are
 * deleted with it.
 */
public class DeviceCalendar extends ContentProvider {
    final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
    private long lastId;

    @Override
    public boolean onCreate() {
        return true;
    }

    private Map<Long, ContentValues> table(Uri uri) {
        return tables.computeIfAbsent(uri.getPathSegments().get(0), name -> new LinkedHashMap<>());
    }

    private static Long id(Uri uri) {
        return uri.getPathSegments().size() > 1 ? ContentUris.parseId(uri) : null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        table(uri).put(++lastId, new ContentValues(values));
        return ContentUris.withAppendedId(uri, lastId);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        ContentValues row = table(uri).get(id(uri));
        if (row != null) {
            row.putAll(values);
        }
        return row == null ? 0 : 1;
    }

    /** A row by its id; an event's reminders go with it, as a calendar deletes them. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Long id = id(uri);
        if (uri.getPathSegments().get(0).equals("events")) {
            table(CalendarContract.Reminders.CONTENT_URI).values()
                    .removeIf(row -> Objects.equals(id, row.getAsLong(CalendarContract.Reminders.EVENT_ID)));
        }
        return table(uri).remove(id) == null ? 0 : 1;
    }

    /** Every row of the table (or the one row of the id), with _id and every column any row has. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<Long, ContentValues> rows = table(uri);
        List<String> columns = new ArrayList<>(List.of("_id"));
        rows.values().forEach(row -> row.keySet().stream().filter(c -> !columns.contains(c)).forEach(columns::add));
        MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
        rows.forEach((id, row) -> {
            if (id(uri) == null || id.equals(id(uri))) {
                cursor.addRow(columns.stream().map(c -> c.equals("_id") ? id : row.get(c)).toArray());
            }
        });
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
