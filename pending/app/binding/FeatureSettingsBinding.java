/*
 * Binds a settings-panel layout to MainPanelBinding's view fields. The id table and mapBindings
 * locate 48 views; the private constructor hands most of them to the superclass, wraps the
 * included content layout through bindContent, clears binding tags and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * invalidateAll sets bit 0x1 and requests a rebind, and the next executeBindings reads and clears
 * the flags and passes icon, icon22 and icon3 to ViewUtils.refresh. No variables or observable
 * fields are bound, so that one bit is the only trigger.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import layouts.ContentBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;
import util.ViewUtils;

public final class FeatureSettingsBinding extends MainPanelBinding {

    /**
     * Maps each layout id to its slot in the array mapBindings returns; slots 5 to 47 are found by
     * id, while slots 0 to 4 are not listed and come from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sy, 5);
        sViewsWithIds.put(R.id.vb, 6);
        sViewsWithIds.put(R.id.bi, 7);
        sViewsWithIds.put(R.id.bp, 8);
        sViewsWithIds.put(R.id.lv, 9);
        sViewsWithIds.put(R.id.fe, 10);
        sViewsWithIds.put(R.id.ts, 11);
        sViewsWithIds.put(R.id.mq, 12);
        sViewsWithIds.put(R.id.q1, 13);
        sViewsWithIds.put(R.id.q0, 14);
        sViewsWithIds.put(R.id.md, 15);
        sViewsWithIds.put(R.id.ps, 16);
        sViewsWithIds.put(R.id.pt, 17);
        sViewsWithIds.put(R.id.a3l, 18);
        sViewsWithIds.put(R.id.f8, 19);
        sViewsWithIds.put(R.id.kg, 20);
        sViewsWithIds.put(R.id.e5, 21);
        sViewsWithIds.put(R.id.h3, 22);
        sViewsWithIds.put(R.id.e6, 23);
        sViewsWithIds.put(R.id.jr, 24);
        sViewsWithIds.put(R.id.e7, 25);
        sViewsWithIds.put(R.id.js, 26);
        sViewsWithIds.put(R.id.e8, 27);
        sViewsWithIds.put(R.id.jt, 28);
        sViewsWithIds.put(R.id.e9, 29);
        sViewsWithIds.put(R.id.ju, 30);
        sViewsWithIds.put(R.id.e_, 31);
        sViewsWithIds.put(R.id.jv, 32);
        sViewsWithIds.put(R.id.ea, 33);
        sViewsWithIds.put(R.id.jw, 34);
        sViewsWithIds.put(R.id.mi, 35);
        sViewsWithIds.put(R.id.g_, 36);
        sViewsWithIds.put(R.id.g7, 37);
        sViewsWithIds.put(R.id.mj, 38);
        sViewsWithIds.put(R.id.kw, 39);
        sViewsWithIds.put(R.id.yu, 40);
        sViewsWithIds.put(R.id.g8, 41);
        sViewsWithIds.put(R.id.mk, 42);
        sViewsWithIds.put(R.id.kx, 43);
        sViewsWithIds.put(R.id.yv, 44);
        sViewsWithIds.put(R.id.g9, 45);
        sViewsWithIds.put(R.id.d6, 46);
        sViewsWithIds.put(R.id.rh, 47);
    }

    public final FrameLayout mboundView1;

    public FeatureSettingsBinding(View root, DataBindingComponent bindingComponent) {
        // The length 48 is one more than the highest slot, 47, so every listed view gets a place
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }

    private FeatureSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindingViews) {
        // Slot order here must match MainPanelBinding's constructor parameters. A view of another
        // type throws ClassCastException, while an absent view arrives as null, since casting null
        // succeeds. Slot 5 is the included content root and goes through bindContent rather than a
        // cast.
        super(bindingComponent, root, (ConstraintLayout) bindingViews[7], (LinearLayout) bindingViews[46], (TextView) bindingViews[19], (FrameLayout) bindingViews[2], (LinearLayout) bindingViews[10], (TextView) bindingViews[37], (TextView) bindingViews[36], (View) bindingViews[22], (FrameLayout) bindingViews[3], (ImageView) bindingViews[24], (ImageView) bindingViews[26], (ImageView) bindingViews[28], (ImageView) bindingViews[30], (ImageView) bindingViews[32], (ImageView) bindingViews[34], (ImageView) bindingViews[39], (ImageView) bindingViews[43], (CommonTitleLayout) bindingViews[9], (LinearLayout) bindingViews[15], (LinearLayout) bindingViews[35], (LinearLayout) bindingViews[38], (LinearLayout) bindingViews[42], (LinearLayout) bindingViews[12], (TextView) bindingViews[47], bindContent(bindingViews[5]), (FrameLayout) bindingViews[6], (TextView) bindingViews[40], (TextView) bindingViews[44], (TextView) bindingViews[18], (TextView) bindingViews[4]);
        // views without a field are still checked against the expected types
        LottieAnimationView boundView8 = (LottieAnimationView) bindingViews[8];
        TextView boundView21 = (TextView) bindingViews[21];
        TextView boundView23 = (TextView) bindingViews[23];
        TextView boundView25 = (TextView) bindingViews[25];
        TextView boundView27 = (TextView) bindingViews[27];
        TextView boundView29 = (TextView) bindingViews[29];
        TextView boundView31 = (TextView) bindingViews[31];
        TextView boundView33 = (TextView) bindingViews[33];
        TextView boundView41 = (TextView) bindingViews[41];
        TextView boundView45 = (TextView) bindingViews[45];
        ConstraintLayout boundView20 = (ConstraintLayout) bindingViews[20];
        LinearLayout boundView16 = (LinearLayout) bindingViews[16];
        TextView boundView17 = (TextView) bindingViews[17];
        TextView boundView14 = (TextView) bindingViews[14];
        TextView boundView13 = (TextView) bindingViews[13];
        NestedScrollView boundView11 = (NestedScrollView) bindingViews[11];

        this.mboundView1 = (FrameLayout) bindingViews[1];
        this.mboundView1.setTag(null);
        this.icon.setTag(null);
        this.icon22.setTag(null);
        ((ConstraintLayout) bindingViews[0]).setTag(null);
        this.icon3.setTag(null);

        setRootTag(root);
        // Java runs the mDirtyFlags = -1L initializer right after the superclass constructor
        // returns, so this call replaces it with 0x1 before any binding pass.
        invalidateAll();
    }

    // Binds the included content layout; a missing child view throws with its resource name
    private static ContentBinding bindContent(Object included) {
        // A null slot is passed on as a null ContentBinding instead of throwing.
        if (included == null) {
            return null;
        }
        View contentRoot = (View) included;
        // missingId always names the child about to be looked up, so a failed lookup is the one
        // reported; with eg found and lm missing, missingId is R.id.lm when the chain falls
        // through.
        int missingId = R.id.eg;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(contentRoot, R.id.eg);
        if (contentLayout != null) {
            missingId = R.id.lm;
            LottieAnimationView animationView = ViewBindings.findChildViewById(contentRoot, R.id.lm);
            if (animationView != null) {
                missingId = R.id.wk;
                TextView contentText = ViewBindings.findChildViewById(contentRoot, R.id.wk);
                if (contentText != null) {
                    // The included root is cast to ConstraintLayout, so an include with another
                    // root type throws ClassCastException here instead of the NullPointerException
                    // below.
                    return new ContentBinding((ConstraintLayout) contentRoot, contentLayout, animationView, contentText, 14);
                }
            }
        }
        // Reached only when one of the three lookups returned null; getResourceName turns the id
        // into its resource name for the message.
        String resourceName = contentRoot.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the single bit
            // executeBindings tests.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own flags, which turn zero once executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value; nothing here reads a bound
        // variable.
        boolean variableSet = true;
        return variableSet;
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
            // Copying and clearing the flags inside one lock means an invalidateAll arriving
            // during the refreshes sets a fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the three icons are refreshed once after
        // construction and again after each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewUtils.refresh(this.icon);
            ViewUtils.refresh(this.icon22);
            ViewUtils.refresh(this.icon3);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
