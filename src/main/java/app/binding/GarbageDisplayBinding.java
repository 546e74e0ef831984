package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CircleProgressBar;

/**
 * View binding of the junk list screen (layout fragment_garbage_display): total size, fill ring,
 * the grouped list and the clean button.
 */
public final class GarbageDisplayBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout fragmentContent;
    public final TextView tvSizeValue;
    public final TextView tvSizeUnit;
    public final CircleProgressBar progressBar;
    public final ExpandableListView expandableListView;
    public final TextView btnCleanNow;

    private GarbageDisplayBinding(View view) {
        root = (LinearLayout) view;
        fragmentContent = view.findViewById(R.id.garbage_display_content);
        tvSizeValue = view.findViewById(R.id.garbage_display_size_value);
        tvSizeUnit = view.findViewById(R.id.garbage_display_size_unit);
        progressBar = view.findViewById(R.id.garbage_display_progress);
        expandableListView = view.findViewById(R.id.garbage_display_list);
        btnCleanNow = view.findViewById(R.id.garbage_display_clean);
    }

    public static GarbageDisplayBinding inflate(LayoutInflater inflater) {
        return new GarbageDisplayBinding(inflater.inflate(R.layout.fragment_garbage_display, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
