/*
 * Builds a dialog with a title and a clickable bottom area that cannot be cancelled by touching
 * outside. createContentView inflates the layout, passes the bottom FrameLayout to a_2.d, sets the
 * title from R.string.cl and turns off the back key. Callers attach the bottom action through
 * setBottomClickListener once the content exists.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

import app.binding.TitleFrameBinding;

import kotlin.reflect.full.a_2;

public final class BottomDialog extends BaseDialog {

    public TitleFrameBinding binding3;

    @Override
    public final boolean canCancelOnTouchOutside() {
        return false;
    }

    public BottomDialog(Context mContext) {
        super(mContext);
        this.getBinding().linearLayout.setBackground(null);
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(frameLayout.getContext()), R.layout.bu, frameLayout, false);
        this.binding3 = (TitleFrameBinding) binding;
        FrameLayout layoutBottom = this.binding3.componentRoot;
        a_2.d(layoutBottom);
        TitleFrameBinding titleFrameBinding = this.binding3;
        String string = this.getContext().getString(R.string.cl);
        titleFrameBinding.textView.setText(string);

        super.disableBackKey();
        TitleFrameBinding titleFrameBinding2 = this.binding3;
        View root = titleFrameBinding2.getRoot();
        return root;
    }

    /**
     * binding3 is set only in createContentView; calling this earlier throws NullPointerException
     * because binding3 is still null.
     */
    public final void setBottomClickListener(View.OnClickListener onClickListener) {
        TitleFrameBinding titleFrameBinding = this.binding3;
        titleFrameBinding.componentRoot.setOnClickListener(onClickListener);
    }
}
