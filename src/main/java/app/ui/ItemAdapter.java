/*
 * Binds a list of WhatsAppChildInfo entries into rows inflated from one layout. Each row's title
 * comes from the adapter's mode and the entry's type, its icon from the type alone, and its
 * subtitle from the entry's sizeShow text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.junk.model.WhatsAppChildInfo;

import com.manager.brilliant.cimini.R;

import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Raw list; onBindViewHolder casts each element to WhatsAppChildInfo, so any other element
     * type fails there with ClassCastException.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Only the value 1 selects the wu/ww titles; any other value selects v3/v4, and types other
     * than 0 and 1 get qj either way.
     */
    public int mode = 1;

    public ItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        // A position past the end of the list leaves the holder untouched, so it keeps whatever it
        // showed last.
        if (position < this.items.size()) {
            WhatsAppChildInfo info = (WhatsAppChildInfo) this.items.get(position);
            int mode = this.mode;
            int type = info.type;
            // the title text depends on both the adapter mode and the item type
            if (mode == 1) {
                if (type == 0) {
                    holder2.title.setText(R.string.wu);
                } else if (type == 1) {
                    holder2.title.setText(R.string.ww);
                } else {
                    holder2.title.setText(R.string.qj);
                }
            } else if (type == 0) {
                holder2.title.setText(R.string.v3);
            } else if (type == 1) {
                holder2.title.setText(R.string.v4);
            } else {
                holder2.title.setText(R.string.qj);
            }
            if (type == 0) {
                holder2.icon.setImageResource(R.mipmap.g);
            } else if (type == 1) {
                holder2.icon.setImageResource(R.mipmap.i);
            } else {
                holder2.icon.setImageResource(R.mipmap.h);
            }
            holder2.subtitle.setText(info.sizeShow);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = this.inflater.inflate(R.layout.d6, parent, false);
        return new ItemViewHolder(inflate);
    }
}
