package overlay

import lock.LockManager

/**
 * Called once the overlay permission has been asked for from the lock page: the locker draws its
 * PIN screen over other apps, so the lock service is (re)started to pick the grant up.
 */
object OverlayPermissionHelper {
    @JvmStatic
    fun onOverlayPermissionChecked() {
        LockManager.refresh()
    }
}
