/*
 * Starts the clean result activity with the stored function type, header, source flags and step,
 * and then runs the supplied callback.
 */
package com.manager.brilliant.cimini.function.clean.result

import androidx.fragment.app.FragmentActivity
import com.manager.brilliant.cimini.function.base.FunctionType

class LaunchCleanResultAction(
    private val context: FragmentActivity,
    private val functionType: FunctionType,
    private val cleanResultHeader: CleanResultHeader,
    private val isFromRecall: Boolean,
    private val isFromRecommend: Boolean,
    private val resultStep: Int,
    private val launchCallBack: () -> Unit,
) : () -> Unit {
    
    override fun invoke() {
        CleanResultLauncher.startResultActivity(
            context, functionType, cleanResultHeader, isFromRecall, isFromRecommend, resultStep
        )
        // The callback runs only after startResultActivity returns, so the result screen has
        // already been requested by then.
        launchCallBack.invoke()
    }
}
