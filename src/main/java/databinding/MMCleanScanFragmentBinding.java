package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CircleProgressBar;

/**
 * View binding of the clean scan screen (layout ck): scan animation and its frame, progress ring,
 * icon, progress and title texts, and the banner slot.
 */
public final class MMCleanScanFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adBannerLayout;
    public final FrameLayout frameLayout;
    public final ImageView iconImage;
    public final LottieAnimationView animationView;
    public final CircleProgressBar progressBar;
    public final TextView titleText;
    public final TextView progressText;

    /** The parts as CleanScanFragmentBindingFactory finds them. */
    public MMCleanScanFragmentBinding(ConstraintLayout root, FrameLayout adBannerLayout, FrameLayout frameLayout, ImageView iconImage,
            LottieAnimationView animationView, CircleProgressBar progressBar, TextView titleText, TextView progressText) {
        this.root = root;
        this.adBannerLayout = adBannerLayout;
        this.frameLayout = frameLayout;
        this.iconImage = iconImage;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.progressText = progressText;
    }

    private MMCleanScanFragmentBinding(View view) {
        this((ConstraintLayout) view, view.findViewById(R.id.bi), view.findViewById(R.id.iy), view.findViewById(R.id.l0),
                view.findViewById(R.id.n_), view.findViewById(R.id.rp), view.findViewById(R.id.wk), view.findViewById(R.id.a0w));
    }

    public static MMCleanScanFragmentBinding inflate(LayoutInflater inflater) {
        return new MMCleanScanFragmentBinding(inflater.inflate(R.layout.ck, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
