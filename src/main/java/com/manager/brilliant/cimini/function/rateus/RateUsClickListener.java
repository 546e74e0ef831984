/*
 * Handles the two buttons of the rate-us screen through one listener whose mode picks the action.
 * Mode 0 submits. A rating of exactly five stars records the praise and opens the app's own store
 * page, and any other rating shows a toast from resource i0. In both cases the rating is then
 * logged as event_praise_guide_click and the screen closes. Other modes only close it.
 */
package com.manager.brilliant.cimini.function.rateus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.MApp;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.util.AdDispatcher;

import app.binding.RatingFormBinding;

import kotlin.Lazy;

import t3.AppLocator;

public final class RateUsClickListener implements View.OnClickListener {
    public final int mode;
    public final MMRateUsActivity activity;

    public RateUsClickListener(MMRateUsActivity mMRateUsActivity, int i) {
        this.mode = i;
        this.activity = mMRateUsActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MMRateUsActivity mMRateUsActivity = this.activity;
        switch (mode) {
            case 0:
                int i = MMRateUsActivity.stabilityParameters;
                d.j(mMRateUsActivity, "this$0");
                RatingFormBinding ratingFormBinding = mMRateUsActivity.binding;
                // A null binding throws before anything is recorded or launched.
                if (ratingFormBinding == null) {
                    d.N("binding");
                    throw null;
                }
                // Only exactly 5.0 goes to the store, so 4.5 or 0 takes the toast branch.
                if (ratingFormBinding.ratingBar.getRating() == 5.0f) {
                    Lazy instance = FiveStarPraiseManager.instance;
                    AppLocator.onFiveStarPraise();
                    Context applicationContext = mMRateUsActivity.getApplicationContext();
                    // Without an application context the store step is skipped, but logging and
                    // finish still run.
                    if (applicationContext != null) {
                        Uri uri = Uri.parse("market://details?id=" + applicationContext.getPackageName());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // Restricting the intent to the store package means no other app handles
                        // it; if the store is absent the launch throws and is caught below.
                        intent.setPackage("com.android.vending");
                        intent.addFlags(268435456);
                        try {
                            mMRateUsActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    String baseUrl = MApp.Companion.getBASEURL();
                    AdDispatcher.showResourceToast(R.string.i0, AppLocator.getContext());
                }
                // The binding is read again for logging, so a null here throws after the store or
                // toast step has already run.
                RatingFormBinding ratingFormBinding2 = mMRateUsActivity.binding;
                if (ratingFormBinding2 != null) {
                    kotlin.reflect.full.a_2.T("event_praise_guide_click", "star", ratingFormBinding2.ratingBar.getRating());
                    mMRateUsActivity.finish();
                    return;
                }
                d.N("binding");
                throw null;
            default:
                int i2 = MMRateUsActivity.stabilityParameters;
                d.j(mMRateUsActivity, "this$0");
                mMRateUsActivity.finish();
                return;
        }
    }
}
