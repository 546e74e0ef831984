package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CircleProgressBar;

/**
 * View binding of the cleaning screen (layout c_): cleaning animation and its frame, progress ring,
 * progress and title texts, and the banner slot.
 */
public final class MMCleanCleanFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adBannerLayout;
    public final FrameLayout frameLayout;
    public final LottieAnimationView animationView;
    public final CircleProgressBar progressBar;
    public final TextView titleText;
    public final TextView progressText;

    /** The parts as CleanFragmentBindingFactory finds them. */
    public MMCleanCleanFragmentBinding(ConstraintLayout root, FrameLayout adBannerLayout, FrameLayout frameLayout,
            LottieAnimationView animationView, CircleProgressBar progressBar, TextView titleText, TextView progressText) {
        this.root = root;
        this.adBannerLayout = adBannerLayout;
        this.frameLayout = frameLayout;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.progressText = progressText;
    }

    private MMCleanCleanFragmentBinding(View view) {
        this((ConstraintLayout) view, view.findViewById(R.id.bi), view.findViewById(R.id.iy), view.findViewById(R.id.n_),
                view.findViewById(R.id.rp), view.findViewById(R.id.wk), view.findViewById(R.id.a0w));
    }

    public static MMCleanCleanFragmentBinding inflate(LayoutInflater inflater) {
        return new MMCleanCleanFragmentBinding(inflater.inflate(R.layout.c_, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
