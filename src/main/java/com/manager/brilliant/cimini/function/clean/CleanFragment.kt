/*
 * Shows the cleaning-progress screen. onCreateView takes the ViewModel from the parent activity's
 * store, so it is already set when onViewCreated reads it. onViewCreated reports a page-show event
 * with the hosting MMCleanActivity's source and flags. It then loads a banner only when the
 * function type names a cleanBanner and AppHelper allows it, and runs a 0–99 integer animation
 * inside the shared AnimatorSet. onDestroy cancels both the Lottie view and that set.
 */
package com.manager.brilliant.cimini.function.clean

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.o_2
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseFragment
import databinding.MMCleanCleanFragmentBinding
import kotlin.reflect.full.a_2
import app.util.AppHelper

/**
 * 具体Fragment，执行清理动画。
 */
@Suppress("unused")
class CleanFragment<VM : CleanViewModel>(
    val viewModelClass: Class<VM>? = null
) : BaseFragment() {
    /**
     * Stays null when no viewModelClass is passed, and every later use goes through safe calls.
     */
    var viewModel: VM? = null
    val binding by lazy { MMCleanCleanFragmentBinding.inflate(layoutInflater) }
    /**
     * The single set that onViewCreated fills and starts and onDestroy cancels.
     */
    val animatorSet by lazy { AnimatorSet() }

    /** 创建视图，并获取与父 Activity 共享的 ViewModel */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModelClass?.let {
            // 落地获取父Activity的 ViewModelStore，确保数据共享
            viewModel = ViewModelProvider(requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory, defaultViewModelCreationExtras).get(it)
        }
        return binding.root
    }

    /** 销毁时处理动画视图与动画集 */
    override fun onDestroy() {
        super.onDestroy()
        binding.animationView.cancelAnimation()
        animatorSet.cancel()
    }

    /** 视图创建后上报事件、展示广告并启动清理动画 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 上报清理过程页面展示事件
        val activity = activity as? MMCleanActivity
        activity?.let {
            val map = HashMap<String, Any?>()
            map["source"] = it.functionType.trackSource
            map["from_recall"] = it.isFromRecall
            map["from_finish"] = it.isFromRecommend
            map["is_ad_cache"] = false
            a_2.R(null, "event_processing_page_show", map)
        }

        // For example, a cleanBanner value of X gives "main_X". A null function type, adConfig or
        // cleanBanner leaves adId null, and the banner is skipped.
        val adId = viewModel?.functionType?.adConfig?.cleanBanner?.let { "main_$it" }
        if (adId != null && activity != null && AppHelper.isAdEnabled(activity, adId)) {
            kotlin.jvm.internal.p_2.T(activity!!, binding.adBannerLayout, adId) {
            }
        }

        binding.titleText.setText(R.string.cp)

        // Counts 0 to 99 over 3000 ms, about 30 ms per step. The update listener and the set's
        // listener react to each step and to the end.
        ValueAnimator.ofInt(0, 99).apply {
            duration = 3000L
            addUpdateListener(o_2(this@CleanFragment, 2))
            animatorSet.addListener(ScanAnimatorListener(this@CleanFragment, 0))
            // This is the only animator in the set, so sequential play is the same as playing it
            // alone. It starts only at the animatorSet.start() call below.
            animatorSet.playSequentially(/* items = */ this)
        }

        animatorSet.start()
    }
}
