/*
 * A frame layout that inflates a layout into itself and keeps its RecyclerView, so one
 * expandable-list child row can show all of a group's items as a scrolling list.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;

public final class ChildListView extends FrameLayout {

    public Context context;
    public RecyclerView recyclerView;

    public ChildListView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.b3, this, true);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.j7);
    }
}
