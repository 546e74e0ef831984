/*
 * Maps a NativeStyle to a layout resource id. Three styles have layouts, and both null and any
 * other style give 0.
 */
package com.manager.brilliant.cimini.function.ads;

import com.manager.brilliant.cimini.R;

public final class NativeStyleLayout {
    public final NativeStyle style;

    public NativeStyleLayout(NativeStyle style) {
        this.style = style;
    }

    public final int getLayoutRes() {
        NativeStyle style = this.style;
        // A switch on a null enum throws NullPointerException, so null has to be handled before
        // the switch.
        if (style == null) {
            return 0;
        }
        switch (style) {
            case CUSTOM_WHITE_BIG:
                return R.layout.au;
            case CUSTOM_WHITE_CORNER:
                return R.layout.av;
            case CUSTOM_WHITE:
                return R.layout.aw;
            default:
                return 0;
        }
    }
}
