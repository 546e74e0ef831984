/*
 * Inflates layout h6 into this frame and keeps the RecyclerView found by id j7 in the public list
 * field for callers to configure.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;

public final class ListFrameView extends FrameLayout {
    public RecyclerView list;
    public Context context;
    public ListFrameView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.h6, this, true);
        this.list = (RecyclerView) findViewById(R.id.j7);

    }
}
