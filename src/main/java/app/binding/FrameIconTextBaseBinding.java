/*
 * Base binding holding a container FrameLayout, a divider view and a text label, each stored as
 * given for subclasses; it passes 0 observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameIconTextBaseBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final View dividerView;
    public final TextView label;

    public FrameIconTextBaseBinding(Object _bindingComponent, View _root, FrameLayout container, View dividerView, TextView label) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.dividerView = dividerView;
        this.label = label;
    }
}
