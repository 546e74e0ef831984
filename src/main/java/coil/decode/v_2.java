package coil.decode;

import android.content.Context;

/**
 * App-wide static holder of the application context used by the matrix/device-info code; set by
 * MApp.onCreate.
 */
public final class v_2 {
    public static Context a_4;

    private v_2() {
    }
}
