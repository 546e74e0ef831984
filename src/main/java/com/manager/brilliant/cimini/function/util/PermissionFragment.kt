/*
 * Asks for the permissions placed in the list when the fragment is created, and reports the
 * outcome to the parent fragment manager as a fragment result under "requestKey", with a boolean
 * under "permissionResultKey".
 */
package com.manager.brilliant.cimini.function.util

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

class PermissionFragment : Fragment() {
    /**
     * Must be filled before the fragment reaches onCreate, because the request is made there.
     */
    val permissions = arrayListOf<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissions(permissions.toTypedArray(), 10)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            10 -> {
                // Only the first grant decides the outcome, even when several permissions were
                // requested. An empty result, such as from a cancelled request, reports false.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    parentFragmentManager.setFragmentResult(
                        "requestKey",
                        bundleOf("permissionResultKey" to true)
                    )
                } else {
                    parentFragmentManager.setFragmentResult(
                        "requestKey",
                        bundleOf("permissionResultKey" to false)
                    )
                }
            }
        }
    }
}
