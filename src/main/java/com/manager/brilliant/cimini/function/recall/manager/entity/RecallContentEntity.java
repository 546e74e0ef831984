/*
 * Parcelable value holding everything one recall message needs: identifiers and texts, an optional
 * icon URL, notification and dialog template lists, a list of integer modes, an action, a
 * language, a regexScene and an optional extra Parcelable. equals and hashCode both use all
 * thirteen fields, so any field added later must join both or equal objects could hash
 * differently. writeToParcel writes the fields in a fixed order, and whatever reads the parcel
 * back through CREATOR must consume them in that same order.
 */
package com.manager.brilliant.cimini.function.recall.manager.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d;
import com.google.android.material.datepicker.u_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RecallContentEntity implements Parcelable {

    public static final Parcelable.Creator<RecallContentEntity> CREATOR = new u_2(11);

    public final String contentId;

    public final String title;

    public final String content;

    public final String positiveText;

    public final String negativeText;

    public final String iconUrl;

    /**
     * Kept as List, though the constructor only accepts ArrayList for this and dialogTemplates.
     */
    public final List<String> notificationTemplates;

    public final List<String> dialogTemplates;

    /**
     * Must be non-null by the time the entity is parceled, since writeToParcel calls mode.size().
     */
    public final List<Integer> mode;

    public final String action;

    public final String language;

    public final String regexScene;

    /**
     * May be null; hashCode maps a null extra to 0, and writeParcelable records a null marker for
     * it.
     */
    public final Parcelable extra;

    /**
     * iconUrl and extra are allowed to be null, which hashCode and toString both cope with.
     */
    public RecallContentEntity(String contentId, String title, String content, String positiveText, String negativeText, String iconUrl, ArrayList notificationTemplates, ArrayList dialogTemplates, List mode, String action, String language, String regexScene, Parcelable extra) {
        d.j(contentId, "contentId");
        d.j(title, "title");
        d.j(content, "content");
        d.j(positiveText, "positive");
        d.j(negativeText, "negative");
        d.j(notificationTemplates, "notificationTemplate");
        d.j(dialogTemplates, "dialogTemplate");
        d.j(action, "action");
        d.j(language, "language");
        d.j(regexScene, "regexScene");
        this.contentId = contentId;
        this.title = title;
        this.content = content;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.iconUrl = iconUrl;
        this.notificationTemplates = notificationTemplates;
        this.dialogTemplates = dialogTemplates;
        this.mode = mode;
        this.action = action;
        this.language = language;
        this.regexScene = regexScene;
        this.extra = extra;
    }

    @Override
    public final int hashCode() {
        // Folds the five required text fields in declaration order, starting from
        // contentId.hashCode() * 31 and passing 31 as the multiplier at each step.
        int textHash = androidx.compose.animation.a_2.g(this.negativeText, androidx.compose.animation.a_2.g(this.positiveText, androidx.compose.animation.a_2.g(this.content, androidx.compose.animation.a_2.g(this.title, this.contentId.hashCode() * 31, 31), 31), 31), 31);
        String iconUrl = this.iconUrl;
        // A null iconUrl adds 0 before the three lists are folded in, so entities differing only
        // by null versus absent values still hash consistently.
        int listHash = androidx.compose.material.a_2.e(this.mode, androidx.compose.material.a_2.e(this.dialogTemplates, androidx.compose.material.a_2.e(this.notificationTemplates, (textHash + (iconUrl == null ? 0 : iconUrl.hashCode())) * 31, 31), 31), 31);
        int tailHash = androidx.compose.animation.a_2.g(this.regexScene, androidx.compose.animation.a_2.g(this.language, androidx.compose.animation.a_2.g(this.action, listHash, 31), 31), 31);
        Parcelable extra = this.extra;
        // The trailing extra is added without a further multiply; a null extra contributes 0.
        return tailHash + (extra != null ? extra.hashCode() : 0);
    }

    @Override
    public final int describeContents() {
        // Zero because none of the written values carries a file descriptor.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallContentEntity)) {
            return false;
        }
        RecallContentEntity recallContentEntity = (RecallContentEntity) obj;
        // Checks fields in declaration order and stops at the first mismatch; this must cover the
        // same fields hashCode does.
        return d.e(this.contentId, recallContentEntity.contentId) && d.e(this.title, recallContentEntity.title) && d.e(this.content, recallContentEntity.content) && d.e(this.positiveText, recallContentEntity.positiveText) && d.e(this.negativeText, recallContentEntity.negativeText) && d.e(this.iconUrl, recallContentEntity.iconUrl) && d.e(this.notificationTemplates, recallContentEntity.notificationTemplates) && d.e(this.dialogTemplates, recallContentEntity.dialogTemplates) && d.e(this.mode, recallContentEntity.mode) && d.e(this.action, recallContentEntity.action) && d.e(this.language, recallContentEntity.language) && d.e(this.regexScene, recallContentEntity.regexScene) && d.e(this.extra, recallContentEntity.extra);
    }

    @Override
    public final String toString() {
        // Labels positive, negative, notificationTemplate and dialogTemplate differ from the field
        // names, so log searches should use these labels.
        return "RecallContentEntity(contentId=" + this.contentId + ", title=" + this.title + ", content=" + this.content
                + ", positive=" + this.positiveText + ", negative=" + this.negativeText + ", iconUrl=" + this.iconUrl
                + ", notificationTemplate=" + this.notificationTemplates + ", dialogTemplate=" + this.dialogTemplates
                + ", mode=" + this.mode + ", action=" + this.action + ", language=" + this.language
                + ", regexScene=" + this.regexScene + ", extra=" + this.extra + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        d.j(parcel, "out");
        // Field order here defines the parcel layout; writeString accepts a null iconUrl.
        parcel.writeString(this.contentId);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.positiveText);
        parcel.writeString(this.negativeText);
        parcel.writeString(this.iconUrl);
        parcel.writeStringList(this.notificationTemplates);
        parcel.writeStringList(this.dialogTemplates);
        // The mode list goes out as a count followed by each value, e.g. [1, 3] writes 2, 1, 3 and
        // an empty list writes only 0.
        parcel.writeInt(this.mode.size());
        Iterator<? extends Number> it = this.mode.iterator();
        while (it.hasNext()) {
            parcel.writeInt(it.next().intValue());
        }
        parcel.writeString(this.action);
        parcel.writeString(this.language);
        parcel.writeString(this.regexScene);
        // Written with writeParcelable, so the extra's class is recorded alongside it and a reader
        // needs a class loader able to find it.
        parcel.writeParcelable(this.extra, flags);
    }
}
