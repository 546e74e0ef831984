/*
 * Requests the finish ad for the view model's function type at most once per flag, and hands it a
 * callback that reveals the result detail.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity

class LoadAdAction(
    private val hasLoadAd: MutableState<Boolean>,
    private val thisActivity: FragmentActivity,
    private val vm: CleanResultViewModel,
    private val activity: MMCleanResultActivity,
    private val isShowDetail: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        //如果没有加载过广告
        if (!hasLoadAd.value) {
            CleanResultLauncher.showFinishAd(
                thisActivity,
                vm.functionType,
                ShowDetailLaunchAction(activity, isShowDetail),
            )
            // The flag is set right after the request, so any later invocation that shares this
            // state skips the ad request.
            hasLoadAd.value = true
        }
    }
}
