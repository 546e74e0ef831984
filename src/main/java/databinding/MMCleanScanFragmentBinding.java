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
 * View binding of the clean scan screen (layout ck): scan animation, progress ring, icon, progress
 * and title texts, and the banner slot.
 */
public final class MMCleanScanFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout adBannerLayout;
    public final LottieAnimationView animationView;
    public final CircleProgressBar progressBar;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView progressText;

    private MMCleanScanFragmentBinding(View view) {
        root = (ConstraintLayout) view;
        adBannerLayout = view.findViewById(R.id.bi);
        animationView = view.findViewById(R.id.n_);
        progressBar = view.findViewById(R.id.rp);
        iconImage = view.findViewById(R.id.l0);
        titleText = view.findViewById(R.id.wk);
        progressText = view.findViewById(R.id.a0w);
    }

    public static MMCleanScanFragmentBinding inflate(LayoutInflater inflater) {
        return new MMCleanScanFragmentBinding(inflater.inflate(R.layout.ck, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
