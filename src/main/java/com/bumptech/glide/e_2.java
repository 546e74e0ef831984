package com.bumptech.glide;

import android.content.Context;
import android.os.Environment;

import com.simplemobiletools.commons.extensions.a_2;

/**
 * Storage paths of the file manager: w is the shared (internal) storage root, B the first
 * removable volume's root ("" when there is none).
 */
public final class e_2 {
    private e_2() {
    }

    public static String w(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    public static String B(Context context) {
        String internal = w(context);
        for (String root : a_2.g(context)) {
            String trimmed = root.endsWith("/") ? root.substring(0, root.length() - 1) : root;
            if (!trimmed.equals(internal)) {
                return trimmed;
            }
        }
        return "";
    }
}
