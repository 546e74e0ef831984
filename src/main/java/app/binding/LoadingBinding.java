/*
 * View binding over a ConstraintLayout-rooted layout that holds a progress bar, text views and an
 * animation view, and it is built only through inflate. inflate creates the layout and looks up
 * each required child in a fixed order. It stops at the first child that is absent and throws with
 * that view's resource name. When all children are found, it passes the kept ones to the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;

public final class LoadingBinding implements ViewBinding {
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView detailView;
    public final TextView messageView;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;
    /**
     * When created by inflate this is the same object as rootLayout, because the inflated root is
     * passed for both.
     */
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public LoadingBinding(ConstraintLayout rootView, FrameLayout container, ConstraintLayout contentLayout, ProgressBar progressBar, ConstraintLayout rootLayout, TextView titleView, TextView messageView, AppCompatTextView detailView) {
        this.rootView = rootView;
        this.container = container;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.messageView = messageView;
        this.detailView = detailView;
    }

    public static LoadingBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the caller must attach getRoot() itself.
        View inflate = layoutInflater.inflate(R.layout.an, null, false);
        // missingId is updated just before each lookup, so on failure it names the first absent
        // view; for example, if R.id.lg is missing, it was set to lg one line earlier and the
        // exception reports that name.
        int missingId = R.id.bi;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bi);
        if (frameLayout != null) {
            missingId = R.id.bo;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.bo);
            if (constraintLayout != null) {
                missingId = R.id.l0;
                // This child and several later ones are only checked for presence; the binding
                // keeps no reference to them.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.l0)) != null) {
                    missingId = R.id.lg;
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.lg)) != null) {
                        missingId = R.id.na;
                        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.na)) != null) {
                            missingId = R.id.rc;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.rc);
                            if (progressBar != null) {
                                // The root is cast only after the earlier children are found, and
                                // a root that is not a ConstraintLayout fails with
                                // ClassCastException instead of the missing-view message.
                                ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                missingId = R.id.a08;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(inflate, R.id.a08);
                                if (titleView != null) {
                                    missingId = R.id.a0u;
                                    TextView messageView = (TextView) ViewBindings.findChildViewById(inflate, R.id.a0u);
                                    if (messageView != null) {
                                        missingId = R.id.a0w;
                                        AppCompatTextView detailView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.a0w);
                                        if (detailView != null) {
                                            missingId = R.id.a31;
                                            if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.a31)) != null) {
                                                return new LoadingBinding(rootLayout, frameLayout, constraintLayout, progressBar, rootLayout, titleView, messageView, detailView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since every successful path returns inside the
        // nested checks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the inflated root given at construction.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
