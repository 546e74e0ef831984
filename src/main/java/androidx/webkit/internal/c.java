package androidx.webkit.internal;

import android.app.AppOpsManager;

/**
 * App helper (not AndroidX WebKit): the app-op mode of "all files access"
 * (MANAGE_EXTERNAL_STORAGE, API 30+) for a package; 0 is MODE_ALLOWED.
 */
public final class c {
    private c() {
    }

    public static int a(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow("android:manage_external_storage", uid, packageName);
    }
}
