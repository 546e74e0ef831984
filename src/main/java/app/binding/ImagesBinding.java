/*
 * Binds a LinearLayout root with three images and one text for ImageTextBinding. mapBindings fills
 * five slots, and slots 2, 1, 3 and 4 go to the base in that order. The constructor then clears
 * the root's tag and requests a rebind. With no variables, executeBindings just clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.manager.brilliant.cimini.R;

public final class ImagesBinding extends ImageTextBinding {

    // View id -> slot in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // R.id.kv in slot 1 becomes imageView2, R.id.kt in slot 2 becomes imageView1, R.id.lh in
        // slot 3 becomes imageView3, and R.id.a1y in slot 4 becomes textView1.
        viewIds.put(R.id.kv, 1);
        viewIds.put(R.id.a1y, 4);
        viewIds.put(R.id.kt, 2);
        viewIds.put(R.id.lh, 3);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings. invalidateAll resets it to
     * 1.
     */
    public long dirtyFlags = -1L;
    public ImagesBinding(final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ImagesBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The size 5 must exceed the largest slot (4).
        // The order is deliberate: imageView1 gets slot 2 and imageView2 gets slot 1, following
        // the ids mapped above.
        super(bindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3],
               (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // invalidateAll runs last, after every view is assigned and the root's tag is cleared.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written here, so clearing the flag is the whole binding pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
