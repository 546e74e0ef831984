/*
 * Finds the detail page's views by id and hands them to DetailPageBaseBinding in the order its
 * constructor expects. The view stub is wrapped in a ViewStubProxy linked back to this binding.
 * Each rebind clears the dirty flag, then runs the pending bindings of the stub's layout once that
 * layout has been inflated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;
import t3.AnalyticsLogger;

public final class DetailPageBinding extends DetailPageBaseBinding {
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sLocalViewIds = new SparseIntArray();

    static {
        sLocalViewIds.put(R.id.hn, 1);
        sLocalViewIds.put(R.id.i9, 2);
        sLocalViewIds.put(R.id.bi, 3);
        sLocalViewIds.put(R.id.bp, 4);
        sLocalViewIds.put(R.id.lv, 5);
        sLocalViewIds.put(R.id.a22, 6);
        sLocalViewIds.put(R.id.io, 7);
        sLocalViewIds.put(R.id.a3_, 8);
        sLocalViewIds.put(R.id.s2, 9);
        sLocalViewIds.put(R.id.lu, 10);
        sLocalViewIds.put(R.id.ij, 11);
        sLocalViewIds.put(R.id.xz, 12);
    }

    public DetailPageBinding(View view, DataBindingComponent dataBindingComponent) {
        // Thirteen slots: the root at 0 and the twelve id-mapped views at 1 to 12.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sLocalViewIds));
    }

    private DetailPageBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 is wrapped in AnalyticsLogger only when a view was found there; otherwise null is
        // passed. The slots are not taken in numeric order: for example, frameB comes from slot 11
        // and textA from slot 12.
        super(dataBindingComponent, view, bindings[1] != null ? new AnalyticsLogger((LinearLayout) bindings[1], 18) : null, (FrameLayout) bindings[2], (FrameLayout) bindings[11], (FrameLayout) bindings[7], (LinearLayout) bindings[10], (CommonTitleLayout) bindings[5], (RecyclerView) bindings[9], (TextView) bindings[12], (TextView) bindings[6], new ViewStubProxy((ViewStub) bindings[8]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The proxy needs its containing binding before the stub is inflated, so that the inflated
        // layout can be given a binding.
        this.stubProxy.setContainingBinding(this);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // getBinding stays null until the stub is inflated, so before then there is nothing to
        // run.
        if ((stubProxy.getBinding()) != null) {
            executeBindingsOn(stubProxy.getBinding());
        }
    }
}
