package kotlin.reflect.jvm.internal;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.List;

/**
 * The app's own permission check kept under a library-looking name: {@link #a0} tells whether
 * every one of the permissions is denied for good (not granted, and the system no longer shows a
 * rationale for it), so asking again would show nothing and only the settings page can grant it.
 */
public final class a1 {
    private a1() {
    }

    public static boolean a0(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return false;
            }
        }
        return true;
    }
}
