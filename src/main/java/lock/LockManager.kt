package lock

import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper

/**
 * Keeps app-lock enforcement running: the locker polls inside MiraManagerService, so a refresh makes
 * sure that service is up once lock choices or the usage-access grant have changed.
 */
object LockManager {
    fun refresh() {
        ResidentNotificationHelper.ensureMiraServiceRunning(false)
    }
}
