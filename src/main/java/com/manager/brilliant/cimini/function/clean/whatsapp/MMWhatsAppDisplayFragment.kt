/*
 * Shows the WhatsApp scan result from a WhatsAppCleanViewModel shared with the hosting activity: a
 * total size, a confirm button and an expandable list of file groups. On view creation it reports
 * the page show to MMCleanActivity, loads a CleanGroupAdapter with the view model's groups and
 * expands each group. The button text is set from totalSizeData once, and then that value is
 * observed for the view's lifetime. Tapping the button starts the clean.
 */
package com.manager.brilliant.cimini.function.clean.whatsapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import runnables.AnimStartRunnable
import cleanlist.CleanGroupAdapter
import cleanlist.ExpandListener
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.clean.MMCleanActivity
import com.manager.brilliant.cimini.function.util.formatDecimalSize
import databinding.WhatsAppDisplayBinding

class MMWhatsAppDisplayFragment : BaseFragment(), ExpandListener {
    /**
     * Lazy inflation means every onCreateView call on this instance returns the same binding.
     */
    val binding by lazy { WhatsAppDisplayBinding.inflate(layoutInflater) }
    /**
     * activityViewModels gives the instance scoped to the activity, so other fragments of that
     * activity share it.
     */
    val viewModel by activityViewModels<WhatsAppCleanViewModel>()
    var adapter: CleanGroupAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    fun shouldPromptUpgrade(): Boolean {
        // A total of zero or less counts as nothing to clean.
        val shouldPrompt = viewModel.totalSize <= 0L
        return shouldPrompt
    }

    fun updateSizeText(value: Long) {
        binding.confirmText.text =
            binding.confirmText.resources.getString(R.string.ri, value.formatDecimalSize(false))
        // The enabled state depends on the given value, but whether the button animates depends on
        // viewModel.totalSize.
        binding.confirmText.isEnabled = value > 0L
        if (viewModel.totalSize > 0L) {
            // post queues the animation start on the view's message queue instead of running it at
            // once.
            binding.confirmText.post(AnimStartRunnable(binding.confirmText, 0))
        } else {
            binding.confirmText.stopAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MMCleanActivity)?.run {
            this.trackScanResultPageShow(this.functionType.trackSource)
        }

        val sizeStr = viewModel.totalSize.formatDecimalSize(false)
        binding.sizeText.text = sizeStr
        binding.confirmText.isEnabled = viewModel.totalSize > 0L
        if (viewModel.totalSize > 0L) {
            binding.confirmText.post(AnimStartRunnable(binding.confirmText, 0))
        } else {
            binding.confirmText.stopAnimation()
        }
        // updateSizeText below soon replaces this text with a different string.
        val confirmLabel =
            binding.sizeText.resources.getString(R.string.nc, sizeStr)
        binding.confirmText.text = confirmLabel
        adapter = CleanGroupAdapter(requireContext(), this)
        binding.confirmText.setOnClickListener {
            viewModel.startClean()
        }

        binding.expandList.apply {
            this.isNestedScrollingEnabled = true
            this.setAdapter(this@MMWhatsAppDisplayFragment.adapter)
            // Passing null removes the default group indicator.
            setGroupIndicator(null)
        }

        adapter?.apply {
            val groups = viewModel.groups
            // Clearing first stops the groups from doubling if the view is created again.
            this.groups.clear()
            this.groups.addAll(groups)
            notifyDataSetChanged()
        }


        // Opens every group. An empty adapter gives the empty range 0..-1, so no call is made.
        for (isTops in 0..adapter!!.groupCount - 1) {
            binding.expandList.expandGroup(
                isTops
            )
        }

        // The !! throws if totalSizeData has no value yet.
        updateSizeText(viewModel.totalSizeData.value!!.toLong())
        viewModel.totalSizeData.observe(
            viewLifecycleOwner, WhatsAppCleanObserver(this, 0)
        )

        // This runs last, so when totalSize is zero or less it overrides the text that
        // updateSizeText set.
        if (shouldPromptUpgrade()) binding.confirmText.setText(R.string.cl)
    }
}
