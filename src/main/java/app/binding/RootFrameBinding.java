/*
 * Plain ViewBinding over a ConstraintLayout and a FrameLayout, with no data binding state. getRoot
 * returns the ConstraintLayout, so the FrameLayout is reached only through componentRoot1.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootFrameBinding implements ViewBinding {

    public final ConstraintLayout componentRoot;
    public final FrameLayout componentRoot1;
    public RootFrameBinding(final ConstraintLayout componentRoot, final FrameLayout componentRoot1) {
        this.componentRoot = componentRoot;
        this.componentRoot1 = componentRoot1;
    }

    @Override
    public final View getRoot() {
        return componentRoot;
    }
}
