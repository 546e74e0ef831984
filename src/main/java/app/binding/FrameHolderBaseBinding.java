/*
 * Base binding that holds only one FrameLayout as its container and passes 0 observed fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameHolderBaseBinding extends ViewDataBinding {
    public final FrameLayout container;

    public FrameHolderBaseBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
