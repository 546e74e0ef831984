package expanded;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.recall.manager.NotificationAlert;
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData;

import collapsed.CollapsedViewFactory;
import t3.AppLocator;

/**
 * Builds the expanded (and heads-up) view of a recall notification: the collapsed content plus a
 * "later" button, shown when the content has a negative text, that sends the cancel broadcast
 * (NotificationAlert.CANCEL_ACTION, cancel type "later") for this notification.
 */
public final class ExpandedViewFactory {

    public RemoteViews build(String uiTemplate, RecallData data, int launchCounter, Drawable icon, int notifyId) {
        Context context = AppLocator.getApp();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.recall_notification_expanded);
        CollapsedViewFactory.bindContent(views, data, icon);
        String later = data.content.negativeText;
        if (TextUtils.isEmpty(later)) {
            views.setViewVisibility(R.id.recall_later, View.GONE);
        } else {
            views.setTextViewText(R.id.recall_later, later);
            views.setOnClickPendingIntent(R.id.recall_later,
                    NotificationAlert.Companion.buildDeletePendingIntent(data, launchCounter, notifyId));
        }
        return views;
    }
}
