/*
 * Immutable value holder for a button's normal and unavailable colors, its circle drawable
 * resource, and its background and text colors. Equality and hashing cover all five fields, so two
 * holders with the same resources compare equal and hash alike.
 */
package com.manager.brilliant.cimini.function.main;

import androidx.compose.ui.graphics.ColorCalls;

public final class ButtonResources {
    /**
     * The four long fields hold colors handled through ColorCalls; btnCircleRes is a plain int
     * resource id.
     */
    public final long bgColor;
    public final int btnCircleRes;
    public final long btnColor;
    public final long txtColor;
    public final long unavailableBtnColor;

    public ButtonResources(long btnColor, long unavailableBtnColor, int btnCircleRes, long bgColor, long txtColor) {
        this.btnColor = btnColor;
        this.unavailableBtnColor = unavailableBtnColor;
        this.btnCircleRes = btnCircleRes;
        this.bgColor = bgColor;
        this.txtColor = txtColor;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in constructor order: btnColor, unavailableBtnColor,
        // btnCircleRes and bgColor. The hash of txtColor is added last without a further multiply.
        return ColorCalls.hashCode_impl(this.txtColor) + androidx.compose.material.a_2.b(this.bgColor, androidx.compose.animation.a_2.c(this.btnCircleRes, androidx.compose.material.a_2.b(this.unavailableBtnColor, ColorCalls.hashCode_impl(this.btnColor) * 31, 31), 31), 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonResources)) {
            return false;
        }
        ButtonResources buttonResources = (ButtonResources) obj;
        // Colors are compared through ColorCalls.equals_impl0 and the resource id with ==, which
        // matches the fields that hashCode uses.
        return ColorCalls.equals_impl0(this.btnColor, buttonResources.btnColor) && ColorCalls.equals_impl0(this.unavailableBtnColor, buttonResources.unavailableBtnColor) && this.btnCircleRes == buttonResources.btnCircleRes && ColorCalls.equals_impl0(this.bgColor, buttonResources.bgColor) && ColorCalls.equals_impl0(this.txtColor, buttonResources.txtColor);
    }

    public final String toString() {
        // The label reads BtnRes, not the class name, so log output shows that prefix.
        return "BtnRes(btnColor=" + ColorCalls.toString_impl(this.btnColor) + ", unavailableBtnColor=" + ColorCalls.toString_impl(this.unavailableBtnColor) + ", btnCircleRes=" + this.btnCircleRes + ", bgColor=" + ColorCalls.toString_impl(this.bgColor) + ", txtColor=" + ColorCalls.toString_impl(this.txtColor) + ")";
    }
}
