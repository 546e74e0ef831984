/*
 * Decides where to go once the password is accepted. Nothing happens unless the view model reports
 * unlocked. Then enterType picks the route, and each route it handles finishes this activity.
 * Values other than 0 to 3 leave the activity open.
 */
package com.velnozo.applock

import android.content.Intent
import com.velnozo.applock.detail.LockDetailActivity
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.main.MMMainActivity
import com.manager.brilliant.cimini.function.util.AdDispatcher
import kotlin.jvm.internal.p_2

fun onMainLayoutAction(
       activity: PasswordActivity
) {
    if(activity.viewModel.unlocked.value) {
       when (activity.enterType) {
           1 -> {
               // Broadcasts through the local broadcast manager which package was unlocked,
               // copying the package extra from the intent that started this screen.
               val intent = Intent("appLock.intents.appActivated")
               intent.putExtra("package", activity.intent.getStringExtra("package"))
               activity.localBroadcastManager.sendBroadcast(intent)
               activity.finish()
           }
           2 -> {
               // MMMainActivity is started only when p_2.Q returns true, and always before
               // LockDetailActivity.
               if (p_2.Q(activity)) {
                   activity.startActivity(Intent(activity, MMMainActivity::class.java))
               }
               activity.startActivity(Intent(activity, LockDetailActivity::class.java))
               activity.finish()
           }
           // Follows exactly the same route as type 2.
           0 -> {
               if (p_2.Q(activity)) {
                   activity.startActivity(Intent(activity, MMMainActivity::class.java))
               }
               activity.startActivity(Intent(activity, LockDetailActivity::class.java))
               activity.finish()
           }
           3 -> {
               // Shows the string resource qz as a toast and closes without opening another
               // screen.
               AdDispatcher.showResourceToast(R.string.qz, activity)
               activity.finish()
           }
       }
    }
}
