/*
 * Pairs two ModifierBg backgrounds, press and cancel, and compares and hashes them by value.
 */
package com.manager.brilliant.cimini.function.util.compose;

public final class BgSelector {
    public final ModifierBg cancel;
    public final ModifierBg press;

    /**
     * The first argument becomes press and the second cancel, although cancel is declared first.
     */
    public BgSelector(ModifierBg modifierBg, ModifierBg modifierBg2) {
        this.press = modifierBg;
        this.cancel = modifierBg2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BgSelector)) {
            return false;
        }
        BgSelector bgSelector = (BgSelector) obj;
        return com.bumptech.glide.d.e(this.press, bgSelector.press) && com.bumptech.glide.d.e(this.cancel, bgSelector.cancel);
    }

    /**
     * Hash is press times 31 plus cancel, the same order in which equals checks them.
     */
    public final int hashCode() {
        return this.cancel.hashCode() + (this.press.hashCode() * 31);
    }

    public final String toString() {
        return "BgSelector(press=" + this.press + ", cancel=" + this.cancel + ")";
    }
}
