/*
 * Mutable result of one speed task: a state number starting at 1 and a text value starting empty.
 */
package com.manager.brilliant.cimini.function.networkspeed;

public final class SpeedTaskResultInfo {
    public int state = 1;
    public String value = "";
    
    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.t(new StringBuilder("SpeedTaskResultInfo(state=").append(state)
                .append(", value="), value, ')');
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SpeedTaskResultInfo)) {
            return false;
        } else if (state != ((SpeedTaskResultInfo) obj).state) {
            return false;
        } else if (!com.bumptech.glide.d.e(value, ((SpeedTaskResultInfo) obj).value)) {
            return false;
        } else return true;
    }
    
    @Override
    public final int hashCode() {
        // Computes 31 times the state hash plus the value hash. Both fields are mutable, so
        // changing either one changes equality and the hash.
        int n = (Integer.hashCode(state) * 31);
        return value.hashCode() + n;
    }
}
