/*
 * Turns an ad load result into one of two outcomes, chosen by kind. For kinds 0 and 1 it resumes a
 * suspended coroutine with an AdResult that pairs the scene name with the loaded ads, or with null
 * when loading fails or yields no ads. For any other kind it tags the loaded ad with a page name
 * extra, shows it on the guide fragment's activity and sets the loader's e field to -1. The two
 * Object fields change meaning with kind, so each branch's casts hold only if the constructor got
 * arguments matching that kind.
 */
package com.manager.brilliant.cimini.function.simplify;

import androidx.fragment.app.Fragment;

import adapi.AdBase;

import adapi.AdLoadListener;
import adkit.AdLoader;
import adapi.AdProvider;

import com.manager.brilliant.cimini.function.splash.AdResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdLoadCallback implements AdLoadListener {
   // scene name (kinds 0 and 1) or the guide scan fragment (other kinds)
   public final Object callback;
   // continuation (kinds 0 and 1) or the ad loader (other kinds)
   public final Object continuation;
   /**
    * Chooses the branch in both callbacks; kinds 0 and 1 run identical code here.
    */
   public final int kind;

   public AdLoadCallback(int kind, Object continuation, Object callback) {
      this.kind = kind;
      this.continuation = continuation;
      this.callback = callback;
   }

   @Override
   public final void onLoadFailure() {
      switch (this.kind) {
         case 0:
            ((Continuation) this.continuation).resumeWith(null);
            return;
         case 1:
            ((Continuation) this.continuation).resumeWith(null);
            return;
         default:
            ((com.zenralix.midevex.loader.b) (AdLoader) this.continuation).e = -1L;
            return;
      }
   }

   @Override
   public final void onLoadSuccess(AdProvider ads) {
      // unit stays non-null only when ads were delivered; a null unit below marks the case that
      // still needs resuming.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            if (ads != null) {
               Continuation continuation = (Continuation) this.continuation;
               String sceneName = (String) this.callback;
               continuation.resumeWith(new AdResult(sceneName, ads));
            } else {
               unit = null;
            }

            // unit is null here only when ads was null, so the continuation is resumed once on
            // either path, with an AdResult or with null.
            if (unit == null) {
               ((Continuation) this.continuation).resumeWith(null);
            }
            return;
         case 1:
            if (ads != null) {
               Continuation continuation = (Continuation) this.continuation;
               String sceneName = (String) this.callback;
               continuation.resumeWith(new AdResult(sceneName, ads));
            } else {
               unit = null;
            }

            if (unit == null) {
               ((Continuation) this.continuation).resumeWith(null);
            }
            return;
         default: {
            Fragment fragment = (Fragment) this.callback;
            // Unless the check on the fragment's activity passes, nothing is tagged or shown and e
            // is left as it was.
            if (com.bumptech.glide.d.A(fragment.getActivity())) {
               if (ads != null) {
                  // The extra is put before show is called, so the ad already carries the page
                  // name when displayed.
                  AdBase ad = (AdBase) ((com.zenralix.midevex.loader.d) ads).a();
                  if (ad != null) {
                     ((AdBase) ad).putExtra("new_guide_standalone", "page_name");
                  }
               }

               if (ads != null) {
                  AdBase ad = (AdBase) ((com.zenralix.midevex.loader.d) ads).a();
                  if (ad != null) {
                     ad.show(fragment.getActivity());
                  }
               }

               ((com.zenralix.midevex.loader.b) (AdLoader) this.continuation).e = -1L;
            }
            return;
         }
      }
   }
}
