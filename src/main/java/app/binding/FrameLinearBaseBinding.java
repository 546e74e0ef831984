/*
 * Base binding that stores a container FrameLayout, a LinearLayout and a divider view as final
 * fields for subclasses such as DialogBaseBinding, passing 0 observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLinearBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LinearLayout linearLayout;
    public final View dividerView;

    public FrameLinearBaseBinding(Object _bindingComponent, View _root, FrameLayout container, LinearLayout linearLayout, View dividerView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.linearLayout = linearLayout;
        this.dividerView = dividerView;
    }
}
