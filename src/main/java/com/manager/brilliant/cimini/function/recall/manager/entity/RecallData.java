/*
 * Parcelable describing one recall to show: which function type it serves, its scene, the
 * RecallContentEntity with its texts, the Intent to fire, an icon id, optional trigger extras, a
 * UI template, the original alert type, a launch style and a trigger code. type, content, icon and
 * uiTemplate stay assignable after construction while the rest are final. Because hashCode covers
 * those mutable fields, changing one while the object sits in a hash-based collection leaves it
 * filed under its old hash. writeToParcel fixes the field order a reader must follow.
 */
package com.manager.brilliant.cimini.function.recall.manager.entity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.material.datepicker.u_2;
import com.manager.brilliant.cimini.function.base.FunctionType;

public final class RecallData implements Parcelable {

    public static final Parcelable.Creator<RecallData> CREATOR = new u_2(12);

    /**
     * Reassignable, like content, icon and uiTemplate; changing any of them also changes equals
     * and hashCode results.
     */
    public FunctionType type;

    public final String scene;

    public RecallContentEntity content;

    public final Intent intent;

    public int icon;

    /**
     * Optional; hashCode treats null as 0 and writeBundle accepts null.
     */
    public final Bundle triggerExtras;

    public String uiTemplate;

    public final int originalAlertType;

    public final String launchStyle;

    public final int trigger;

    /**
     * triggerExtras is the only object parameter allowed to be null.
     */
    public RecallData(FunctionType type, String scene, RecallContentEntity content, Intent intent, int icon, Bundle triggerExtras, String uiTemplate, int originalAlertType, String launchStyle, int trigger) {
        d.j(type, "type");
        d.j(scene, "scene");
        d.j(content, "content");
        d.j(intent, "intent");
        d.j(uiTemplate, "uiTemplate");
        d.j(launchStyle, "launchStyle");
        this.type = type;
        this.scene = scene;
        this.content = content;
        this.intent = intent;
        this.icon = icon;
        this.triggerExtras = triggerExtras;
        this.uiTemplate = uiTemplate;
        this.originalAlertType = originalAlertType;
        this.launchStyle = launchStyle;
        this.trigger = trigger;
    }

    @Override
    public final int hashCode() {
        // Folds type, scene, content, intent and icon in declaration order with multiplier 31,
        // starting from type.hashCode() * 31.
        int iconHash = androidx.compose.animation.a_2.c(this.icon, (this.intent.hashCode() + ((this.content.hashCode() + androidx.compose.animation.a_2.g(this.scene, this.type.hashCode() * 31, 31)) * 31)) * 31, 31);
        Bundle bundle = this.triggerExtras;
        // The trigger hash is added last without a further multiply, after triggerExtras,
        // uiTemplate, originalAlertType and launchStyle are folded in.
        return Integer.hashCode(this.trigger) + androidx.compose.animation.a_2.g(this.launchStyle, androidx.compose.animation.a_2.c(this.originalAlertType, androidx.compose.animation.a_2.g(this.uiTemplate, (iconHash + (bundle == null ? 0 : bundle.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecallData(type=");
        sb.append(this.type);
        sb.append(", scene=");
        sb.append(this.scene);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", intent=");
        sb.append(this.intent);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", triggerExtras=");
        sb.append(this.triggerExtras);
        sb.append(", uiTemplate=");
        sb.append(this.uiTemplate);
        sb.append(", originalAlertType=");
        sb.append(this.originalAlertType);
        sb.append(", launchStyle=");
        sb.append(this.launchStyle);
        sb.append(", trigger=");
        return androidx.compose.animation.a_2.s(sb, this.trigger, ')');
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallData)) {
            return false;
        }
        RecallData recallData = (RecallData) obj;
        // type is compared with == because enum constants are singletons; icon, originalAlertType
        // and trigger are plain int comparisons.
        return this.type == recallData.type && d.e(this.scene, recallData.scene) && d.e(this.content, recallData.content) && d.e(this.intent, recallData.intent) && this.icon == recallData.icon && d.e(this.triggerExtras, recallData.triggerExtras) && d.e(this.uiTemplate, recallData.uiTemplate) && this.originalAlertType == recallData.originalAlertType && d.e(this.launchStyle, recallData.launchStyle) && this.trigger == recallData.trigger;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        d.j(parcel, "out");
        // The enum goes out by its name(), so renaming a FunctionType constant changes what gets
        // written and what a reader can map back.
        parcel.writeString(this.type.name());
        parcel.writeString(this.scene);
        // content is written inline through its own writeToParcel with no class name or null
        // marker, so it must be non-null and a reader must decode it in place.
        this.content.writeToParcel(parcel, flags);
        // The intent, unlike content, goes through writeParcelable and so carries its class name
        // in the parcel.
        parcel.writeParcelable(this.intent, flags);
        parcel.writeInt(this.icon);
        parcel.writeBundle(this.triggerExtras);
        parcel.writeString(this.uiTemplate);
        parcel.writeInt(this.originalAlertType);
        parcel.writeString(this.launchStyle);
        parcel.writeInt(this.trigger);
    }
}
