/*
 * Finds two image views and four text views by id under a ConstraintLayout root and passes them to
 * ImageTextBaseBinding. Nothing is bound to them: setVariable accepts any id without storing it,
 * no field is observed, and executeBindings only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

public final class ImagePairTextBinding extends ImageTextBaseBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        sLocalViewIds.put(R.id.ks, 1);
        sLocalViewIds.put(R.id.ye, 2);
        sLocalViewIds.put(R.id.kt, 3);
        sLocalViewIds.put(R.id.kz, 4);
        sLocalViewIds.put(R.id.a1g, 5);
        sLocalViewIds.put(R.id.zc, 6);
        sLocalViewIds.put(R.id.z6, 7);
    }

    public ImagePairTextBinding(View view, DataBindingComponent dataBindingComponent) {
        // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sLocalViewIds));
    }

    private ImagePairTextBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 3 and 4 are taken as the images, then slots 2, 7, 6 and 5 as the text views, in
        // that order.
        super(dataBindingComponent, view, (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Invalidating after the views are stored schedules the first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
