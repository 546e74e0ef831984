/*
 * Handles a tap whose action depends on the Android version. Below API level 30 it either calls
 * e_2.b(activity, 0) or requests WRITE_EXTERNAL_STORAGE, and it records in KeyValueStore that a
 * request was made. From level 30 on it calls e_2.S instead.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.jvm.internal.a1
import storage.KeyValueStore

internal class PermissionManagerPageContentWidget2121(private val page: PermissionManagerPage, private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        // SDK 30 以下走存储权限申请流程
        if (Build.VERSION.SDK_INT < 30) {
            if (coil.decode.v_2.f(activity)) {
                com.bumptech.glide.e_2.b(activity, 0)
            } else {
                // If a request was already recorded and a1.a0 returns true for
                // WRITE_EXTERNAL_STORAGE, the request is not repeated and e_2.b is called instead.
                if (KeyValueStore.getBoolean("key_has_request_sd_permission", false)
                    && a1.a0(activity, listOf("android.permission.WRITE_EXTERNAL_STORAGE"))
                ) {
                    com.bumptech.glide.e_2.b(activity, 0)
                } else {
                    // The flag is saved before the request is made, so a later tap can reach the
                    // branch above.
                    KeyValueStore.putBoolean("key_has_request_sd_permission", true)
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                        0
                    )
                }
            }
        } else {
            com.bumptech.glide.e_2.S(activity)
        }
    }
}
