/*
 * Computes WhatsApp storage locations once, when the class loads, by pairing the external storage
 * root with fixed suffixes. A fixed list of folder-name variants is kept next to them.
 */
package com.manager.brilliant.cimini.function.clean.whatsapp.manager;

import android.os.Environment;

import java.util.ArrayList;

import app.tracker.CollectionsHelper;

public abstract class WhatsAppMediaPaths {
    public static final String scopedMediaPath;
    public static final String scopedCachePath;
    public static final String legacyMediaPath;
    public static final ArrayList modFolderNames;

    static {
        // The root is read only here, and each constant below is built from it, so a later change
        // of storage root is not reflected.
        String path = Environment.getExternalStorageDirectory().getPath() + "/";
        scopedMediaPath = androidx.compose.material.a_2.l(path, "/Android/media/com.whatsapp/WhatsApp/Media");
        scopedCachePath = androidx.compose.material.a_2.l(path, "/Android/data/com.whatsapp/cache");
        legacyMediaPath = androidx.compose.material.a_2.l(path, "/WhatsApp/Media/");
        // Five entries, in this order.
        modFolderNames = CollectionsHelper.newArrayList(new String[]{"", "FM", "GB", "Aero", "CooCoo"});
    }
}
