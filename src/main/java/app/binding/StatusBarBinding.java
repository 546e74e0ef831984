/*
 * Data binding for a layout whose only bound value is the playing flag, shown as one of two
 * drawables on statusIcon. setPlaying, or setVariable with ID 3, stores the value, marks bit 1
 * dirty and requests a rebind; invalidateAll sets bit 2. executeBindings takes a snapshot of the
 * flags and clears them under the lock, then reloads the drawable if either bit is set. The other
 * mapped views go to the base class and are not touched here.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.manager.brilliant.cimini.R;

public final class StatusBarBinding extends StatusBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // IDs go to slots 2 to 12; slots 0 and 1 are filled from the layout's binding tags, and
        // the constructor clears the tags of statusIcon and the slot 0 root.
        viewIndexes.put(R.id.i9, 2);
        viewIndexes.put(R.id.lv, 3);
        viewIndexes.put(R.id.kr, 4);
        viewIndexes.put(R.id.a1y, 5);
        viewIndexes.put(R.id.me, 6);
        viewIndexes.put(R.id.tw, 7);
        viewIndexes.put(R.id.l1, 8);
        viewIndexes.put(R.id.lu, 9);
        viewIndexes.put(R.id.zm, 10);
        viewIndexes.put(R.id.zn, 11);
        viewIndexes.put(R.id.mt, 12);
    }

    public StatusBarBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and the tag resets.
    private StatusBarBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[12], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setPlaying(boolean value) {
        this.playing = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Property ID 3 matches the ID that setVariable accepts, so observers and setVariable use
        // the same key.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long playingFlag;
        Drawable drawable;
        Context context;
        int drawableRes;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 2, and 2 & 3 is nonzero, so with playing
        // false the ot drawable is loaded and set on statusIcon.
        boolean playing = this.playing;
        if ((dirtyFlags & 3) == 0 || (dirtyFlags & 3) == 0) {
            drawable = null;
        } else {
            // Bits 8 and 4 only record which branch was taken; nothing later reads them.
            if (playing) {
                playingFlag = 8;
            } else {
                playingFlag = 4;
            }
            dirtyFlags |= playingFlag;
            if (playing) {
                context = this.statusIcon.getContext();
                drawableRes = R.drawable.oo;
            } else {
                context = this.statusIcon.getContext();
                drawableRes = R.drawable.ot;
            }
            drawable = AppCompatResources.getDrawable(context, drawableRes);
        }
        if ((dirtyFlags & 3) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, drawable);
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
            // Assigns rather than OR-ing, so a pending bit 1 is replaced, but bit 2 alone still
            // triggers the full drawable update.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (3 != variableId) {
            return false;
        }
        // The Boolean is unboxed, so a null value throws NullPointerException.
        setPlaying((Boolean) variable);
        return true;
    }
}
