/*
 * Holds a SelectItemAdapter row view with its IconTextBinding; the cast after DataBindingUtil.bind
 * requires a layout whose generated binding is that type.
 */
package files.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.IconTextBinding;

public final class SelectItemHolder extends RecyclerView.ViewHolder {

    public final IconTextBinding binding;

    public SelectItemHolder(View itemView) {
        super(itemView);
        binding = (IconTextBinding) DataBindingUtil.bind(itemView);
    }
}
