/*
 * Drives the new-user guide scan screen. It inflates the layout, attaches a recycler of guide
 * items, subscribes to the view model's LiveData and only then asks it to load data. Guide lists
 * and per-item scan states update the recycler, and RAM and storage usage fill two progress cards.
 * A true progress value plays the result animation, enables the skip frame and may start an ad
 * preloader. showIntersAds puts an optional ad, shown behind a loading dialog, in front of a
 * finish callback.
 */
package com.manager.brilliant.cimini.function.splash.guide

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import com.manager.brilliant.cimini.function.simplify.AdLoadCallback
import com.manager.brilliant.cimini.function.clean.FunctionObserver
import com.manager.brilliant.cimini.function.util.StorageUsage
import f2.GuideScanBinding
import app.util.AppHelper

class MMNoobGuideScanFragment : BaseGuideFragment() {

    /**
     * Fills the storage card from a StorageUsage. It reads binding when invoked, so it may run
     * only after onCreateView has set binding, which observing through viewLifecycleOwner in
     * onViewCreated ensures.
     */
    private val onStorage: (StorageUsage) -> Unit = {
        binding.constraintLayoutDisplay.apply {
            storageUsed.text = it.used.format1000.value
            storageTotal.text = "/" + it.total.format1000
            storageProgress.progress = it.useProgressIn100
            // Picks the bar drawable from three bands: below 30, 30 to 59, and 60 or more. A value
            // of 45 fails the first test and takes the second branch.
            storageProgress.progressDrawable =
                activity?.getDrawable(
                    when {
                        it.useProgressIn100 < 30 -> R.drawable.lc
                        it.useProgressIn100 < 60 -> R.drawable.le
                        else -> R.drawable.ld
                    }
                )
        }
    }

    /**
     * Same mapping as onStorage, with the same three thresholds, but written to the RAM card's
     * views.
     */
    private val onRam: (StorageUsage) -> Unit = {
        binding.constraintLayoutDisplay.apply {
            ramUsed.text = it.used.format1000.value
            ramTotal.text = "/" + it.total.format1000
            ramProgress.progress = it.useProgressIn100
            ramProgress.progressDrawable =
                activity?.getDrawable(
                    when {
                        it.useProgressIn100 < 30 -> R.drawable.lc
                        it.useProgressIn100 < 60 -> R.drawable.le
                        else -> R.drawable.ld
                    }
                )
        }
    }

    /**
     * Runs onToFinish straight away when the new_guide_skip_standalone ad flag is off, or from the
     * ad loader's completion callback when it is on.
     */
    fun showIntersAds(activity: Activity, onToFinish: () -> Unit) {
        if (AppHelper.isAdEnabled(activity, "new_guide_skip_standalone")) {
            // The loading dialog covers the wait for the ad and is dismissed inside the callback,
            // after onToFinish has already run.
            val adLoading = AdLoadingDialog(activity)
            adLoading.showDialog()
            AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.instance, activity, "new_guide_skip_standalone") {
                onToFinish()
                adLoading.dismissSafely()
            }
        } else {
            onToFinish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates and binds by hand, so binding is set here before onViewCreated or any observer
        // reads it.
        val view = inflater.inflate(R.layout.cf, container, false)
        binding = GuideScanBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = GuideAdapter()
        // Anonymous subclass reports vertical scrolling as always possible, whatever the parent's
        // default check would say.
        binding.recycler.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = true
        }
        binding.recycler.adapter = adapter
        // The skip text and the skip frame share one listener class, told apart only by the second
        // argument.
        binding.constraintLayoutDisplay.skipText.setOnClickListener(NoobGuideScanClickListener(this, 0))
        binding.skipFrame.setOnClickListener(NoobGuideScanClickListener(this, 1))

        // An empty list is ignored, so the adapter keeps what it showed before. A non-empty list
        // replaces the items wholesale.
        viewModel.guideVisible.observe(viewLifecycleOwner, FunctionObserver({
            if (it.isNotEmpty()) {
                (binding.recycler.adapter as? GuideAdapter)?.apply {
                    items.clear()
                    items.addAll(it)
                    notifyDataSetChanged()
                }
            }
        }, 16))
        viewModel.scanState.observe(viewLifecycleOwner, FunctionObserver({
            if (it != null) {
                // index comes from viewModel.guides, while position is searched in the adapter's
                // own items. The two can differ because the adapter holds only what guideVisible
                // last delivered.
                val index = viewModel.guides.indexOfFirst { bean -> bean.id == it.id }
                (binding.recycler.adapter as? GuideAdapter)?.apply {
                    val position = items.indexOfFirst { item -> item.id == it.id }
                    // An id missing from the adapter gives -1 and no row is updated, though the
                    // scroll below still runs.
                    if (position != -1) {
                        items[position] = it
                        notifyItemChanged(position)
                    }
                }
                binding.recycler.smoothScrollToPosition(index)
            }
        }, 16))
        // cleanTip feeds the RAM card and scanFinished the storage card. Both go through
        // StorageUsage handlers.
        viewModel.cleanTip.observe(viewLifecycleOwner, FunctionObserver(onRam, 16))
        viewModel.scanFinished.observe(viewLifecycleOwner, FunctionObserver(onStorage, 16))
        // Only a true value acts; false leaves the screen unchanged.
        viewModel.progress.observe(viewLifecycleOwner, FunctionObserver({
            if (it) {
                kotlin.reflect.full.a_2.S("event_new_guide_scan_result_page_show")
                binding.scanContent.root.startAnimation(
                    AnimationUtils.loadAnimation(
                        binding.root.context,
                        R.anim.ap
                    ).apply {
                        setAnimationListener(NoobGuideAnimationListener(this@MMNoobGuideScanFragment))
                    }
                )
                // The skip frame becomes enabled and fully opaque here, at the same time as the
                // result animation starts.
                binding.skipFrame.let {
                    it.isEnabled = true
                    it.alpha = 1f
                }
                // The preloader block runs only when both checks pass.
                if (com.bumptech.glide.d.A(activity) &&
                    AppHelper.isAdEnabled(null, "new_guide_standalone")
                ) {
                    // Casting to a nullable type turns a missing preloader into null, so the calls
                    // below are skipped. A preloader of another type would still throw
                    // ClassCastException.
                    val loader =
                        AdsLoaderControl.instance.getPreloader("new_guide_standalone") as com.zenralix.midevex.loader.b?
                    loader?.apply {
                        e = 0L
                    }
                    loader?.d(
                        AdLoadCallback(
                            2,
                            loader,
                            this@MMNoobGuideScanFragment
                        )
                    )
                }
            }
        }, 16))
        // titleRes and iconRes carry resource ids, which setText and setImageResource resolve.
        viewModel.titleRes.observe(viewLifecycleOwner, FunctionObserver({
            binding.scanContent.titleView.setText(it)
        }, 16))
        viewModel.iconRes.observe(viewLifecycleOwner, FunctionObserver({
            binding.scanContent.iconView.setImageResource(it)
        }, 16))
        // Loading starts only once every observer above is attached.
        viewModel.loadData(view.context)
    }

    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: GuideScanBinding
}
