/*
 * Group header row that inflates its layout into itself and wraps the result in a
 * GuideScanBinding. GarbageGroupAdapter sets the binding's title, background, arrow, check icon,
 * size text and divider on each bind. setCheckClickListener attaches to the check icon only, not
 * to the whole header.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import binding.GuideScanBinding;

import com.manager.brilliant.cimini.R;

public final class GroupHeaderView extends FrameLayout {

    public Context context;
    public GuideScanBinding binding;

    public GroupHeaderView(Context context) {
        super(context);
        this.context = context;
        View root = LayoutInflater.from(this.context).inflate(R.layout.cu, this, true);
        this.binding = new GuideScanBinding(root);
    }

    public void setCheckClickListener(View.OnClickListener listener) {
        ((ImageView) this.binding.checkIcon).setOnClickListener(listener);
    }
}
