package util;

import android.os.Bundle;
import android.view.View;

/**
 * Small helpers the app's classes share: filling an analytics Bundle, redrawing a bound view.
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

    /**
     * Binding adapter of the dialogs' buttons: the view shrinks a little while it is pressed and
     * comes back on release; the touch is not consumed, so clicks still reach the view.
     */
    public static void updateView(View view) {
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (action == android.view.MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100L).start();
            } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start();
            }
            return false;
        });
    }

    /**
     * Binding adapter of the permission guide's icon frame (FrameIconTextBinding): the same press
     * feedback as the dialogs' buttons.
     */
    public static void setupView(View view) {
        updateView(view);
    }

    /**
     * Binding adapter of the headers' titles: draws the text medium-bold (a thin stroke over the
     * regular face).
     */
    public static void applyTextStyle(android.widget.TextView view) {
        view.getPaint().setFakeBoldText(true);
        view.invalidate();
    }

    /**
     * Puts value under key with the Bundle type that fits it; other objects go in as their text.
     */
    public static void putValue(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else {
            bundle.putString(key, value.toString());
        }
    }
}
