package delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.ui.ResultCallback;

import app.binding.ImageGroupBindingBase;
import app.tracker.CollectionsHelper;
import files.adapter.ImageItemHolder;

import java.io.File;

/**
 * Row of one copy in a duplicate group (item_duplicate_content): thumbnail, name, path, size and
 * its check; a tap anywhere on the row goes to the listener with the row's position.
 */
public final class SelectItemDelegate extends com.drakeet.multitype.a_2<SelectItem> {

    public final ResultCallback listener;

    public SelectItemDelegate(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder B(LayoutInflater inflater, ViewGroup parent) {
        return new ImageItemHolder(inflater.inflate(R.layout.cy, parent, false));
    }

    @Override
    public final void t(RecyclerView.ViewHolder viewHolder, Object item) {
        ImageItemHolder holder = (ImageItemHolder) viewHolder;
        SelectItem selectItem = (SelectItem) item;
        ImageGroupBindingBase binding = holder.binding;
        // Pictures and videos show the file itself, audio and everything else a type icon.
        if (selectItem.getItem().isImage() || selectItem.getItem().isVideo()) {
            Glide.with(holder.itemView.getContext()).load(new File(selectItem.getItem().getPath())).into(binding.thumbnail);
        } else {
            Glide.with(holder.itemView.getContext()).load(selectItem.getItem().isAudio() ? R.drawable.pd : R.drawable.pc).into(binding.thumbnail);
        }
        binding.nameText.setText(selectItem.getItem().getName());
        binding.pathText.setText(selectItem.getItem().getParentPath());
        binding.sizeText.setText(CollectionsHelper.formatBytes(selectItem.getItem().getSize()));
        binding.checkIcon.setImageResource(selectItem.getChecked() ? R.drawable.oo : R.drawable.ot);
        int position = holder.getAbsoluteAdapterPosition();
        View.OnClickListener click = v -> listener.onIndexedResult(position, selectItem);
        holder.itemView.setOnClickListener(click);
        binding.checkIcon.setOnClickListener(click);
    }
}
