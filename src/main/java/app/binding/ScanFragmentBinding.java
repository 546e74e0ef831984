package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the notification scan page (layout cj): the scan animation and the running count.
 */
public final class ScanFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LottieAnimationView animView;
    public final AppCompatTextView countText;

    public ScanFragmentBinding(ConstraintLayout rootView, LottieAnimationView animView, AppCompatTextView countText) {
        this.rootView = rootView;
        this.animView = animView;
        this.countText = countText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
