/*
 * Shows the scanned junk total as a number, a unit and a progress ring, fills an expandable list
 * with the scanned groups, and keeps the clean button's label in step with the selected size.
 * Everything is wired in onViewCreated from the activity-scoped GarbageViewModel, so totalSize
 * must already hold a value there. The adapter lives only between onViewCreated and onDestroyView.
 * GroupClickListener and GarbageCleanClickListener both receive this fragment.
 */
package com.manager.brilliant.cimini.function.clean.garbage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.GarbageDisplayBinding
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import com.manager.brilliant.cimini.function.clean.FunctionObserver
import com.manager.brilliant.cimini.function.clean.MMCleanActivity
import com.manager.brilliant.cimini.function.util.AdDispatcher

class MMGarbageDisplayFragment : BaseFragment(), GarbageGroupCallback {

    companion object {
        const val INITIAL_VALUE = 0

        // Total that fills the ring: 2 GB of junk or more shows it full.
        const val GARBAGE_MAX_SIZE = 2_000_000_000L
    }

    val viewModel: GarbageViewModel by activityViewModels()
    val binding: GarbageDisplayBinding by lazy { GarbageDisplayBinding.inflate(layoutInflater) }

    @JvmField
    var adapter: GarbageGroupAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Anything that dereferences adapter with !! must not run after this point.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MMCleanActivity)?.let { it.reportTrackSource(it.functionType.trackSource) }
        val rarn = GARBAGE_MAX_SIZE
        val size = viewModel.totalSize.value!!
        // Index 0 holds the number text and index 1 the unit text, as used for tvSizeValue and
        // tvSizeUnit below.
        val sizeInfo = AdDispatcher.decimalSizeParts(size, false)
        // This gives the fill fraction, for example 500,000,000 / 2,000,000,000 = 0.25.
        val age = size / rarn.toFloat()
        binding.apply {
            btnCleanNow.isEnabled = size > 0;
            tvSizeValue.text = sizeInfo[0]
            // Fractions under 0.2 are drawn as 0.2, so 100 MB (0.05) still shows a fifth of the
            // ring. Totals above 2 GB give fractions over 1, which are passed on unchanged.
            if (age < 0.2) {
                progressBar.setProgress(0.2f)
            } else {
                progressBar.setProgress(age)
            }
            if (size <= 0) {
                fragmentContent.alpha = 0.3f
            } else {
                fragmentContent.alpha = 1f
            }
            // The number and unit are joined with no separator before being put into the
            // R.string.ri format.
            val clearText = tvSizeValue.resources.getString(R.string.ri, sizeInfo[0] + sizeInfo[1])
            btnCleanNow.text = clearText
            tvSizeUnit.text = sizeInfo[1]
            expandableListView.setNestedScrollingEnabled(true)
            adapter = GarbageGroupAdapter(context, this@MMGarbageDisplayFragment)
            expandableListView.setAdapter(adapter)
            expandableListView.setGroupIndicator(null)
            expandableListView.setOnGroupClickListener(GroupClickListener(this@MMGarbageDisplayFragment))
        }
        // Groups are set only if the scan list already has a value. Otherwise the list stays
        // empty.
        viewModel.scanItems.value?.also {
            adapter?.run {
                groups = it; notifyDataSetChanged()
            }
        }
        binding.btnCleanNow.setOnClickListener(GarbageCleanClickListener(this))
        viewModel.selectedSize.observe(
            viewLifecycleOwner,
            FunctionObserver(
                {
                    // The selection is ignored while the total is zero or less, so the label set
                    // at the end of onViewCreated stays.
                    if (!isNothingToClean()) {
                        val clearText =
                            binding.btnCleanNow.resources.getString(
                                R.string.ri,
                                AdDispatcher.formatDecimalSize(it, false)
                            )
                        binding.btnCleanNow.text = clearText
                        // A selection of zero disables the button and dims the content to the same
                        // 0.3 alpha used for an empty total.
                        binding.btnCleanNow.isEnabled = it > 0
                        binding.fragmentContent.alpha =
                            if (it > 0) 1f else 0.3f
                    }
                },
                2
            )
        )
        if (isNothingToClean()) {
            binding.btnCleanNow.text = getString(R.string.cl)
        }
    }
    /**
     * True only when the total is zero or less.
     */
    fun isNothingToClean(): Boolean {
        // This throws if totalSize has no value yet.
        val value = viewModel.totalSize.value!!
        if (value <= 0)
            return true
        return false
    }


}
