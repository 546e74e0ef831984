/*
 * Shows the scanning screen and shares the parent activity's CleanViewModel in the same way as
 * CleanFragment. onViewCreated reports the scan-page event through MMCleanActivity and sets the
 * title. It then lets the ViewModel pick the animation, progress colour and icon, and observes
 * three LiveData streams tied to the view lifecycle: the scanned size text, showing the progress
 * bar once the scan starts, and stopping the animation once it finishes. updateProgress writes a
 * percentage into the bar and the text from outside these observers.
 */
package com.manager.brilliant.cimini.function.clean

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import databinding.MMCleanScanFragmentBinding

/**
 * 具体Fragment，执行扫描动画。
 */
@Suppress("unused")
class CleanScanFragment<VM : CleanViewModel>(
    val viewModelClass: Class<VM>? = null
) : BaseFragment() {
    /**
     * When this is null, all of the ViewModel-driven setup in onViewCreated is skipped and only
     * the title is set.
     */
    var viewModel: VM? = null
    val binding by lazy { MMCleanScanFragmentBinding.inflate(layoutInflater) }
    val animatorSet by lazy { AnimatorSet() }

    /** 创建视图，并获取与父 Activity 共享的 ViewModel */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModelClass?.let {
            // 落地获取父Activity的 ViewModelStore，确保数据共享
            viewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(it)
        }
        return binding.root
    }


    /** 销毁时处理动画视图 */
    override fun onDestroy() {
        super.onDestroy()
        binding.animationView.cancelAnimation()
    }

    /** 视图创建后上报事件，并按 ViewModel 初始化界面与监听 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 上报扫描过程开始事件
        (activity as? MMCleanActivity)?.let { it.trackScanProcessPageShow(/* source = */ it.functionType.trackSource) }

        binding.titleText.setText(R.string.sz)

        viewModel?.let { viewModel ->
            binding.animationView.setAnimation(/* resId = */ viewModel.getIconRes())
            // The colour resource id from the ViewModel is resolved to an int with no theme.
            binding.progressBar.setProgressPrimColor(/* color = */ resources.getColor(viewModel.getColorRes(), null))
            binding.iconImage.setImageResource(/* resId = */ viewModel.getTitleRes())
            // The observers use viewLifecycleOwner, so they are dropped when the view is destroyed
            // even if the fragment lives on. A null LiveData simply gets no observer.
            viewModel.sizeLive?.observe(/* owner = */ viewLifecycleOwner, /* observer = */ Observer { size ->
                binding.progressText.text = size.toString()
            })
            viewModel.scanStartedLive?.observe(viewLifecycleOwner, Observer<Boolean> { started ->
                if (!started) {
                    return@Observer
                }
                binding.progressBar.visibility = View.VISIBLE
            })
            // Any emitted value, true or false, cancels the animation.
            viewModel.scanFinishedLive?.observe(viewLifecycleOwner, Observer<Boolean> {
                binding.animationView.cancelAnimation()
            })
        }
    }

    /** 进度响应的处理函数 */
    fun updateProgress(progress: Int) {
        binding.progressBar.setProgress(progress)
        // For example, 42 shows "42%". The size observer writes a bare number into the same text
        // view, so whichever runs last wins.
        binding.progressText.text = "$progress%"
    }
}
