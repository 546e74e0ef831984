package util;

import android.view.View;

/**
 * Binding helpers the data-binding classes call from executeBindings.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Redraws a bound view after a full rebind.
     */
    public static void refresh(View view) {
        view.invalidate();
    }
}
