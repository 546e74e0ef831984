/*
 * Zero-argument function that inflates ActivityMmrContentUtilBinding using the layoutInflater of
 * the captured MMRContentUtilActivity.
 */
package com.manager.brilliant.cimini.function.recall

import databinding.ActivityMmrContentUtilBinding
import kotlin.jvm.internal.Lambda

internal class MMRContentUtilActivityBinding2 constructor(private val `this$0`: MMRContentUtilActivity) :
    Lambda<ActivityMmrContentUtilBinding>(0), Function0<ActivityMmrContentUtilBinding> {
    /**
     * Each call inflates a new binding; nothing is cached here.
     */
    override fun invoke(): ActivityMmrContentUtilBinding =
        ActivityMmrContentUtilBinding.inflate(`this$0`.layoutInflater)
}
