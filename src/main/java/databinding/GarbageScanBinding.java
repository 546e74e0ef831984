package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;

/**
 * View binding of the junk scan screen (layout fragment_garbage_scan): animation, the running
 * size (value and unit) and the path being scanned.
 */
public final class GarbageScanBinding implements ViewBinding {
    public final LinearLayout root;
    public final LottieAnimationView animationView;
    public final TextView tvSizeValue;
    public final TextView tvSizeUnit;
    public final TextView subtitleText;

    private GarbageScanBinding(View view) {
        root = (LinearLayout) view;
        animationView = view.findViewById(R.id.garbage_scan_animation);
        tvSizeValue = view.findViewById(R.id.garbage_scan_size_value);
        tvSizeUnit = view.findViewById(R.id.garbage_scan_size_unit);
        subtitleText = view.findViewById(R.id.garbage_scan_subtitle);
    }

    public static GarbageScanBinding inflate(LayoutInflater inflater) {
        return new GarbageScanBinding(inflater.inflate(R.layout.fragment_garbage_scan, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
