/*
 * Row holder that keeps the inflated binding, its adapter, and the last bound bean, which stays
 * null until onBindViewHolder runs.
 */
package com.manager.brilliant.cimini.function.splash.guide;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import views.ContentBinding;

public final class GuideViewHolder extends RecyclerView.ViewHolder {
   public final GuideAdapter adapter;
   public final ContentBinding binding;
   /**
    * Not final because each bind replaces it as the holder is reused.
    */
   public NoobGuideBean bean;

   public GuideViewHolder(GuideAdapter adapter, ContentBinding binding) {
      super((LinearLayout) binding.rootView);
      this.adapter = adapter;
      this.binding = binding;
   }
}
