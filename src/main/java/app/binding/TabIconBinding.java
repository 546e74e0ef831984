/*
 * Binds a tab layout whose tabIcon image follows two boolean variables, darkMode and selected,
 * held in TabToolbarBinding. setVariable routes ids to the setters; each setter stores its value,
 * ORs its own bit into mDirtyFlags under the lock, notifies observers and requests a rebind, while
 * invalidateAll sets bit 0x4 instead. executeBindings then reads and clears the flags, loads only
 * the drawable for the current selected state, picks the dark or light resource by darkMode, and
 * sets it on tabIcon.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.manager.brilliant.cimini.R;

public final class TabIconBinding extends TabToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mu, 2);
        sViewsWithIds.put(R.id.vk, 3);
        sViewsWithIds.put(R.id.mt, 4);
    }

    public TabIconBinding(View root, DataBindingComponent bindingComponent) {
        // Slots 0 and 1 are not listed, so mapBindings finds the root and tabIcon through binding
        // tags; the constructor clears both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TabIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        super(bindingComponent, root, (ImageView) bindingViews[1], (LinearLayout) bindingViews[4], (TabLayout) bindingViews[3]);
        // views without a field are still checked against the expected types
        LinearLayout boundView2 = (LinearLayout) bindingViews[2];

        this.tabIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindingViews[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies inside the 0x7 mask executeBindings tests, so the first pass sets a
            // drawable even before either setter runs, using the fields' default false values.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 4 is darkMode, 2 is selected
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            // The cast unboxes a Boolean, so null for either id throws NullPointerException and
            // another type throws ClassCastException.
            setDarkMode((boolean) variable);
        }
        else if (2 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDarkMode(boolean darkMode) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.darkMode = darkMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 matches the id setVariable routes to darkMode, so observers of that property hear
        // the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean darkMode = this.darkMode;
        boolean selected = this.selected;
        Drawable tabIconDrawable = null;
        Drawable selectedDrawable;
        Drawable unselectedDrawable;
        // Any of the three source bits chooses one branch bit, 0x10 when selected and 0x8
        // otherwise, so only one of the two drawables is loaded below.
        if ((dirtyFlags & 0x7L) != 0) {
            if (selected) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x10L) != 0) {
                dirtyFlags |= darkMode ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= darkMode ? 0x100L : 0x80L;
            }
            // Worked case: after setDarkMode(true) with selected false, flags are 0x1, then 0x8 is
            // added, selectedDrawable stays null and unselectedDrawable is R.drawable.pb, which
            // the choice below picks.
            selectedDrawable = (dirtyFlags & 0x10L) != 0
                    ? AppCompatResources.getDrawable(tabIcon.getContext(), darkMode ? R.drawable.oo : R.drawable.ot) : null;
            if ((dirtyFlags & 0x8L) != 0) {
                unselectedDrawable = AppCompatResources.getDrawable(tabIcon.getContext(), darkMode ? R.drawable.pb : R.drawable.os);
            }
            else {
                unselectedDrawable = null;
            }
        }
        else {
            unselectedDrawable = null;
            selectedDrawable = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The choice uses the same selected value that set 0x10 or 0x8, so it always picks the
            // drawable that was loaded, never the null one.
            tabIconDrawable = selected ? selectedDrawable : unselectedDrawable;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tabIcon, tabIconDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): darkMode
        flag 1 (0x2L): selected
        flag 2 (0x4L): null
        flag 3 (0x8L): selected is false
        flag 4 (0x10L): selected is true
        flag 5 (0x20L): selected, darkMode is false
        flag 6 (0x40L): selected, darkMode is true
        flag 7 (0x80L): not selected, darkMode is false
        flag 8 (0x100L): not selected, darkMode is true
    flag mapping end*/
}
