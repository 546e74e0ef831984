/*
 * Resumes a waiting coroutine with the boolean from canRequestAds once a consent form reports its
 * result. The kind chooses where the consent manager comes from: kind 0 looks it up with
 * ConsentManager.getInstance for the activity, and any other kind reads the field held by
 * MMSplashActivity. The error and message given to onResult are not read. A null manager ends in a
 * throw and the continuation is not resumed.
 */
package com.manager.brilliant.cimini.function.simplify;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.FormError;
import com.manager.brilliant.cimini.function.splash.MMSplashActivity;

import consent.ConsentResultCallback;
import consent.ConsentManager;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ConsentFormCallback implements ConsentResultCallback {
   public final AppCompatActivity activity;
   public final CancellableContinuation continuation;
   // 0: the activity is a MMCommSimplifyFunActivity, otherwise a MMSplashActivity
   public final int kind;

   public ConsentFormCallback(CancellableContinuation continuation, AppCompatActivity activity, int kind) {
      this.kind = kind;
      this.continuation = continuation;
      this.activity = activity;
   }

   @Override
   public final void onResult(FormError error, String message) {
      switch (this.kind) {
         case 0: {
            ConsentManager consentManager = ConsentManager.getInstance(this.activity);
            if (consentManager == null) {
               com.bumptech.glide.d.N("consentManager");
               throw null;
            }

            this.continuation.resumeWith(consentManager.canRequestAds());
            return;
         }
         default: {
            // This cast holds only when a non-zero kind was paired with an MMSplashActivity in the
            // constructor.
            ConsentManager consentManager = ((MMSplashActivity) this.activity).consentManager;
            if (consentManager == null) {
               com.bumptech.glide.d.N("consentManager");
               throw null;
            }

            this.continuation.resumeWith(consentManager.canRequestAds());
            return;
         }
      }
   }
}
