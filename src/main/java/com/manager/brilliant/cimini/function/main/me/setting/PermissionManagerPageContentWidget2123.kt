/*
 * A click callback that, when invoked, calls e_2.b with its activity and the value 0.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import androidx.fragment.app.FragmentActivity

internal class PermissionManagerPageContentWidget2123(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        com.bumptech.glide.e_2.b(activity, 0)
    }
}
