/*
 * Drives the garbage-scan screen's counting display. Sizes emitted by the activity-scoped
 * GarbageViewModel's eventFlow are queued, and an IO coroutine takes them one at a time, animating
 * the counter to each and suspending until it finishes. Once the queue is empty and the view model
 * is no longer scanning, a total under 1000 is animated with the small-value setting, then the
 * scan is reported complete and the icon set.
 */
package com.manager.brilliant.cimini.function.clean.garbage

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.clean.CleanCooldown
import com.manager.brilliant.cimini.function.clean.MMCleanActivity
import databinding.GarbageScanBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.LinkedBlockingQueue
import kotlin.coroutines.resume
import kotlin.math.abs

class MMGarbageScanFragment : BaseFragment() {
    private val viewModel: GarbageViewModel by activityViewModels()

    /**
     * Separates the flow collector from the animation loop; take() blocks the IO thread until a
     * value is queued.
     */
    private val pendingNumbers = LinkedBlockingQueue<Long>()
    /**
     * Holds the last animation target; it is updated before each animation starts, so the next
     * call compares against that target.
     */
    private var currentNumber = 0L

    val binding: GarbageScanBinding by lazy {
        GarbageScanBinding.inflate(layoutInflater)
    }

    // Animates the counter up to newNum and suspends until the animation ends; false if newNum is lower.
    private suspend fun incrementNumberAnim(newNum: Long, isShowSmall: Boolean): Boolean {
        if (newNum < currentNumber) return false
        val diffValue = abs(newNum - currentNumber)
        return suspendCancellableCoroutine {
            lifecycleScope.launch(Dispatchers.Main) {
                // Animated as Long, so totals above 2 GB do not overflow an Int.
                val animator = ValueAnimator.ofObject(TypeEvaluator<Long> { f, from, to -> from + ((to - from) * f).toLong() }, currentNumber, newNum)
                currentNumber = newNum
                // Worked examples: a diff of 1000 gives 600 ms, a diff of 2000 gives 1200 ms
                // capped to 1000, and a diff of 300 gives 1000 ms when isShowSmall is set and 300
                // ms otherwise.
                val duration = when {
                    diffValue > 600 -> (0.6f * diffValue).toLong().coerceAtMost(1000L)
                    isShowSmall -> 1000L
                    else -> diffValue
                }
                animator.duration = duration
                animator.addUpdateListener(ScanProgressListener(isShowSmall, this@MMGarbageScanFragment))
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Resuming here lets the loop in onViewCreated wait for each animation
                        // before taking the next value.
                        it.resume(true)
                    }
                })
                animator.start()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDestroy() {
        super.onDestroy()
        binding.animationView.cancelAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MMCleanActivity)?.let { it.reportTrack(it.functionType.trackSource) }
        binding.subtitleText.setText(R.string.sz)
        binding.animationView.setAnimation(R.raw.remove_junk_scanning)
        viewModel.titleLive.observe(viewLifecycleOwner) {
            binding.subtitleText.text = it
        }
        viewModel.scanFinishedLive.observe(viewLifecycleOwner) {
            binding.animationView.playAnimation()
        }
        lifecycleScope.launch {
            viewModel.eventFlow
                .buffer()
                .collectLatest { pendingNumbers.offer(it as Long) }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            var keepAnimating = !isDetached
            while (keepAnimating) {
                // The Boolean result is ignored, so a value below currentNumber is dropped without
                // animating.
                pendingNumbers.take().let { incrementNumberAnim(it, false) }
                // While scanning continues or values remain, the loop goes round again and take()
                // waits for the next value.
                if (pendingNumbers.isEmpty() && !viewModel.isScanning) keepAnimating = false
            }
            val totalSize = viewModel.totalSize.value
            if (totalSize != null && totalSize < 1000L) {
                incrementNumberAnim(totalSize, true)
            }
            withContext(Dispatchers.Main) {
                // Completion is reported on the main thread, after all queued values have been
                // animated.
                viewModel.onScanComplete(viewModel.scannerManager.totalSize.get())
                viewModel.iconLive.postValue(R.drawable.hw)
            }
        }
        // During a cooldown, completion is reported at once, without waiting for the animation
        // loop.
        if (CleanCooldown.isCleanCoolingDown()) {
            viewModel.onScanComplete(viewModel.scannerManager.totalSize.get())
            viewModel.iconLive.postValue(R.drawable.hw)
        }
    }
}
