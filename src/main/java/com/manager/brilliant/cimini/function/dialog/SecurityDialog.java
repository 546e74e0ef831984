/*
 * Shows an overlay dialog that touching outside cannot cancel. The constructor clears the base
 * layout's background. createContentView inflates the overlay layout into binding4, turns off the
 * back key and returns its root.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

import app.binding.FrameOverlayBinding;

public final class SecurityDialog extends BaseDialog {

    /**
     * Null until createContentView runs, so code that reaches into it must wait for the content to
     * be built.
     */
    public FrameOverlayBinding binding4;

    @Override
    public final boolean canCancelOnTouchOutside() {
        return false;
    }

    public SecurityDialog(Context mMSecurityActivity) {
        super(mMSecurityActivity);
        this.getBinding().linearLayout.setBackground(null);
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        Context context = frameLayout.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        int layoutId = R.layout.bx;
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflaterFrom, layoutId, frameLayout, false);
        this.binding4 = (FrameOverlayBinding) binding;
        // Called while content is built, not in the constructor, so the back key is only turned
        // off once the base dialog asks for content.
        super.disableBackKey();
        ViewDataBinding binding2 = this.binding4;
        View root = binding2.getRoot();
        return root;
    }
}
