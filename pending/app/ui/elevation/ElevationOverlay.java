/*
 * Reads theme colors, a theme flag and display density once at construction; blendElevationOverlay
 * then turns an elevation into a fraction, combines the input color with the stored surface color
 * at that fraction, and adds a faint overlay, keeping the caller's alpha.
 */
package app.ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import coil.decode.v_2;

import com.manager.brilliant.cimini.R;

import theme.ThemeAttrUtils;

public final class ElevationOverlay {
    /**
     * Rounds to 5, so the overlay color is composited at alpha 5 out of 255.
     */
    public static final int OVERLAY_ALPHA = ((int) Math.round(5.1000000000000005d));
    public final int colorSurfaceVariant;
    public final float density;
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;

    public ElevationOverlay(Context context) {
        boolean z = ThemeAttrUtils.getBoolean(context, R.attr.lf, false);
        int i = v_2.q(context, R.attr.le, 0);
        int i2 = v_2.q(context, R.attr.ld, 0);
        int i3 = v_2.q(context, R.attr.hm, 0);
        float f = context.getResources().getDisplayMetrics().density;
        this.enabled = z;
        this.surfaceColor = i;
        this.overlayColor = i2;
        this.colorSurfaceVariant = i3;
        this.density = f;
    }

    public final int blendElevationOverlay(float f, int i) {
        float f3;
        float f2 = this.density;
        if (f2 <= 0.0f || f <= 0.0f) {
            f3 = 0.0f;
        } else {
            // With density 2 and f 8: ln(1 + 4) ≈ 1.609, times 4.5 plus 2 gives 9.24, over 100
            // gives about 0.092; any positive f gives at least 0.02, and the result is capped at
            // 1.
            f3 = ((((float) Math.log1p((double) (f / f2))) * 4.5f) + 2.0f) / 100.0f;
            if (f3 > 1.0f) {
                f3 = 1.0f;
            }
        }
        // The input alpha is saved, the color is made opaque for the combination, and the saved
        // alpha is restored on return.
        int alpha = Color.alpha(i);
        int colorWithAlpha = v_2.K(f3, ColorUtils.setAlphaComponent(i, 255), this.surfaceColor);
        if (f3 > 0.0f) {
            int i2 = this.overlayColor;
            if (i2 != 0) {
                colorWithAlpha = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, OVERLAY_ALPHA), colorWithAlpha);
            }
        }
        return ColorUtils.setAlphaComponent(colorWithAlpha, alpha);
    }
}
