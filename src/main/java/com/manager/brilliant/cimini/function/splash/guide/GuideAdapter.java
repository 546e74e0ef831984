/*
 * Shows the guide's scan items in a RecyclerView, one row per NoobGuideBean with its title string,
 * an icon that differs while scanning, and its scan result text. A row is inflated and its three
 * child views looked up by id when a holder is created. Binding stores the bean on the holder so
 * the attach and detach callbacks can start or stop the icon animation. The adapter never adds to
 * items itself and reads it by position.
 */
package com.manager.brilliant.cimini.function.splash.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.manager.brilliant.cimini.R;

import java.util.ArrayList;

import views.ContentBinding;

public final class GuideAdapter extends RecyclerView.Adapter {
   /**
    * Rows refresh only when RecyclerView is notified after this list changes.
    */
   public final ArrayList<NoobGuideBean> items = new ArrayList<>();

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      GuideViewHolder holder = (GuideViewHolder) viewHolder;
      com.bumptech.glide.d.j(holder, "holder");
      // position comes from RecyclerView and must be below items' size, else get throws
      // IndexOutOfBoundsException.
      NoobGuideBean bean = this.items.get(position);
      com.bumptech.glide.d.j(bean, "bean");
      // Kept on the holder so onViewAttachedToWindow can tell whether this row is still scanning.
      holder.bean = bean;
      ContentBinding binding = holder.binding;
      ((TextView) binding.titleView).setText(((LinearLayout) binding.rootView).getContext().getString(bean.title));
      // A scanning bean gets drawable q9 and a finished one q8; the icon's animation is started on
      // attach, not here.
      if (bean.scanIng) {
         ((ImageView) binding.iconView).setImageResource(R.drawable.q9);
      } else {
         ((ImageView) binding.iconView).setImageResource(R.drawable.q8);
      }

      ((TextView) binding.detailView).setText(bean.scanResult);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      com.bumptech.glide.d.j(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.d3, parent, false);
      // missingId moves forward before each lookup so the exception names the first view not
      // found, e.g. if l9 exists but a15 does not, the message names a15 and a1y is never looked
      // up.
      int missingId = R.id.l9;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.l9);
      if (icon != null) {
         missingId = R.id.a15;
         TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.a15);
         if (firstText != null) {
            missingId = R.id.a1y;
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.a1y);
            if (secondText != null) {
               ContentBinding binding = new ContentBinding((LinearLayout) view, icon, firstText, secondText, 11);
               return new GuideViewHolder(this, binding);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
      GuideViewHolder holder = (GuideViewHolder) viewHolder;
      com.bumptech.glide.d.j(holder, "holder");
      super.onViewAttachedToWindow(holder);
      NoobGuideBean bean = holder.bean;
      boolean scanning;
      // A holder attached before any bind has no bean and is treated as not scanning.
      if (bean != null) {
         scanning = bean.scanIng;
      } else {
         scanning = false;
      }

      ContentBinding binding = holder.binding;
      // The animation starts on attach and is cleared on detach, so a recycled row does not carry
      // a running animation into another item.
      if (scanning) {
         Animation animation = AnimationUtils.loadAnimation(((LinearLayout) binding.rootView).getContext(), R.anim.p);
         ((ImageView) binding.iconView).startAnimation(animation);
      } else {
         ((ImageView) binding.iconView).clearAnimation();
      }
   }

   @Override
   public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
      GuideViewHolder holder = (GuideViewHolder) viewHolder;
      com.bumptech.glide.d.j(holder, "holder");
      super.onViewDetachedFromWindow(holder);
      // Stops any animation started on attach before the view leaves the window.
      ContentBinding binding = holder.binding;
      ((ImageView) binding.iconView).clearAnimation();
   }
}
