/*
 * Row holder that binds its view once with DataBindingUtil and keeps the resulting
 * ImageTextBinding, which FunctionItemAdapter fills from SelectItem data.
 */
package files.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageTextBinding;

public final class AppItemHolder extends RecyclerView.ViewHolder {

    public final ImageTextBinding binding;

    public AppItemHolder(View itemView) {
        super(itemView);
        binding = (ImageTextBinding) DataBindingUtil.bind(itemView);
    }
}
