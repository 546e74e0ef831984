/*
 * Watches media changes and asks SimilarPhotoMgr to rescan by posting message 4, with the context
 * attached, to that manager's handler. The observer's own handler runs on the main looper, so
 * onChange arrives on the main thread. At most one message 4 posted here is pending at a time.
 */
package com.ralrobex.similarphoto;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.d;

public final class PhotoChangeObserver extends ContentObserver {
    public final Context context;
    public final SimilarPhotoMgr handlerHolder;

    public PhotoChangeObserver(SimilarPhotoMgr similarPhotoMgr, Context context) {
        super(new Handler(Looper.getMainLooper()));
        this.handlerHolder = similarPhotoMgr;
        this.context = context;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        SimilarPhotoMgr similarPhotoMgr = this.handlerHolder;
        super.onChange(selfChange, uri);
        if (uri != null) {
            Context ctx = this.context;
            ContentResolver contentResolver = ctx.getContentResolver();
            // URIs whose MIME type the resolver cannot report are ignored before any query runs.
            if (contentResolver.getType(uri) == null) {
                return;
            }
            try {
                Cursor cursor = contentResolver.query(uri, new String[]{"date_added", "date_modified"}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int dateAddedIndex = cursor.getColumnIndexOrThrow("date_added");
                        int dateModifiedIndex = cursor.getColumnIndexOrThrow("date_modified");
                        // MediaStore date columns are in seconds, so the row must have been
                        // modified within 10 seconds of being added. Values 100 and 105 pass; 100
                        // and 200 do not.
                        long dateAdded = cursor.getLong(dateAddedIndex);
                        // Only newly added media (added and modified at nearly the same time) triggers a rescan.
                        if (Math.abs(cursor.getLong(dateModifiedIndex) - dateAdded) < 10) {
                            // Removing the pending message before posting a new one 1000 ms later
                            // debounces bursts: five inserts 200 ms apart produce one message,
                            // 1000 ms after the last insert.
                            similarPhotoMgr.handler.removeMessages(4);
                            Message message = similarPhotoMgr.handler.obtainMessage(4, ctx);
                            d.i(message, "obtainMessage(...)");
                            similarPhotoMgr.handler.sendMessageDelayed(message, 1000);
                        }
                    }
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
    }
}
