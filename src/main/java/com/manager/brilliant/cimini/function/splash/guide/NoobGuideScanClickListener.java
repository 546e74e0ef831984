/*
 * Click handler for the guide scan page. Both kinds call the fragment's showIntersAds with the
 * activity and a follow-up action built from the clicked view and the fragment. Kind 0 uses
 * NoobGuideSkipAction once the activity checks pass. Any other kind also requires the skip frame
 * to be fully opaque and uses NoobGuideGetStartedAction.
 */
package com.manager.brilliant.cimini.function.splash.guide;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import f2.GuideScanBinding;

public final class NoobGuideScanClickListener implements View.OnClickListener {
   public final MMNoobGuideScanFragment fragment;
   public final int kind;

   public NoobGuideScanClickListener(MMNoobGuideScanFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            com.bumptech.glide.d.j(this.fragment, "this$0");
            // Both the check on the activity and a non-null activity are required before
            // requireActivity is called below.
            if (com.bumptech.glide.d.A(this.fragment.getActivity()) && this.fragment.getActivity() != null) {
               FragmentActivity activity = this.fragment.requireActivity();
               com.bumptech.glide.d.i(activity, "requireActivity(...)");
               this.fragment.showIntersAds(activity, new NoobGuideSkipAction(view, this.fragment));
            }
            return;
         default:
            com.bumptech.glide.d.j(this.fragment, "this$0");
            if (com.bumptech.glide.d.A(this.fragment.getActivity()) && this.fragment.getActivity() != null) {
               // Alpha must equal exactly 1.0, so a click during a fade-in, at 0.99 say, does
               // nothing.
               GuideScanBinding binding = this.fragment.binding;
               // A null binding ends in a throw instead of ignoring the click.
               if (binding == null) {
                  com.bumptech.glide.d.N("binding");
                  throw null;
               }

               // only reacts once the layout is fully shown
               if (((FrameLayout) binding.skipFrame).getAlpha() == 1.0F) {
                  FragmentActivity activity = this.fragment.requireActivity();
                  com.bumptech.glide.d.i(activity, "requireActivity(...)");
                  this.fragment.showIntersAds(activity, new NoobGuideGetStartedAction(view, this.fragment));
               }
            }
            return;
      }
   }
}
