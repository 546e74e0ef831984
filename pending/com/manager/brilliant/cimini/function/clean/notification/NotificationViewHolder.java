package com.manager.brilliant.cimini.function.clean.notification;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.e_2;

/**
 * Holds the row's view refs; their root constraint layout becomes the item view.
 */
public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final e_2 binding;

    public NotificationViewHolder(e_2 viewRefs) {
        super((ConstraintLayout) viewRefs.a);
        this.binding = viewRefs;
    }
}
