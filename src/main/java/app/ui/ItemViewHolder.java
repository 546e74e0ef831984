/*
 * Holds the icon, title and subtitle views of one list row, looked up by id once in the
 * constructor so that ItemAdapter can set them on each bind.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;

public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public TextView title;
    public TextView subtitle;

    public ItemViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.l0);
        title = itemView.findViewById(R.id.a1y);
        subtitle = itemView.findViewById(R.id.a0i);
        ImageView image = itemView.findViewById(R.id.lf);
    }


}
