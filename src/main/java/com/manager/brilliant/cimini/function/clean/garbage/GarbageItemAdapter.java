/*
 * RecyclerView adapter that shows one row per scan item, with its name, an icon, the formatted
 * size and a checked or unchecked image. GarbageGroupAdapter fills the public items list in place
 * and then calls notifyDataSetChanged. onCreateViewHolder always builds a GarbageItemViewHolder,
 * and onBindViewHolder relies on that when it casts.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import scanitems.AppCacheItem;
import scanitems.AppCacheItem2;
import scanitems.FileItem;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.util.AdDispatcher;

import java.util.ArrayList;

import scanbase.ScanItem;

public final class GarbageItemAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list and it is never replaced, so callers clear and refill it in
     * place.
     */
    public final ArrayList<ScanItem> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public GarbageItemAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GarbageItemViewHolder holder = (GarbageItemViewHolder) viewHolder;

        // A position past the end of the list binds nothing and leaves whatever the recycled row
        // showed.
        if (position < this.items.size()) {
            ScanItem item = this.items.get(position);
            holder.title.setText(item.name);
            // The icon depends on the item's subclass. AppCacheItem and AppCacheItem2 use their
            // drawable and FileItem uses its icon. A null drawable, or any other subclass, falls
            // back to a default resource, and AppCacheItem's default differs from the others.
            if (item instanceof AppCacheItem) {
                Drawable drawable = ((AppCacheItem) item).drawable;
                if (drawable != null) holder.icon.setImageDrawable(drawable);
                else holder.icon.setImageResource(R.drawable.o2);
            } else if (item instanceof AppCacheItem2) {
                Drawable drawable = ((AppCacheItem2) item).drawable;
                if (drawable != null) holder.icon.setImageDrawable(drawable);
                else holder.icon.setImageResource(R.drawable.pa);
            } else if (item instanceof FileItem) {
                Drawable drawable = ((FileItem) item).icon;
                if (drawable != null) holder.icon.setImageDrawable(drawable);
                else holder.icon.setImageResource(R.drawable.pa);
            } else {
                holder.icon.setImageResource(R.drawable.pa);
            }
            holder.size.setText(AdDispatcher.formatDecimalSize(item.size, false));
            // The checked image matches the group header's, but the unchecked image differs from
            // the header's.
            holder.check.setImageResource(item.checked ? R.drawable.op : R.drawable.oq);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = this.inflater.inflate(R.layout.cv, parent, false);
        GarbageItemViewHolder viewHolder = new GarbageItemViewHolder(itemView);
        return viewHolder;
    }
}
