package com.simplemobiletools.commons.extensions;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.LinkedHashSet;

/**
 * Storage helpers of the file manager. g lists the roots of every mounted storage volume (the
 * shared storage first, then SD cards and USB drives), taken from the app's external files dirs.
 */
public final class a_2 {
    private a_2() {
    }

    public static String[] g(Context context) {
        LinkedHashSet<String> roots = new LinkedHashSet<>();
        roots.add(Environment.getExternalStorageDirectory().getAbsolutePath());
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                int androidDir = path.indexOf("/Android/data");
                roots.add(androidDir > 0 ? path.substring(0, androidDir) : path);
            }
        }
        return roots.toArray(new String[0]);
    }
}
