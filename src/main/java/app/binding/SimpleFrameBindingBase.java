package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the tips dialog binding (layout dialog_tips): it exposes no views and observes no
 * fields.
 */
public abstract class SimpleFrameBindingBase extends ViewDataBinding {

    public SimpleFrameBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
