/*
 * Bundles the arguments for a function jump into a callable that can be run later, for example
 * once an ad or loading step finishes. Invoking it passes the activity, function, source and the
 * recall and recommend flags to FunctionRouteHelper.jumpFunction, then runs the remark callback,
 * then dismisses the loading dialog.
 */
package com.manager.brilliant.cimini.function.main.utils

import androidx.fragment.app.FragmentActivity
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog

internal class FunctionRouteHelperJumpFunctionAct2(private val ctx: FragmentActivity,
                                          private val function: FunctionType?,
                                          private val source: String?,
                                          private val isFromRecall: Boolean,
                                          private val isFromRecommend: Boolean,
                                          private val isFromResult: Boolean?,
                                          private val remark: () -> Unit,
                                          private val adLoadingDialog: AdLoadingDialog?) : () -> Unit {

    override fun invoke() {
        FunctionRouteHelper.jumpFunction(ctx, function, source, isFromRecall, isFromRecommend)
        remark()
        // The dialog is dismissed only after the jump and the callback have run; when no dialog
        // was given, this step is skipped.
        adLoadingDialog?.dismissSafely()
    }
}
