/*
 * Typed reads over the inherited shared preferences: sort orders, grouping, included folders and
 * album covers stored as JSON. Each getter reads the store on every call, while showHiddenMedia is
 * fixed when the object is built.
 */
package com.manager.brilliant.cimini.function.files.core.helpers;

import android.content.Context;

import com.bumptech.glide.d;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import preferences.BasePreferences;

public final class AppPreferences extends BasePreferences {
    public static final int DEFAULT_FLAG;
    /**
     * True when either the permanent or the temporary hidden-media flag is set. Later changes to
     * either key are not reflected in this instance.
     */
    public final boolean showHiddenMedia = prefs.getBoolean("show_hidden_media", false) || prefs.getBoolean("temporarily_show_hidden", false);

    public AppPreferences(Context context) {
        super(context);

    }

    public final int getDirectorySortOrder() {
        return prefs.getInt("directory_sort_order", 1026);
    }

    public final int getGroupSortOrder(String str) {
        d.j(str, "path");
        String lowerCase = str.toLowerCase();
        d.i(lowerCase, "this as java.lang.String).toLowerCase()");
        // The per-folder key uses the lower-cased path and falls back to the global group_by
        // value, which itself defaults to 1.
        int groupBy = prefs.getInt("group_folder_" + lowerCase, prefs.getInt("group_by", 1));
        // When bit 32 is set and d.e fails for the path and show_all, 33 is subtracted: a stored
        // 38 gives 5.
        if (!d.e(str, "show_all") && (groupBy & 32) != 0) {
            return groupBy - 33;
        }
        return groupBy;
    }

    public final Set getIncludedFolders() {
        // A missing key yields a fresh empty set rather than null.
        Set<String> stringSet = prefs.getStringSet("included_folders", new HashSet());
        d.g(stringSet);
        return stringSet;
    }

    public final ArrayList getAlbumCovers() {
        TypeToken listType = new Config$parseAlbumCovers$listType$1();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String string = prefs.getString("album_covers", "");
        d.g(string);
        TypeToken typeToken = TypeToken.get(listType.getType());
        StringReader stringReader = new StringReader(string);
        com.google.gson.stream.JsonReader reader = new com.google.gson.stream.JsonReader(stringReader);
        // The steps below follow Gson's own fromJson. An empty or missing value reaches end of
        // input before any token and becomes null, while end of input after the first token is a
        // syntax error.
        reader.setLenient(true);
        // stays true until the first token is peeked, so an empty document yields null
        boolean isEmpty = true;
        Object result;
        try {
            reader.peek();
            isEmpty = false;
            result = gson.getAdapter(typeToken).read(reader);
        } catch (EOFException e) {
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            result = null;
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonSyntaxException(e);
        } catch (AssertionError e) {
            throw new AssertionError("AssertionError (GSON 2.10.1): " + e.getMessage(), e);
        } finally {
            // Leniency is off again before the trailing check, so anything after the value other
            // than end of document makes the read fail.
            reader.setLenient(false);
        }
        if (result != null) {
            try {
                if (reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        ArrayList arrayList = (ArrayList) result;
        // A null result, from an empty or absent entry, becomes an empty list, so callers never
        // get null.
        return arrayList == null ? new ArrayList(1) : arrayList;
    }

    static {
        DEFAULT_FLAG = 0;
    }
}
