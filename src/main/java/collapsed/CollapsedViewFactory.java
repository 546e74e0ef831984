package collapsed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.DrawableKt;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.recall.manager.entity.RecallData;

import t3.AppLocator;

/**
 * Builds the collapsed view of a recall notification: icon, title, content and the positive
 * button text of the recall content. Every template (the ui template names of
 * RecallConfig.UiTemplate) shares this one layout.
 */
public final class CollapsedViewFactory {

    private CollapsedViewFactory() {
    }

    public static RemoteViews build(String uiTemplate, RecallData data, Drawable icon) {
        Context context = AppLocator.getApp();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.recall_notification_collapsed);
        bindContent(views, data, icon);
        return views;
    }

    /** Fills the parts both views share. */
    public static void bindContent(RemoteViews views, RecallData data, Drawable icon) {
        if (icon != null) {
            views.setImageViewBitmap(R.id.recall_icon, DrawableKt.toBitmap(icon, 96, 96, null));
        } else {
            views.setImageViewResource(R.id.recall_icon, data.icon);
        }
        views.setTextViewText(R.id.recall_title, data.content.title);
        views.setTextViewText(R.id.recall_content, data.content.content);
        views.setTextViewText(R.id.recall_positive, data.content.positiveText);
    }
}
