package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;

/**
 * Data binding of the guide's storage page (layout fragment_noob_guide_display, made by
 * {@link ToolbarListBinding}): the storage animation, the used and free figures, the Get started
 * button and the Junk clean button.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final FrameLayout btnConfirm;
    public final View btnClose;
    public final LottieAnimationView lottie;
    public final TextView titleText;
    public final TextView tvFreePercent;
    public final TextView tvFreeSize;
    public final TextView tvFreeUnit;
    public final TextView tvDesc;
    public final TextView tvUsedPercent;
    public final TextView tvUsedSize;
    public final TextView tvUsedUnit;

    protected BaseToolbarBinding(DataBindingComponent bindingComponent, View root, FrameLayout btnConfirm, View btnClose,
            LottieAnimationView lottie, TextView titleText, TextView tvFreePercent, TextView tvFreeSize, TextView tvFreeUnit,
            TextView tvDesc, TextView tvUsedPercent, TextView tvUsedSize, TextView tvUsedUnit) {
        super(bindingComponent, root, 0);
        this.btnConfirm = btnConfirm;
        this.btnClose = btnClose;
        this.lottie = lottie;
        this.titleText = titleText;
        this.tvFreePercent = tvFreePercent;
        this.tvFreeSize = tvFreeSize;
        this.tvFreeUnit = tvFreeUnit;
        this.tvDesc = tvDesc;
        this.tvUsedPercent = tvUsedPercent;
        this.tvUsedSize = tvUsedSize;
        this.tvUsedUnit = tvUsedUnit;
    }

    /**
     * Inflates the layout and binds it as the app's binder mapper does for it (layout 33).
     */
    public static BaseToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.fragment_noob_guide_display, root, attachToRoot);
        if (attachToRoot) {
            view = root.getChildAt(root.getChildCount() - 1);
        }
        return new ToolbarListBinding(view, null);
    }
}
