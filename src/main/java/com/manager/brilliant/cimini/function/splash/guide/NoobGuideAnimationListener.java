/*
 * When the scan animation ends, reveals the result panel, hides the scan content and posts a new
 * MMNoobGuideDisplayFragment to the view model's scanResults. Start and repeat events are ignored.
 */
package com.manager.brilliant.cimini.function.splash.guide;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import f2.GuideScanBinding;

import resultviews.ScanResultBinding;

import views.ContentBinding;

public final class NoobGuideAnimationListener implements Animation.AnimationListener {
   public final MMNoobGuideScanFragment fragment;

   public NoobGuideAnimationListener(MMNoobGuideScanFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      // Visibility values 0 and 8 below are View.VISIBLE and View.GONE, so the result panel
      // replaces the scan content instead of lying over it.
      GuideScanBinding binding = this.fragment.binding;
      // A null binding ends in a throw, so this end event needs the fragment to still hold its
      // view binding; binding is read again after the first change.
      if (binding == null) {
         com.bumptech.glide.d.N("binding");
         throw null;
      }

      ((ConstraintLayout) ((ScanResultBinding) binding.constraintLayoutDisplay).root).setVisibility(0);
      GuideScanBinding currentBinding = this.fragment.binding;
      if (currentBinding == null) {
         com.bumptech.glide.d.N("binding");
         throw null;
      }

      ((ContentBinding) currentBinding.scanContent).getRoot().setVisibility(8);
      // The scan page is done: the guide goes on to its storage page.
      this.fragment.viewModel.scanResults.setValue(new MMNoobGuideDisplayFragment());
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
   }
}
