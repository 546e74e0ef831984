/*
 * Abstract base holding frame and overlayView for overlay bindings; it passes zero to
 * ViewDataBinding, so no fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOverlayBinding extends ViewDataBinding {
    public final FrameLayout frame;

    public final View overlayView;
    public FrameOverlayBinding(Object _bindingComponent, View _root, FrameLayout frame, View overlayView) {
        super(_bindingComponent, _root, 0);
        this.frame = frame;
        this.overlayView = overlayView;
    }
}
