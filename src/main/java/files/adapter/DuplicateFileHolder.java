/*
 * Holds a DuplicateFileAdapter row view together with its ImageTextBaseBinding; the cast after
 * DataBindingUtil.bind requires the view to come from a layout whose generated binding is that
 * type.
 */
package files.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBaseBinding;

public final class DuplicateFileHolder extends RecyclerView.ViewHolder {

    public final ImageTextBaseBinding binding;

    public DuplicateFileHolder(View itemView) {
        super(itemView);
        binding = (ImageTextBaseBinding) DataBindingUtil.bind(itemView);
    }
}
