/*
 * Gives guide fragments the NoobGuideViewModel held by their host activity, so they share one
 * instance with it.
 */
package com.manager.brilliant.cimini.function.splash.guide

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.manager.brilliant.cimini.function.base.BaseFragment

abstract class BaseGuideFragment : BaseFragment() {
    lateinit var viewModel: NoobGuideViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If activity is null, viewModel stays uninitialised and any later read throws.
        activity?.let {
            viewModel = ViewModelProvider(it).get(NoobGuideViewModel::class.java)
        }
    }
}
