/*
 * Holds the four views of one scan-item row, looked up by id once when the row is inflated so that
 * binding does not search again. Each lookup goes through requireNonNull, so a layout missing one
 * of the ids fails with NullPointerException when the holder is created rather than on a later
 * bind.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;

import java.util.Objects;

public final class GarbageItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;
    public TextView size;
    public ImageView check;

    public GarbageItemViewHolder(View itemView) {
        super(itemView);

        View v = itemView.findViewById(R.id.l0);
        Objects.requireNonNull(v);
        this.icon = (ImageView) v;

        v = itemView.findViewById(R.id.a1y);
        Objects.requireNonNull(v);
        this.title = (TextView) v;

        v = itemView.findViewById(R.id.a0i);
        Objects.requireNonNull(v);
        this.size = (TextView) v;

        v = itemView.findViewById(R.id.lf);
        Objects.requireNonNull(v);
        this.check = (ImageView) v;
    }
}
