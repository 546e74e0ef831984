/*
 * Exposes the adsRecord table of the AdsRecordDbHelper database to other components through the
 * ContentProvider API. Query, insert and update act on that one table whatever the URI path;
 * delete alone reads a numeric last segment as a row id. The call method runs a caller-supplied
 * raw SQL string and copies its column names and rows into a Bundle. Changes are announced through
 * contentUri, which onCreate builds from the package name, so onCreate must run before any insert,
 * delete or update.
 */
package com.midevex.analytics;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Locale;

import analytics.AdsRecordDbHelper;
import analytics.CursorRowParcel;

public class AnalyticsProvider extends ContentProvider {
    public AdsRecordDbHelper dbHelper;
    /**
     * Base URI with scheme content and authority of the package name plus ".midevex_analytics"; it
     * stays null until onCreate runs.
     */
    public Uri contentUri;

    @Override
    public final boolean onCreate() {
        dbHelper = new AdsRecordDbHelper(getContext());
        Context context = getContext();
        // For a package named a.b the authority becomes "a.b.midevex_analytics".
        contentUri = new Uri.Builder()
                .scheme("content")
                .authority(String.format(Locale.ROOT, "%1$s.midevex_analytics", context.getPackageName())).build();
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if (null != db) {
            // The URI is ignored, and there is no grouping or having clause; the caller owns the
            // returned cursor and must close it.
            return db.query("adsRecord", projection, selection, selectionArgs, null, null, sortOrder);
        }
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public final Bundle call(String method, String arg, Bundle extras) {
        Bundle result = null;
        // Any other method name returns null.
        if (TextUtils.equals(method, "query_raw")) {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if(null != db) {
                String[] selectionArgs = null;
                // The "selection_args" key is optional; without extras the raw SQL is run with no
                // bound arguments.
                if(null != extras) selectionArgs = extras.getStringArray("selection_args");

                Cursor cursor = db.rawQuery(arg, selectionArgs);
                if(null != cursor) {
                    String[] column_names = cursor.getColumnNames();
                    if(null != column_names) {
                        result = new Bundle();
                        result.putStringArray("columns", column_names);
                        ArrayList<Parcelable> rows = new ArrayList<>();
                        // Every row is copied into memory before the Bundle is returned, so a
                        // large result is held in full.
                        while (cursor.moveToNext()) {
                            rows.add(new CursorRowParcel(cursor));
                        }
                        // The list is turned into a typed CursorRowParcel array; a query with no
                        // rows still yields a zero-length array under "rows".
                        result.putParcelableArray("rows", rows.toArray(new CursorRowParcel[0]));
                    }
                    // The cursor is closed only after all rows are copied. The result stays null
                    // if the method name differs, the database or cursor is null, or there are no
                    // column names.
                    cursor.close();
                }
            }
        }
        return result;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 when the row could not be written, and null is returned
        // to the caller in that case.
        long id = db.insert("adsRecord", null, values);
        if (id == -1) {
            return null;
        }
        // A new row id of 7 gives the base URI with "7" appended as its last path segment.
        Uri insertedUri = contentUri.buildUpon().appendPath(Long.toString(id)).build();
        getContext().getContentResolver().notifyChange(insertedUri, null);
        return insertedUri;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int affected = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (null != db) {
            String id = uri.getLastPathSegment();
            // A numeric last path segment deletes that row; otherwise the selection is used.
            try {
                // A URI ending in "12" deletes row 12 and ignores the selection. A non-numeric or
                // missing last segment makes parseLong throw, which falls through to the
                // selection.
                Long.parseLong(id);
                affected = db.delete("adsRecord", "_id = ?", new String[]{id});
            } catch (Throwable e) {
                affected = db.delete("adsRecord", selection, selectionArgs);
            }
        }
        // Observers of the base URI are notified only when at least one row was removed.
        if (affected != 0) {
            getContext().getContentResolver().notifyChange(contentUri, null);
        }
        return affected;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int affected = 0;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (null != db) {
            // Unlike delete, any row id in the URI is ignored; only the selection picks rows.
            affected = db.update("adsRecord", values, selection, selectionArgs);
        }
        if (affected != 0) {
            getContext().getContentResolver().notifyChange(contentUri, null);
        }
        return affected;
    }
}
