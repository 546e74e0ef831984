/*
 * Value describing one recommendation card: icon, title, content and button resource ids, plus the
 * FunctionType the card leads to. All fields are final and set once in the constructor. equals
 * compares all five fields, and hashCode combines the same five, so equal instances hash alike.
 * toString lists each field by name.
 */
package com.manager.brilliant.cimini.function.clean.result;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.function.base.FunctionType;

import androidx.compose.animation.a_2;

public final class RecommendInfo {
    public final int contentResId;
    public final int actionBtnResId;
    public final int iconResId;
    public final FunctionType recommendType;
    public final int titleResId;

    public RecommendInfo(int i, int i2, int i3, int i4, FunctionType functionType) {
        d.j(functionType, "recommendType");
        this.iconResId = i;
        this.titleResId = i2;
        this.contentResId = i3;
        this.actionBtnResId = i4;
        this.recommendType = functionType;
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields equals compares, ending by adding the type's hash, which keeps
        // the equals and hashCode contract.
        return this.recommendType.hashCode() + a_2.c(this.actionBtnResId, a_2.c(this.contentResId, a_2.c(this.titleResId, Integer.hashCode(this.iconResId) * 31, 31), 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendInfo)) {
            return false;
        }
        RecommendInfo recommendInfo = (RecommendInfo) obj;
        if (this.iconResId != recommendInfo.iconResId) {
            return false;
        }
        if (this.titleResId != recommendInfo.titleResId) {
            return false;
        }
        if (this.contentResId != recommendInfo.contentResId) {
            return false;
        }
        if (this.actionBtnResId != recommendInfo.actionBtnResId) {
            return false;
        }
        // Enum constants are single instances, so identity comparison is enough here.
        if (this.recommendType != recommendInfo.recommendType) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        int i = this.iconResId;
        int i2 = this.titleResId;
        int i3 = this.contentResId;
        int i4 = this.actionBtnResId;
        FunctionType functionType = this.recommendType;
        return "RecommendInfo(iconResId=" + i + ", titleResId=" + i2 + ", contentResId=" + i3 + ", actionBtnResId=" + i4 + ", recommendType=" + functionType + ")";
    }
}
