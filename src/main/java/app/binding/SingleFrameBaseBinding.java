/*
 * Base binding holding one FrameLayout container for subclasses such as FrameTextBinding, with 0
 * observed fields passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class SingleFrameBaseBinding extends ViewDataBinding {
    public final FrameLayout container;

    public SingleFrameBaseBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.container = container;
    }
}
