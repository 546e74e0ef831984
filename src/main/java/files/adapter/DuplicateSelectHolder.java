/*
 * Holds a DuplicateSelectAdapter row view with its ImageTextListBindingBase; the cast after
 * DataBindingUtil.bind requires the view's layout to generate that binding type.
 */
package files.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextListBindingBase;

public final class DuplicateSelectHolder extends RecyclerView.ViewHolder {

    public final ImageTextListBindingBase binding;

    public DuplicateSelectHolder(View itemView) {
        super(itemView);
        binding = (ImageTextListBindingBase) DataBindingUtil.bind(itemView);
    }
}
