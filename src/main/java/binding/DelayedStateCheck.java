package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

/**
 * Views of the notification cleaner screen (layout activity_notification_clean): the header
 * holding the title bar, and the fragment container R.id.iv below it.
 */
public final class DelayedStateCheck {
    public final View root;
    public final FrameLayout headerLayout;
    public final CommonTitleLayout titleLayout;

    private DelayedStateCheck(View root) {
        this.root = root;
        headerLayout = root.findViewById(R.id.notification_clean_header);
        titleLayout = root.findViewById(R.id.notification_clean_title);
    }

    public static DelayedStateCheck inflate(LayoutInflater inflater) {
        return new DelayedStateCheck(inflater.inflate(R.layout.activity_notification_clean, null, false));
    }
}
