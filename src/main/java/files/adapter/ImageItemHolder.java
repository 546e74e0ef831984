/*
 * Holds a row view with its ImageGroupBindingBase from DataBindingUtil.bind; the cast only
 * succeeds when the view was inflated from a layout generating that binding.
 */
package files.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageGroupBindingBase;

public final class ImageItemHolder extends RecyclerView.ViewHolder {

    public final ImageGroupBindingBase binding;

    public ImageItemHolder(View itemView) {
        super(itemView);
        binding = (ImageGroupBindingBase) DataBindingUtil.bind(itemView);
    }
}
