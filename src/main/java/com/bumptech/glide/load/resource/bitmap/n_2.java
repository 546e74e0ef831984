package com.bumptech.glide.load.resource.bitmap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * The app's receiver-registration helper (not Glide's): from API 33 a runtime receiver must say
 * whether other apps may reach it; the scene receivers listen to system broadcasts and are exported.
 */
public abstract class n_2 {
    public static void x(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
