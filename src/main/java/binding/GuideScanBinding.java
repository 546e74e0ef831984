package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.manager.brilliant.cimini.R;

/**
 * Views of one junk group header (layout cu): background, title, size, check icon, arrow and the
 * divider above it.
 */
public final class GuideScanBinding {
    public final View background;
    public final TextView title;
    public final TextView sizeText;
    public final ImageView checkIcon;
    public final ImageView arrow;
    public final View divider;

    public GuideScanBinding(View root) {
        background = root.findViewById(R.id.garbage_group_background);
        title = root.findViewById(R.id.garbage_group_title);
        sizeText = root.findViewById(R.id.garbage_group_size);
        checkIcon = root.findViewById(R.id.garbage_group_check);
        arrow = root.findViewById(R.id.garbage_group_arrow);
        divider = root.findViewById(R.id.garbage_group_divider);
    }
}
