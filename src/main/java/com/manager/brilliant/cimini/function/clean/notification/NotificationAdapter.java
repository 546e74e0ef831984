/*
 * Feeds a RecyclerView from one flat list of NotificationItem rows. An item with no
 * StatusBarNotification is a header for its package, and the items after it, up to the next
 * header, are that package's notifications. setContent replaces the whole list and redraws.
 * onCreateViewHolder inflates one row layout for both kinds of row and fails at once if any of its
 * four child views is missing. onBindViewHolder then decides, per position, whether to draw a
 * header (label, icon, following count) or a notification (label, icon, age and text).
 */
package com.manager.brilliant.cimini.function.clean.notification;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.MApp;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.util.AdDispatcher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import t3.AppLocator;
import model.NotificationItem;

public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * The adapter methods read this list by the RecyclerView's position. Changes made here other
     * than through setContent are not announced to the view.
     */
    public final ArrayList items = new ArrayList();

    /** Shows these rows in place of the current ones. */
    public final void setContent(java.util.List<NotificationItem> content) {
        // Clearing first means repeated calls replace rows instead of appending duplicates.
        items.clear();
        items.addAll(content);
        // Only a full-refresh notice is sent, so every visible row is rebound after a swap.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        d.j(notificationViewHolder, "holder");
        Object obj = this.items.get(i);
        d.i(obj, "get(...)");
        // The cast assumes every element at a valid position is a NotificationItem.
        NotificationItem notificationItem = (NotificationItem) obj;
        StatusBarNotification statusBarNotification = notificationItem.statusBarNotification;

        Notification notification = null;

        String str = "";
        Drawable loadIcon = null;
        // A row whose item has no StatusBarNotification heads its app's group: the app's icon and
        // name, and how many of its notifications follow.
        if (statusBarNotification == null) {
            NotificationRowBinding header = notificationViewHolder.binding;
            // The root layout's context is used for both the label and the package lookup.
            Context headerContext = ((ConstraintLayout) header.a).getContext();
            ((TextView) header.d_3).setText(AdDispatcher.getAppLabel(headerContext, notificationItem.packageName));
            // An unknown package throws NameNotFoundException. The catch clears the icon so a
            // recycled row doesn't keep another app's image.
            try {
                ((ImageView) header.c).setImageDrawable(headerContext.getPackageManager().getApplicationIcon(notificationItem.packageName));
            } catch (PackageManager.NameNotFoundException e) {
                ((ImageView) header.c).setImageDrawable(null);
            }
            // Counts the run of notification items right after this header, stopping at the next
            // header or at the list end. Example: for items [H, N, N, H, N], binding at 0 gives 2,
            // binding at 3 gives 1, and a header at the end gives 0.
            int count = 0;
            while (i + 1 + count < this.items.size() && ((NotificationItem) this.items.get(i + 1 + count)).statusBarNotification != null) {
                count++;
            }
            ((TextView) header.e).setText(String.valueOf(count));
            ((TextView) header.b).setText("");
            // Returning here keeps header rows out of the notification path below.
            return;
        }
        if (statusBarNotification != null) {
            notification = statusBarNotification.getNotification();
        } else {
            notification = null;
        }
        // If getNotification returns null, none of this row's views are set in this call.
        if (notification != null) {
            NotificationRowBinding viewRefs = notificationViewHolder.binding;
            ((TextView) viewRefs.d_3).setText(AdDispatcher.getAppLabel(((ConstraintLayout) viewRefs.a).getContext(), notificationItem.packageName));
            ImageView imageView = (ImageView) viewRefs.c;
            Context context = ((ConstraintLayout) viewRefs.a).getContext();
            d.i(context, "getContext(...)");
            String str2 = notificationItem.packageName;
            try {
                PackageManager packageManager = context.getPackageManager();
                d.g(str2);
                // If the lookup fails, loadIcon stays null, so the icon view below is cleared
                // rather than left stale.
                PackageItemInfo applicationInfo = packageManager.getApplicationInfo(str2, 128);
                d.i(applicationInfo, "getApplicationInfo(...)");
                loadIcon = applicationInfo.loadIcon(packageManager);
            } catch (PackageManager.NameNotFoundException e) {
            }
            imageView.setImageDrawable(loadIcon);
            TextView textView = (TextView) viewRefs.e;
            StatusBarNotification statusBarNotification2 = notificationItem.statusBarNotification;
            d.g(statusBarNotification2);
            long postTime = statusBarNotification2.getPostTime();
            Date date = new Date();
            date.setTime(postTime);
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // Counts whole days by dividing both epoch millisecond times by 86,400,000 (one day),
            // so day boundaries fall at UTC midnight. Example: a post at 23:00 UTC yesterday, seen
            // at 01:00 UTC today, gives 1 even though two hours passed.
            int time = (int) ((timeInMillis / 86400000) - (date.getTime() / 86400000));
            // One or more days shows the day-count string resource. Otherwise the clock time is
            // shown as HH:mm in the device's default time zone, and the text stays empty if that
            // format throws.
            if (time > 0) {
                str = AppLocator.getContext().getString(R.string.fc, String.valueOf(time));
            } else if (postTime != 0) {
                try {
                    str = new SimpleDateFormat("HH:mm").format(new Date(postTime));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            textView.setText(str);
            // Text fallback order is the title extra, then the text extra, then tickerText, then
            // the app label. Each step is used only when the one before is null or empty.
            CharSequence charSequence = notification.extras.getCharSequence("android.title");
            if (TextUtils.isEmpty(charSequence)) {
                CharSequence charSequence2 = notification.extras.getCharSequence("android.text");
                if (TextUtils.isEmpty(charSequence2)) {
                    if (!TextUtils.isEmpty(notification.tickerText)) {
                        ((TextView) viewRefs.b).setText(notification.tickerText);
                        return;
                    }
                    try {
                        // never taken; declares the checked exception handled below
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        TextView textView2 = (TextView) viewRefs.b;
                        Context context2 = ((ConstraintLayout) viewRefs.a).getContext();
                        d.i(context2, "getContext(...)");
                        textView2.setText(AdDispatcher.getAppLabel(context2, notificationItem.packageName));
                    } catch (PackageManager.NameNotFoundException e3) {
                        ((TextView) viewRefs.b).setText(((ConstraintLayout) viewRefs.a).getContext().getString(R.string.cm));
                        e3.printStackTrace();
                    }
                } else {
                    ((TextView) viewRefs.b).setText(charSequence2);
                }
            } else {
                ((TextView) viewRefs.b).setText(charSequence);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        d.j(viewGroup, "parent");
        // Inflated without attaching so the RecyclerView can add the view itself, while the parent
        // still supplies layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.d4, viewGroup, false);
        // i2 holds the id currently being looked up, so the exception below names the first view
        // that is missing.
        int i2 = R.id.c8;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.c8);
        if (textView != null) {
            i2 = R.id.c9;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.c9);
            if (imageView != null) {
                i2 = R.id.ca;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.ca);
                if (textView2 != null) {
                    i2 = R.id.a2v;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.a2v);
                    if (textView3 != null) {
                        return new NotificationViewHolder(new NotificationRowBinding((ConstraintLayout) inflate, textView, imageView, textView2, textView3));
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null. The message carries that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
