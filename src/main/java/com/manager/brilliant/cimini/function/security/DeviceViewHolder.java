/*
 * Holds a row view together with its IconLabelRowBinding, so the adapter can set the row's text
 * and icon without looking up views.
 */
package com.manager.brilliant.cimini.function.security;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconLabelRowBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final IconLabelRowBinding binding;

    public DeviceViewHolder(View view, IconLabelRowBinding iconLabelRowBinding) {
        super(view);
        this.binding = iconLabelRowBinding;
    }
}
