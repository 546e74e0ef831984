/*
 * Value object holding a number string and a unit string. It is compared and hashed by both fields
 * and printed by joining them with no separator, so value "1.5" and unit "GB" print as "1.5GB".
 */
package com.manager.brilliant.cimini.function.util;

import com.bumptech.glide.d;

public final class FormattedSize {
    public final String unit;
    public final String value;

    public FormattedSize(String value, String unit) {
        d.j(value, "value");
        this.value = value;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormattedSize)) {
            return false;
        }
        FormattedSize formattedSize = (FormattedSize) obj;
        if (!d.e(this.value, formattedSize.value) || !d.e(this.unit, formattedSize.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the value's hash plus the unit's hash, so both fields must be
        // non-null when hashCode runs.
        int valueHash = this.value.hashCode() * 31;
        return this.unit.hashCode() + valueHash;
    }

    @Override
    public final String toString() {
        return this.value + this.unit;
    }
}
