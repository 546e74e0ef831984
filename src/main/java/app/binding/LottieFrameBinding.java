/*
 * Data binding for a layout whose FrameLayout root holds a Lottie animation view and which has no
 * bindable variables. The public constructor maps the layout into two slots: the root at 0 and the
 * view with R.id.ln at 1. The private constructor splits these between the base class and
 * container. executeBindings only clears the dirty flag, so this binding updates no view after
 * construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;

public final class LottieFrameBinding extends AnimationBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final FrameLayout container;
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.ln, 1);
    }

    public LottieFrameBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and the container field.
    private LottieFrameBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, (LottieAnimationView) bindings[1], dataBindingComponent);
        // Starts with every bit set; invalidateAll below overwrites it with 1, and the next
        // executeBindings resets it to 0, after which hasPendingBindings reports false.
        this.dirtyFlags = -1;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
