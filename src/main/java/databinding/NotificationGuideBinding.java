package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.manager.brilliant.cimini.R;

/**
 * Views of the notification-access guide page (layout fragment_notification_guide): the count of
 * notifications seen and the button that opens the listener settings.
 */
public final class NotificationGuideBinding {
    public final View root;
    public final TextView countText;
    public final View openButton;

    private NotificationGuideBinding(View root) {
        this.root = root;
        countText = root.findViewById(R.id.notification_guide_count);
        openButton = root.findViewById(R.id.notification_guide_open);
    }

    public static NotificationGuideBinding inflate(LayoutInflater inflater) {
        return new NotificationGuideBinding(inflater.inflate(R.layout.fragment_notification_guide, null, false));
    }
}
