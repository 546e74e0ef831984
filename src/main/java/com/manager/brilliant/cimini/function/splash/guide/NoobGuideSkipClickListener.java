/*
 * Handles the two buttons of the guide display page. Each passes an event name to a_2.S or a_2.T,
 * starts the next screen and then calls AppHelper.finishActivity on the fragment. Kind 0 starts
 * MMMainActivity with false. Any other kind starts the cleaner through AppLocator with 1, false,
 * false and passes location guide along with the event.
 */
package com.manager.brilliant.cimini.function.splash.guide;

import android.content.Context;
import android.view.View;

import app.util.AppHelper;

import com.manager.brilliant.cimini.function.main.MMMainActivity;

import t3.AppLocator;

public final class NoobGuideSkipClickListener implements View.OnClickListener {
   public final MMNoobGuideDisplayFragment fragment;
   // 0: skip button, otherwise the junk cleaner button
   public final int kind;

   public NoobGuideSkipClickListener(MMNoobGuideDisplayFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            com.bumptech.glide.d.j(this.fragment, "this$0");
            kotlin.reflect.full.a_2.S("event_guide_skip_click");
            MMMainActivity.start(view.getContext(), false);
            // Finishing comes after the start call, so the next screen is launched while this
            // activity is still running.
            AppHelper.finishActivity(this.fragment);
            return;
         default:
            com.bumptech.glide.d.j(this.fragment, "this$0");
            kotlin.reflect.full.a_2.T("event_junk_cleaner_click", "location", "guide");
            Context context = view.getContext();
            com.bumptech.glide.d.i(context, "getContext(...)");
            AppLocator.startCleanActivity(context, 1, false, false);
            AppHelper.finishActivity(this.fragment);
            return;
      }
   }
}
