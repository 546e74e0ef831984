/*
 * Listens for broadcasts that close system dialogs and sorts them by their reason extra into home
 * key and recent apps presses. It keeps a reference to the AdLoadCallback it was created for.
 */
package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.d;

public final class HomeKeyReceiver extends BroadcastReceiver {
   public final String reasonExtra;
   public final String recentAppsReason;
   public final String homeKeyReason;
   public final AdLoadCallback listener;

   public HomeKeyReceiver(AdLoadCallback listener) {
      super();
      this.listener = listener;
      this.reasonExtra = "reason";
      this.recentAppsReason = "recentapps";
      this.homeKeyReason = "homekey";
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      d.j(context, "context");
      d.j(intent, "intent");
      // Broadcasts with other actions are ignored. For this one, the reason string is checked
      // against homekey first and then recentapps, and any other reason falls through.
      if (d.e(intent.getAction(), "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
         String reason = intent.getStringExtra(this.reasonExtra);
         if (d.e(this.homeKeyReason, reason)) {
            this.listener.getClass();
         } else if (d.e(this.recentAppsReason, reason)) {
            this.listener.getClass();
         }
      }
   }
}
