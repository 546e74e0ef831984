/*
 * Function value that simply delegates to the captured requestPermission callback.
 */
package com.manager.brilliant.cimini.function.appusage

class RequestPermissionAction(
    private val requestPermission: () -> Unit
) : () -> Unit {
    operator override fun invoke() {
        requestPermission.invoke()
    }
}
