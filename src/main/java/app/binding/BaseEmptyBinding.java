package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that expose no views of their layout (the TikTok video row, the location
 * permission dialog) and observe no fields.
 */
public abstract class BaseEmptyBinding extends ViewDataBinding {

    public BaseEmptyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
