/*
 * Walks rootPaths depth first through a ScanCallback: onStart once, then onFind for each file
 * whose path ends with an entry of extensionFilters, or for every file when the filters are null.
 * The cancelled flag is checked before each root and before each directory entry.
 */
package com.ralrobex.garbagescanner.scanner;

import java.io.File;

public final class FileWalker {
    public boolean cancelled;
    public String[] rootPaths;
    public String[] extensionFilters;

    public FileWalker() {
        cancelled = false;
    }

    /**
     * rootPaths must be set; a null array throws when its length is read.
     */
    public final void walk(ScanCallback callback) {
        cancelled = false;
        callback.onStart();
        String[] strArr = rootPaths;
        int length = strArr.length;
        int i = 0;
        while (i < length) {
            String str = strArr[i];
            i++;
            // A cancelled walk ends without calling onFinish
            if (cancelled) {
                return;
            }
            walkPath(str, callback);
        }
        // This passes true only when cancel arrives during the last root, because an earlier
        // cancel returns from the loop.
        callback.onFinish(cancelled);
    }

    public final void walkPath(String str, ScanCallback callback) {
        boolean z = false;
        File file = new File(str);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // Unreadable directories, where listFiles gives null, are skipped silently.
            if (listFiles == null) return;
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                File file2 = listFiles[i];
                if (!cancelled) {
                    String absolutePath = file2.getAbsolutePath();
                    walkPath(absolutePath, callback);
                } else {
                    return;
                }
            }
            return;
        }
        // Any path that is not a directory reaches here, including one that does not exist, which
        // reports size 0.
        String[] strArr = extensionFilters;
        if (strArr != null) {
            int length2 = strArr.length;
            int i = 0;
            while (true) {
                if (i >= length2) {
                    break;
                }
                String str2 = strArr[i];
                i++;
                // The suffix test is case-sensitive: "a.APK" fails against "apk".
                if (str.endsWith(str2)) {
                    z = true;
                    break;
                }
            }
            if (!z) {
                return;
            }
        }
        long length3 = file.length();
        String absolutePath2 = file.getAbsolutePath();
        // itemId is always 0.
        callback.onFind(0, absolutePath2, length3, file.lastModified());
    }
}
