/*
 * Data binding for a layout with a TabLayout that shows one drawable on Icon, chosen from four by
 * two booleans, and styles titleText on full invalidation. setLocked and setVariable ID 4 mark bit
 * 1, setChecked and ID 2 mark bit 2, and invalidateAll sets the flags to 4; each then requests a
 * rebind. executeBindings takes a snapshot of the flags and clears them. It uses Locked to pick
 * between two drawable pairs and Checked to pick within the pair. It calls
 * ViewUtils.applyTextStyle only when bit 4 was set.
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

import com.google.android.material.tabs.TabLayout;
import com.manager.brilliant.cimini.R;

import util.ViewUtils;

public final class ToggleTabBinding extends TabsHeaderBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // IDs go to slots 3 to 7; slots 0 to 2 come from the layout's binding tags, and the
        // constructor clears the tags on those three views.
        viewIndexes.put(R.id.mw, 3);
        viewIndexes.put(R.id.wm, 4);
        viewIndexes.put(R.id.vk, 5);
        viewIndexes.put(R.id.z_, 6);
        viewIndexes.put(R.id.mt, 7);
    }

    public ToggleTabBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndexes));
    }

    // The layout's views are mapped once and shared by the base constructor and the tag resets.
    private ToggleTabBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (LinearLayout) bindings[7], (ConstraintLayout) bindings[3], (TabLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        this.Icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setChecked(boolean value) {
        this.Locked = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The property ID passed to notifyPropertyChanged here and in setLocked equals the
        // variable ID that setVariable routes to that setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setLocked(boolean value) {
        this.Checked = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        long lockedFlag;
        Drawable unlockedDrawable;
        Drawable lockedDrawable;
        Context context;
        int drawableRes;
        int unlockedCheckedFlag;
        int lockedCheckedFlag;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checked = this.Checked;
        boolean locked = this.Locked;
        // Bits 1, 2 and 4 are the inputs; bits 8 and 16 then record whether Locked is false or
        // true, and 32/64 and 128/256 record Checked within each branch but are not read later.
        long changedFlags = dirtyFlags & 7;
        Drawable iconDrawable = null;
        // Example: with Locked true and Checked false, a snapshot of 1 gains 16 and then 32, ot is
        // loaded, and since bit 4 is clear, titleText is left alone.
        if (changedFlags != 0 && changedFlags != 0) {
            if (locked) {
                lockedFlag = 16;
            } else {
                lockedFlag = 8;
            }
            dirtyFlags |= lockedFlag;
        }
        // Only one of 8 and 16 can be set, so at most one drawable is loaded: oo or ot under 16,
        // pb or os under 8.
        if ((dirtyFlags & 24) != 0) {
            if ((dirtyFlags & 16) != 0) {
                if (checked) {
                    lockedCheckedFlag = 64;
                } else {
                    lockedCheckedFlag = 32;
                }
                dirtyFlags |= (long) lockedCheckedFlag;
            }
            if ((dirtyFlags & 8) != 0) {
                if (checked) {
                    unlockedCheckedFlag = 256;
                } else {
                    unlockedCheckedFlag = 128;
                }
                dirtyFlags |= (long) unlockedCheckedFlag;
            }
            if ((dirtyFlags & 16) != 0) {
                if (checked) {
                    context = this.Icon.getContext();
                    drawableRes = R.drawable.oo;
                } else {
                    context = this.Icon.getContext();
                    drawableRes = R.drawable.ot;
                }
                lockedDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                lockedDrawable = null;
            }
            if ((dirtyFlags & 8) != 0) {
                if (checked) {
                    context = this.Icon.getContext();
                    drawableRes = R.drawable.pb;
                } else {
                    context = this.Icon.getContext();
                    drawableRes = R.drawable.os;
                }
                unlockedDrawable = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                unlockedDrawable = null;
            }
        } else {
            unlockedDrawable = null;
            lockedDrawable = null;
        }
        // When Locked is false, the unlocked drawable replaces the locked one, so iconDrawable
        // always matches the branch picked above.
        if ((dirtyFlags & 7) != 0) {
            if (!locked) {
                lockedDrawable = unlockedDrawable;
            }
            iconDrawable = lockedDrawable;
        }
        if ((dirtyFlags & 7) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.Icon, iconDrawable);
        }
        // Only invalidateAll sets bit 4, so the text style is applied on full rebinds and not when
        // a setter alone marks the binding dirty.
        if ((dirtyFlags & 4) != 0) {
            ViewUtils.applyTextStyle(this.titleText);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Booleans are unboxed, so a null value for ID 4 or 2 throws NullPointerException; any
        // other ID is rejected.
        if (4 == variableId) {
            setLocked((Boolean) variable);
        } else if (2 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
