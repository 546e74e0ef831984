/*
 * Wraps a placeholder row's view; the FrameHolderBaseBinding passed in is accepted but not kept.
 */
package com.manager.brilliant.cimini.function.security;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FrameHolderBaseBinding;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view, FrameHolderBaseBinding frameHolderBaseBinding) {
        super(view);
    }
}
