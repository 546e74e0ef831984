/*
 * Binds a file viewer layout and keeps one expression live: the icon's image follows the expanded
 * flag. setExpanded, or setVariable with id 3, stores the flag, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the
 * instance lock. When either bit is present, it loads one of two drawables from the icon's context
 * and applies it through ImageViewBindingAdapter. The other ten views are simply handed to the
 * base class as fields.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.files.ui.FileViewPager;

public final class FileViewerBinding extends FileViewerBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The IDs here fill slots 2 to 12. Slot 1 is the icon, which mapBindings locates by its
        // binding tag because it carries an expression.
        sViewsWithIds.put(R.id.i9, 2);
        sViewsWithIds.put(R.id.lv, 3);
        sViewsWithIds.put(R.id.kr, 4);
        sViewsWithIds.put(R.id.a1y, 5);
        sViewsWithIds.put(R.id.me, 6);
        sViewsWithIds.put(R.id.tw, 7);
        sViewsWithIds.put(R.id.a38, 8);
        sViewsWithIds.put(R.id.lu, 9);
        sViewsWithIds.put(R.id.zm, 10);
        sViewsWithIds.put(R.id.zn, 11);
        sViewsWithIds.put(R.id.mt, 12);
    }

    public long mDirtyFlags = -1L;

    public FileViewerBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent,
                root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FileViewerBinding(
            DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[2], (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[12], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11]
                , (TextView) bindings[5], (FileViewPager) bindings[8]);
        // Clears the lookup tag from the icon once it has been captured.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full refresh. It falls inside the 0x3 mask in executeBindings, so
            // the icon is drawn on the first pass even if setExpanded was never called.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the expanded variable; any other id returns false so the caller knows it was not
        // accepted.
        if (3 == variableId) {
            // The value is cast and then unboxed, so it must be a non-null Boolean; a null fails
            // with NullPointerException.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setExpanded(boolean Expanded) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with property id 3, the same id that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a bit that a setter sets after this
            // point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        Drawable expandedJavaLangObjectNullIconAndroidDbDataBinderImageViewBindingAdapterSetImageDrawableIconAndroidGraphicsDrawableDrawable = null;

        // Example: after setExpanded(true) the flags are 0x1, 0x1 & 0x3 is nonzero and the icon
        // gets R.drawable.oo; after setExpanded(false) it gets R.drawable.ot.
        if ((dirtyFlags & 0x3L) != 0) {

                if (expanded) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }

                expandedJavaLangObjectNullIconAndroidDbDataBinderImageViewBindingAdapterSetImageDrawableIconAndroidGraphicsDrawableDrawable = expanded ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.oo) : AppCompatResources.getDrawable(icon.getContext(), R.drawable.ot);
        }
        // This uses the same mask as the check above, so a drawable is applied only when one was
        // just chosen; if neither bit is set, the icon keeps its current image.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.icon, expandedJavaLangObjectNullIconAndroidDbDataBinderImageViewBindingAdapterSetImageDrawableIconAndroidGraphicsDrawableDrawable);
        }
    }
}
