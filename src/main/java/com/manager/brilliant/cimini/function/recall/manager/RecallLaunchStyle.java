/*
 * Holds the three texts of a recall launch: notification, dialog and full-screen dialog, each
 * possibly null. It can build a tracking label from them, and equality and hashing cover all three
 * fields and accept nulls.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import java.util.ArrayList;


public final class RecallLaunchStyle {

    public final String dialogText;

    public final String fsiDialogText;

    public final String notificationText;

    public RecallLaunchStyle(String notificationText, String dialogText, String fsiDialogText) {
        this.notificationText = notificationText;
        this.dialogText = dialogText;
        this.fsiDialogText = fsiDialogText;
    }

    /**
     * Lists "notification" and "dialog" for each of those texts that is non-null and non-empty;
     * fsiDialogText is not considered. Both set gives "notification, dialog", only dialog gives
     * "dialog", and neither gives "".
     */
    public final String getShowAndClickTrackValue() {
        ArrayList list = new ArrayList<>();
        String notification = this.notificationText;
        if (notification != null && notification.length() != 0) {
            list.add("notification");
        }
        String dialog = this.dialogText;
        if (dialog != null && dialog.length() != 0) {
            list.add("dialog");
        }
        return android.text.TextUtils.join(", ", list);
    }

    @Override
    public final int hashCode() {
        String notification = this.notificationText;
        // A null field contributes 0, so a style with all three fields null hashes to 0.
        int hash = (notification == null ? 0 : notification.hashCode()) * 31;
        String dialog = this.dialogText;
        int hash2 = (hash + (dialog == null ? 0 : dialog.hashCode())) * 31;
        String fsiDialog = this.fsiDialogText;
        return hash2 + (fsiDialog != null ? fsiDialog.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.a_2.t(new StringBuilder("LaunchStyle(notification=").append(this.notificationText)
                .append(", dialog=").append(this.dialogText).append(", fsiDialog="), this.fsiDialogText, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallLaunchStyle)) {
            return false;
        }
        RecallLaunchStyle recallLaunchStyle = (RecallLaunchStyle) obj;
        // Fields are compared pairwise in declaration order, and the first mismatch returns false.
        if (!com.bumptech.glide.d.e(this.notificationText, recallLaunchStyle.notificationText) || !com.bumptech.glide.d.e(this.dialogText, recallLaunchStyle.dialogText)) {
            return false;
        }
        return com.bumptech.glide.d.e(this.fsiDialogText, recallLaunchStyle.fsiDialogText);
    }
}
