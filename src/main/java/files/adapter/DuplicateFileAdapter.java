/*
 * Shows one DuplicateFile group per row. B inflates R.layout.cx into a DuplicateFileHolder, and t
 * fills that holder's binding with a thumbnail, the check state, the total size, the member count
 * and the name. The listener from the constructor is the ResultCallback that an ItemClickListener
 * of type 0 calls when the row is tapped. The check icon instead gets a ClickDispatcher built with
 * code 5. Nothing is cached between binds, so each call to t resets every view it touches.
 */
package files.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.clean.FileSelectionListener;
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile;
import com.manager.brilliant.cimini.function.files.ui.ResultCallback;

import app.binding.ImageTextBaseBinding;
import app.callbacks.ClickDispatcher;
import app.tracker.CollectionsHelper;

import java.io.File;

public final class DuplicateFileAdapter extends com.drakeet.multitype.a_2<DuplicateFile> {

    public final ResultCallback listener;

    public DuplicateFileAdapter(FileSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder B(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.cx, parent, false);
        return new DuplicateFileHolder(inflate);
    }

    @Override
    public final void t(RecyclerView.ViewHolder viewHolder, Object item) {
        DuplicateFileHolder holder = (DuplicateFileHolder) viewHolder;
        DuplicateFile item1 = (DuplicateFile) item;
        // The position is read when t runs and stored in the row's ItemClickListener, so a tap
        // reports the index from this holder's most recent bind.
        int position = holder.getAbsoluteAdapterPosition();
        ImageTextBaseBinding binding = holder.binding;
        // The thumbnail depends on dicType: 1 and 2 load the file at getPath itself, 8 and 16 each
        // load their own fixed drawable, and any other value loads a fallback drawable.
        if (item1.getDicType() == 2 || item1.getDicType() == 1) {
            File file = new File(item1.getPath());
            Glide.with(holder.itemView.getContext()).load(file)
                    .into(binding.thumbnail);
        } else if (item1.getDicType() == 8) {
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.pd)
                    .into(binding.thumbnail);
        } else if (item1.getDicType() == 16) {
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.pc)
                    .into(binding.thumbnail);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(R.drawable.p8)
                    .into(binding.thumbnail);
        }
        if (item1.getChecked()) {
            binding.checkIcon.setImageResource(R.drawable.oo);
        } else {
            binding.checkIcon.setImageResource(R.drawable.ot);
        }
        binding.sizeText.setText(CollectionsHelper.formatBytes(item1.getSize()));
        // The number of mediums in the group appears twice: as a bare number in countText and
        // through the R.string.g5 format in countLabel below.
        String valueOf = String.valueOf(item1.getMediums().size());
        TextView tv = binding.countText;
        tv.setText(valueOf);
        ClickDispatcher onClickListener = new ClickDispatcher(5, this, item1);
        binding.checkIcon.setOnClickListener(onClickListener);
        binding.countLabel.setText(holder.itemView.getContext().getString(R.string.g5, Integer.valueOf(item1.getMediums().size())));
        binding.nameText.setText(item1.getName());
        // Type 0 makes ItemClickListener drop rapid repeat taps and otherwise pass position and
        // item to listener when it is non-null.
        holder.itemView.setOnClickListener(new ItemClickListener(this, item1, position, 0));
    }
}
