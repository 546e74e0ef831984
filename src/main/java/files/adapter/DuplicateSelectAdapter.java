/*
 * Binds DuplicateFile groups into rows inflated from R.layout.cz, each held by a
 * DuplicateSelectHolder. t picks a thumbnail from dicType, sets the select button's label from the
 * checked flag, and shows the size, the member count and the name. Only the select button gets a
 * click listener. It is an ItemClickListener of type 1, which forwards position and item to
 * listener without debouncing. The row view itself is given no click listener here.
 */
package files.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.ui.DuplicateItemClickListener;
import com.manager.brilliant.cimini.function.files.ui.ResultCallback;

import app.binding.ImageTextListBindingBase;
import app.tracker.CollectionsHelper;

import java.io.File;
import java.util.ArrayList;

public final class DuplicateSelectAdapter extends com.drakeet.multitype.a_2<DuplicateFile> {

    public final ResultCallback listener;

    public DuplicateSelectAdapter(DuplicateItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder B(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.cz, parent, false);
        return new DuplicateSelectHolder(inflate);
    }

    @Override
    public final void t(RecyclerView.ViewHolder viewHolder, Object item) {
        // Every branch below assigns holder.binding, so the variable is set before the shared code
        // after the if runs.
        ImageTextListBindingBase binding;
        int position;
        DuplicateSelectHolder holder = (DuplicateSelectHolder) viewHolder;
        DuplicateFile item1 = (DuplicateFile) item;
        position = holder.getAbsoluteAdapterPosition();
        // Types 1 and 2 load the file at getPath. Type 8 loads one drawable, while 16 and every
        // other value load the same second drawable.
        if (item1.getDicType() != 2 && item1.getDicType() != 1) {
            if (item1.getDicType() == 8) {
                binding = holder.binding;
                com.bumptech.glide.RequestBuilder audioRequest = Glide.with(holder.itemView.getContext()).load(R.drawable.pd);
                audioRequest.into(binding.thumbnail);
            } else if (item1.getDicType() == 16) {
                binding = holder.binding;
                com.bumptech.glide.RequestBuilder documentRequest = Glide.with(holder.itemView.getContext()).load(R.drawable.pc);
                documentRequest.into(binding.thumbnail);
            } else {
                binding = holder.binding;
                com.bumptech.glide.RequestBuilder otherRequest = Glide.with(holder.itemView.getContext()).load(R.drawable.pc);
                otherRequest.into(binding.thumbnail);
            }

        } else {
            binding = holder.binding;
            File file = new File(item1.getPath());
            Glide.with(holder.itemView.getContext()).load(file)
                    .into(binding.thumbnail);
        }
        ArrayList<SelectItem> selectItems = item1.getMediums();
        if (item1.getChecked()) {
            TextView selectButton = binding.selectButton;
            selectButton.setText(R.string.cc);
        } else {
            TextView selectButton = binding.selectButton;
            selectButton.setText(R.string.b1);
        }
        binding.sizeText.setText(CollectionsHelper.formatBytes(item1.getSize()));
        // Only the formatted count is written here, whereas DuplicateFileAdapter also shows the
        // bare number.
        binding.countText.setText(holder.itemView.getContext().getString(R.string.g5, Integer.valueOf(selectItems.size())));
        binding.nameText.setText(item1.getName());
        // The position is read when t runs, so a click reports the index from this holder's latest
        // bind.
        ItemClickListener listener = new ItemClickListener(this, item1, position, 1);
        binding.selectButton.setOnClickListener(listener);
    }
}
