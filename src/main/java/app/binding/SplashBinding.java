package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.manager.brilliant.cimini.R;

/**
 * View binding for the splash page: the progress bar with its percent text and the privacy-policy
 * link.
 */
public final class SplashBinding extends EmptyViewBindingBase {
    public final TextView policyText;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final ConstraintLayout rootView;

    public SplashBinding(ConstraintLayout rootView, ProgressBar progressBar, TextView progressText, TextView policyText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.policyText = policyText;
    }

    public static SplashBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_splash, null, false);
        // missingId always names the view currently being looked up, so a failure reports the
        // first absent id.
        int missingId = R.id.splash_progress_bar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.splash_progress_bar);
        if (progressBar != null) {
            missingId = R.id.splash_progress_text;
            TextView progressText = (TextView) ViewBindings.findChildViewById(inflate, R.id.splash_progress_text);
            if (progressText != null) {
                missingId = R.id.splash_policy_text;
                TextView policyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.splash_policy_text);
                if (policyText != null) {
                    return new SplashBinding((ConstraintLayout) inflate, progressBar, progressText, policyText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
