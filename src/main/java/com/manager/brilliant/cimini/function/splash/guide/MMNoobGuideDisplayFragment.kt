/*
 * Shows storage usage on a guide page. It observes scanFinished on the shared view model and
 * writes used and free percentages and sizes into the binding. It then animates the lottie view
 * from zero to the used fraction. Its two buttons get NoobGuideSkipClickListener with modes 0 and
 * 1.
 */
package com.manager.brilliant.cimini.function.splash.guide

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.o_2
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.clean.FunctionObserver
import com.manager.brilliant.cimini.function.util.StorageUsage
import app.binding.BaseToolbarBinding as FragmentNoobGuideDisplayBinding

class MMNoobGuideDisplayFragment : BaseGuideFragment() {

    companion object {
        private const val PERCENT_BASE = 100
    }

    /**
     * For example, useProgressIn100 = 63 shows "63%" used and "37%" free, and animates from 0 to
     * 0.63 over 1000 ms. Sizes are shown as value and unit from format1000.
     */
    val progressObserver: (StorageUsage) -> Unit = {
        val progressUsed = it.useProgressIn100
        val progressUnused = PERCENT_BASE - progressUsed
        binding.tvUsedPercent.text = getString(R.string.i8, "$progressUsed%")
        binding.tvFreePercent.text = getString(R.string.i7, "${progressUnused}%")

        val freeSize = it.free
        binding.tvFreeSize.text = freeSize.format1000.value
        binding.tvFreeUnit.text = freeSize.format1000.unit

        val usedSize = it.used
        binding.tvUsedSize.text = usedSize.format1000.value
        binding.tvUsedUnit.text = usedSize.format1000.unit

        val lottie = binding.lottie
        val animator = ValueAnimator.ofFloat(0f, (progressUsed / 100.0).toFloat())
        animator.duration = 1000L
        animator.addUpdateListener(o_2(lottie, 8))
        animator.start()
    }

    /**
     * Set in onCreateView, and progressObserver reads it, so it must not fire before the view
     * exists.
     */
    lateinit var binding: FragmentNoobGuideDisplayBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNoobGuideDisplayBinding.inflate(inflater, container, false)
        this.binding = binding
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnConfirm.setOnClickListener(NoobGuideSkipClickListener(this, 0))
        binding.btnClose.setOnClickListener(NoobGuideSkipClickListener(this, 1))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // progressObserver never touches a stale binding.
        viewModel.scanFinished.observe(viewLifecycleOwner, FunctionObserver(progressObserver, 15))
    }

}
