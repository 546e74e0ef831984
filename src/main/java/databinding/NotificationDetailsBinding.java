package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;

/**
 * Views of the notification list page (layout fragment_notification_details): the count, the
 * per-app list and the clean button.
 */
public final class NotificationDetailsBinding {
    public final View rootLayout;
    public final TextView countText;
    public final RecyclerView notificationList;
    public final View clearButton;

    private NotificationDetailsBinding(View root) {
        this.rootLayout = root;
        countText = root.findViewById(R.id.notification_details_count);
        notificationList = root.findViewById(R.id.notification_details_list);
        notificationList.setLayoutManager(new LinearLayoutManager(root.getContext()));
        clearButton = root.findViewById(R.id.notification_details_clean);
    }

    public static NotificationDetailsBinding inflate(LayoutInflater inflater) {
        return new NotificationDetailsBinding(inflater.inflate(R.layout.fragment_notification_details, null, false));
    }
}
