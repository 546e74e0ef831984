/*
 * Keeps the comment input, its caption and the submit button of a rating form in step with the
 * star rating, for either the rate-us activity or the rate-us dialog. The mode given at
 * construction decides how target is cast and which host's rules apply; both hosts expose the
 * views through their binding field. Each rating falls into one of three bands: zero or less, five
 * or more, and anything in between. Each band sets the visibility of all three views and whether
 * submit is enabled.
 */
package com.manager.brilliant.cimini.function.rateus;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import com.bumptech.glide.d;

import app.binding.RatingFormBinding;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    /**
     * 0 selects the activity rules; every other value selects the dialog rules, so target must
     * match the mode.
     */
    public final int mode;
    /**
     * Held as Object and cast on each callback, so a host of the wrong type for the mode fails
     * with a ClassCastException at the first rating change.
     */
    public final Object target;

    public RatingChangeListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Mode 0: the target is the activity.
                MMRateUsActivity mMRateUsActivity = (MMRateUsActivity) target;
                int i = MMRateUsActivity.stabilityParameters;
                d.j(mMRateUsActivity, "this$0");
                // Zero band: a cleared bar (0.0) lands here, and the comment views and the submit
                // button all end at visibility 8, with submit also disabled.
                if (f <= 0.0f) {
                    RatingFormBinding ratingFormBinding = mMRateUsActivity.binding;
                    if (ratingFormBinding == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view = ratingFormBinding.etInput;
                    d.i(view, "etInput");
                    view.setVisibility(8);
                    RatingFormBinding ratingFormBinding2 = mMRateUsActivity.binding;
                    if (ratingFormBinding2 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view2 = ratingFormBinding2.tvCommentBelow;
                    d.i(view2, "tvCommentBelow");
                    view2.setVisibility(8);
                    RatingFormBinding ratingFormBinding3 = mMRateUsActivity.binding;
                    // As with every binding check here, a null binding at this point throws after
                    // the earlier views were already updated.
                    if (ratingFormBinding3 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = ratingFormBinding3.flSubmit;
                    d.i(frameLayout, "flSubmit");
                    // setSubmitEnabled belongs to the activity; the dialog branches call the
                    // dialog's setViewEnabledWithAlpha instead.
                    mMRateUsActivity.setSubmitEnabled(frameLayout, false);
                    RatingFormBinding ratingFormBinding4 = mMRateUsActivity.binding;
                    if (ratingFormBinding4 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout2 = ratingFormBinding4.flSubmit;
                    d.i(frameLayout2, "flSubmit");
                    // Submit is both disabled and set to 8 here, so the other bands must re-enable
                    // it and set it back to 0 before it is usable, which they both do.
                    frameLayout2.setVisibility(8);
                    return;
                } else if (f >= 5.0f) {
                    RatingFormBinding ratingFormBinding5 = mMRateUsActivity.binding;
                    if (ratingFormBinding5 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view3 = ratingFormBinding5.etInput;
                    d.i(view3, "etInput");
                    view3.setVisibility(0);
                    RatingFormBinding ratingFormBinding6 = mMRateUsActivity.binding;
                    if (ratingFormBinding6 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view4 = ratingFormBinding6.tvCommentBelow;
                    d.i(view4, "tvCommentBelow");
                    view4.setVisibility(0);
                    RatingFormBinding ratingFormBinding7 = mMRateUsActivity.binding;
                    if (ratingFormBinding7 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout3 = ratingFormBinding7.flSubmit;
                    d.i(frameLayout3, "flSubmit");
                    mMRateUsActivity.setSubmitEnabled(frameLayout3, true);
                    RatingFormBinding ratingFormBinding8 = mMRateUsActivity.binding;
                    if (ratingFormBinding8 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout4 = ratingFormBinding8.flSubmit;
                    d.i(frameLayout4, "flSubmit");
                    frameLayout4.setVisibility(0);
                    return;
                } else {
                    RatingFormBinding ratingFormBinding9 = mMRateUsActivity.binding;
                    if (ratingFormBinding9 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view5 = ratingFormBinding9.etInput;
                    d.i(view5, "etInput");
                    view5.setVisibility(0);
                    RatingFormBinding ratingFormBinding10 = mMRateUsActivity.binding;
                    if (ratingFormBinding10 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view6 = ratingFormBinding10.tvCommentBelow;
                    d.i(view6, "tvCommentBelow");
                    view6.setVisibility(0);
                    RatingFormBinding ratingFormBinding11 = mMRateUsActivity.binding;
                    if (ratingFormBinding11 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout5 = ratingFormBinding11.flSubmit;
                    d.i(frameLayout5, "flSubmit");
                    mMRateUsActivity.setSubmitEnabled(frameLayout5, true);
                    RatingFormBinding ratingFormBinding12 = mMRateUsActivity.binding;
                    if (ratingFormBinding12 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout6 = ratingFormBinding12.flSubmit;
                    d.i(frameLayout6, "flSubmit");
                    frameLayout6.setVisibility(0);
                    return;
                }
            default:
                // Any other mode: the target is the dialog, whose bands differ from the activity's
                // in two places.
                RateUsDialog rateUsDialog = (RateUsDialog) target;
                int i2 = RateUsDialog.DEFAULT_STYLE;
                d.j(rateUsDialog, "this$0");
                // Zero band in the dialog: the comment views go to visibility 8 but submit keeps
                // visibility 0, only disabled. In the activity, submit is set to 8 as well.
                if (f <= 0.0f) {
                    RatingFormBinding ratingFormBinding13 = rateUsDialog.binding;
                    if (ratingFormBinding13 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view7 = ratingFormBinding13.etInput;
                    d.i(view7, "etInput");
                    view7.setVisibility(8);
                    RatingFormBinding ratingFormBinding14 = rateUsDialog.binding;
                    if (ratingFormBinding14 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view8 = ratingFormBinding14.tvCommentBelow;
                    d.i(view8, "tvCommentBelow");
                    view8.setVisibility(8);
                    RatingFormBinding ratingFormBinding15 = rateUsDialog.binding;
                    if (ratingFormBinding15 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout7 = ratingFormBinding15.flSubmit;
                    d.i(frameLayout7, "flSubmit");
                    rateUsDialog.setViewEnabledWithAlpha(frameLayout7, false);
                    RatingFormBinding ratingFormBinding16 = rateUsDialog.binding;
                    if (ratingFormBinding16 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout8 = ratingFormBinding16.flSubmit;
                    d.i(frameLayout8, "flSubmit");
                    // After the stars are cleared, the dialog still shows a disabled submit button
                    // rather than hiding it.
                    frameLayout8.setVisibility(0);
                    return;
                } else if (f >= 5.0f) {
                    RatingFormBinding ratingFormBinding17 = rateUsDialog.binding;
                    if (ratingFormBinding17 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view9 = ratingFormBinding17.etInput;
                    d.i(view9, "etInput");
                    view9.setVisibility(8);
                    RatingFormBinding ratingFormBinding18 = rateUsDialog.binding;
                    if (ratingFormBinding18 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view10 = ratingFormBinding18.tvCommentBelow;
                    d.i(view10, "tvCommentBelow");
                    view10.setVisibility(8);
                    RatingFormBinding ratingFormBinding19 = rateUsDialog.binding;
                    if (ratingFormBinding19 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout9 = ratingFormBinding19.flSubmit;
                    d.i(frameLayout9, "flSubmit");
                    rateUsDialog.setViewEnabledWithAlpha(frameLayout9, true);
                    RatingFormBinding ratingFormBinding20 = rateUsDialog.binding;
                    if (ratingFormBinding20 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout10 = ratingFormBinding20.flSubmit;
                    d.i(frameLayout10, "flSubmit");
                    frameLayout10.setVisibility(0);
                    return;
                } else {
                    RatingFormBinding ratingFormBinding21 = rateUsDialog.binding;
                    if (ratingFormBinding21 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view11 = ratingFormBinding21.etInput;
                    d.i(view11, "etInput");
                    view11.setVisibility(0);
                    RatingFormBinding ratingFormBinding22 = rateUsDialog.binding;
                    if (ratingFormBinding22 == null) {
                        d.N("binding");
                        throw null;
                    }
                    View view12 = ratingFormBinding22.tvCommentBelow;
                    d.i(view12, "tvCommentBelow");
                    view12.setVisibility(0);
                    RatingFormBinding ratingFormBinding23 = rateUsDialog.binding;
                    if (ratingFormBinding23 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout11 = ratingFormBinding23.flSubmit;
                    d.i(frameLayout11, "flSubmit");
                    rateUsDialog.setViewEnabledWithAlpha(frameLayout11, true);
                    RatingFormBinding ratingFormBinding24 = rateUsDialog.binding;
                    if (ratingFormBinding24 == null) {
                        d.N("binding");
                        throw null;
                    }
                    FrameLayout frameLayout12 = ratingFormBinding24.flSubmit;
                    d.i(frameLayout12, "flSubmit");
                    frameLayout12.setVisibility(0);
                    return;
                }
        }
    }
}
