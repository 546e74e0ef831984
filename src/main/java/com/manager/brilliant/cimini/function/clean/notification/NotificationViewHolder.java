/*
 * Keeps a row's binding so each bind reaches the row's views without searching again, and makes
 * the binding's root layout the item view.
 */
package com.manager.brilliant.cimini.function.clean.notification;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final NotificationRowBinding binding;

    public NotificationViewHolder(NotificationRowBinding viewRefs) {
        super((ConstraintLayout) viewRefs.a);
        this.binding = viewRefs;
    }
}
