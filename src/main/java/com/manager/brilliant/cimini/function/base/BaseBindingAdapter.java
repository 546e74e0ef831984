/*
 * BaseQuickAdapter base that drives data binding. When a holder is created, its item view is bound
 * once. Later, convert fetches that binding and hands it, together with the row's item, to the
 * subclass's bindItem.
 */
package com.manager.brilliant.cimini.function.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseBindingAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override
    protected final void convert(BaseViewHolder baseViewHolder, Object obj) {
        com.bumptech.glide.d.j(baseViewHolder, "holder");
        ViewDataBinding binding = DataBindingUtil.getBinding(baseViewHolder.itemView);
        // getBinding yields null when the item view has no binding attached; bindItem is then
        // skipped and the row stays unbound.
        if (binding != null) {
            bindItem(binding, obj);
        }
    }

    public abstract void bindItem(ViewDataBinding viewDataBinding, Object obj);

    @Override
    protected final void onItemViewHolderCreated(BaseViewHolder baseViewHolder, int viewType) {
        // Binding once at creation lets convert reuse the stored binding on every bind instead of
        // rebinding the view.
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    protected BaseBindingAdapter() {
        super(0);
    }

    // the row layout, as the adapters of the first commit pass it (PhotoAdapter)
    protected BaseBindingAdapter(int layoutResId) {
        super(layoutResId);
    }
}
