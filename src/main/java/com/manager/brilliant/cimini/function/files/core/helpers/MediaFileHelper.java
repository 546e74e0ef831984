package com.manager.brilliant.cimini.function.files.core.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import coil.decode.v_2;

import com.manager.brilliant.cimini.function.files.core.models.Medium;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Reads the device's files from MediaStore as {@link Medium} rows and merges them with the rows of
 * the app's own media table, dropping files that no longer exist.
 */
public final class MediaFileHelper {
    public interface Filter {
        boolean accept(Medium medium);
    }

    private static final Uri FILES_URI = MediaStore.Files.getContentUri("external");

    public final Context context;

    public MediaFileHelper(Context context) {
        this.context = context;
    }

    /** The newest MediaStore entry as {id, date modified in seconds}, or null when there is none. */
    public final long[] getLatestMedia() {
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATE_MODIFIED};
        try (Cursor cursor = context.getContentResolver().query(FILES_URI, projection, null, null,
                MediaStore.Files.FileColumns._ID + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) {
                return new long[]{cursor.getLong(0), cursor.getLong(1)};
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Every MediaStore file that passes the filter. */
    public final ArrayList<Medium> getStoreMedia(Filter filter) {
        ArrayList<Medium> result = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.SIZE};
        try (Cursor cursor = context.getContentResolver().query(FILES_URI, projection, null, null, null)) {
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null) {
                    continue;
                }
                File file = new File(path);
                if (!file.isFile()) {
                    continue;
                }
                long modified = cursor.getLong(1) * 1000L;
                Medium medium = new Medium(null, file.getName(), path, file.getParent(), modified, modified,
                        cursor.getLong(2), typeOf(path), 0, false, 0L, null);
                if (filter.accept(medium)) {
                    result.add(medium);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * One list from both sources, one row per path, only files still on disk, newest first.
     */
    public final ArrayList<Medium> merge(Collection<Medium> store, Collection<Medium> table) {
        LinkedHashMap<String, Medium> byPath = new LinkedHashMap<>();
        for (Medium medium : table) {
            if (medium.getPath() != null && new File(medium.getPath()).isFile()) {
                byPath.put(medium.getPath(), medium);
            }
        }
        for (Medium medium : store) {
            if (!byPath.containsKey(medium.getPath())) {
                byPath.put(medium.getPath(), medium);
            }
        }
        ArrayList<Medium> result = new ArrayList<>(byPath.values());
        result.sort((a, b) -> Long.compare(b.getModified(), a.getModified()));
        return result;
    }

    /** The type bits the media table stores for a path (see {@link Medium}). */
    public static int typeOf(String path) {
        if (v_2.D(path)) {
            return Medium.TYPE_IMAGE;
        }
        if (v_2.I(path)) {
            return Medium.TYPE_VIDEO;
        }
        if (v_2.A(path)) {
            return Medium.TYPE_AUDIO;
        }
        return v_2.B(path) ? Medium.TYPE_DOCUMENT : Medium.TYPE_OTHER;
    }

    public static boolean isIn(Medium medium, String folder) {
        return medium.getParentPath() != null && medium.getParentPath().toLowerCase().contains(folder);
    }

    public static ArrayList<Medium> ofType(List<Medium> list, int type) {
        ArrayList<Medium> result = new ArrayList<>();
        for (Medium medium : list) {
            if (medium.getType() == type) {
                result.add(medium);
            }
        }
        return result;
    }
}
