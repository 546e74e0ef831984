package launcher

/**
 * Watches the home launcher's state for the scene scheduler's custom trigger
 * ("Launcher_State_Change_Alert"); while no monitor is installed, the scheduler ignores custom
 * triggers.
 */
class LauncherStateMonitor {

    companion object {
        @JvmField
        var instance: LauncherStateMonitor? = null
    }
}
