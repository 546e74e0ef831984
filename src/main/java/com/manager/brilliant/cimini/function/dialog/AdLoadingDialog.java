/*
 * Builds a loading dialog with no frame around its content. The constructor clears the base
 * layout's background and the container's padding. createContentView inflates the icon layout and
 * starts an endless rotation on its icon. It then passes an event name to a_2.S, calls
 * disableBackKey and returns the inflated root.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.R;

import app.binding.IconBaseBinding;

import kotlin.reflect.full.a_2;

public final class AdLoadingDialog extends BaseDialog {

    /**
     * Holds the inflated icon layout; it is null until createContentView assigns it.
     */
    public IconBaseBinding binding2;

    @Override
    public final int getThemeResId() {
        return R.style.a4e;
    }

    public AdLoadingDialog(Context context) {
        super(context);
        // Runs after super returns, so the base binding must already exist by then; removing
        // background and padding lets the icon layout fill the container edge to edge.
        this.getBinding().linearLayout.setBackground(null);
        this.getBinding().container.setPadding(0, 0, 0, 0);
    }

    @Override
    public final int dialogTheme() {
        return R.style.hd;
    }

    @Override
    public final View createContentView(FrameLayout frameLayout) {
        Context context = frameLayout.getContext();
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(context);
        int layoutId = R.layout.bq;
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflaterFrom, layoutId, frameLayout, false);
        IconBaseBinding iconBaseBinding = (IconBaseBinding) binding;
        this.binding2 = iconBaseBinding;

        // Spin the loading icon endlessly
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(iconBaseBinding.icon, "rotation", 0.0f, 359.0f);
        // The rotation goes from 0 to 359 degrees rather than 360, so the last frame is not a copy
        // of the first. A repeat count of -1 (infinite) and linear timing over 1500 ms give a
        // steady turn of about 239 degrees per second.
        objectAnimatorOfFloat.setRepeatCount(-1);
        objectAnimatorOfFloat.setDuration(1500L);
        objectAnimatorOfFloat.setInterpolator(new LinearInterpolator());
        objectAnimatorOfFloat.start();
        a_2.S("event_ad_loading_page_show");
        // The back key is turned off only when content is built, not in the constructor.
        disableBackKey();
        ViewDataBinding binding2 = this.binding2;
        View root = binding2.getRoot();
        return root;
    }
}
