/*
 * Base class for data bindings whose layout exposes one animation view, stored in a final field at
 * construction.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AnimationBaseBinding extends ViewDataBinding {
    public final View animationView;

    public AnimationBaseBinding(View view, View animationView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.animationView = animationView;
    }
}
