package com.manager.brilliant.cimini.function.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * List adapter whose rows are data-bound; subclasses fill a row through bindItem.
 */
public abstract class BaseBindingAdapter extends com.chad.library.adapter.base.c {
    @Override
    public final void a(BaseViewHolder baseViewHolder, Object obj) {
        com.bumptech.glide.d.j(baseViewHolder, "holder");
        // Rows whose view has no binding are skipped rather than failing.
        ViewDataBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        if (binding != null) {
            bindItem(binding, obj);
        }
    }

    public abstract void bindItem(ViewDataBinding viewDataBinding, Object obj);

    @Override
    public final void f(BaseViewHolder baseViewHolder) {
        // Attaches the binding when the holder is created so a later getBinding finds it.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    protected BaseBindingAdapter() {
        super(0);
    }
}
