/*
 * Creates a new PermissionFragment each time it is invoked.
 */
package com.manager.brilliant.cimini.function.util

object PermissionRouteManagerPermissionFragment : () -> PermissionFragment {
    override fun invoke(): PermissionFragment {
        return PermissionFragment()
    }
}
