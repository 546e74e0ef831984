package cleanup

import com.manager.brilliant.cimini.function.flowmonitor.MMFlowSortActivity

/**
 * Releases what the data-usage screen still holds once it is destroyed: its animations are
 * stopped and the usage-access dialog is let go.
 */
fun MMFlowSortActivity.flush() {
    animatorSet.cancel()
    permissionDialog = null
}
