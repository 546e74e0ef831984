/*
 * Quit dialog that picks one feature when it is constructed, shows that feature's title and
 * description plus a fixed button label, and loads a native ad into a banner container. The
 * feature is chosen in init from CleanCooldown: GARBAGE_CLEAN when cleaning is not cooling down,
 * otherwise one of three others at random. setupViews, which the base class calls from
 * onCreateView, reads featureInfo and wires the two click targets. onCreate logs a show event, and
 * configureDialog stops outside touches from closing the dialog.
 */
package com.manager.brilliant.cimini.function.base

import adapi.AdBase as AdLifecycleCallback
import android.app.Dialog
import android.os.Bundle
import app.binding.LottieListBindingBase
import app.util.AppHelper
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.ads.NativeStyle
import com.manager.brilliant.cimini.function.clean.CleanCooldown
import java.util.Locale

/**
 * 自定义退出弹窗
 *
 * 功能特性：
 * - 支持多种功能类型的退出提示（垃圾清理、信息中心、流量监控、应用健康）
 * - 显示对应功能的标题和描述文案
 * - 加载原生广告
 * - 继承自 BaseBindingDialog 使用 MVVM 架构
 */
class QuitDialog : BaseBindingDialog<BaseViewModel, LottieListBindingBase>() {

    // 动态计算的功能信息（类型、标题ID、描述ID）
    val featureInfo: Triple<FunctionType, Int, Int>

    /**
     * Runs on every construction, including when the system re-creates the fragment, so a restored
     * dialog may show a different feature.
     */
    init {
        // 根据清理冷却状态选择显示的功能
        featureInfo = if (!CleanCooldown.isCleanCoolingDown()) {
            Triple(FunctionType.GARBAGE_CLEAN, R.string.ii, R.string.rx)
        } else {
            // 随机显示其他功能
            val random = (0..2).shuffled().first()
            when (random) {
                0 -> Triple(FunctionType.APP_USAGE, R.string.th, R.string.rz)     // 应用健康
                1 -> Triple(FunctionType.FLOW_MONITOR, R.string.kv, R.string.rz)   // 流量监控
                else -> Triple(FunctionType.DEVICE_INFO, R.string.hz, R.string.rz) // 信息中心
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bv
    }

    override fun setupViewModel() {
        // 暂时无需设置
    }

    override fun setupViews() {
        // 设置功能标题、描述文案和按钮文案
        binding.tvTitle.text = resources.getString(featureInfo.second)
        // Only the description and the button text are upper-cased, using the device locale; the
        // title keeps its resource casing.
        binding.tvDesc.text = resources.getString(featureInfo.third).uppercase(Locale.getDefault())
        binding.tv2.text = resources.getString(R.string.gz).uppercase(Locale.getDefault())

        // 设置按钮点击事件
        binding.container1.setOnClickListener(QuitDialogClickListener(this, 0))
        binding.tv2.setOnClickListener(QuitDialogClickListener(this, 1))

        // 加载原生广告
        val hostActivity = activity
        // With no host activity, or with the placement disabled, the ad container is hidden
        // instead of loaded.
        if (hostActivity != null && AppHelper.isAdEnabled(hostActivity, "main_quit_dialog_native_express")) {
            AdsLoaderControl.instance.loadNativeAds(requireActivity(), "main_quit_dialog_native_express", NativeStyle.CUSTOM_WHITE_BIG) { result ->
                // 有广告视图时添加到容器并隐藏占位动画，否则隐藏广告容器
                if ((result as AdLifecycleCallback?)?.getAdView(requireContext()) != null) {
                    // getAdView is called twice, once to test and once to add, and the placeholder
                    // animation views are hidden only when a view was added.
                    binding.adBannerLayout.addView((result as AdLifecycleCallback).getAdView(requireContext()))
                    kotlin.reflect.full.a_2.P(binding.adLottie)
                    kotlin.reflect.full.a_2.P(binding.adLottieBg)
                } else {
                    kotlin.reflect.full.a_2.P(binding.adBannerLayout)
                }
            }
        } else {
            kotlin.reflect.full.a_2.P(binding.adBannerLayout)
        }
    }


    /**
     * The show event is logged in every onCreate, so a re-created dialog logs it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 记录弹窗显示事件
        kotlin.reflect.full.a_2.S("event_quit_dialog_show")
    }

    /**
     * Called from the base onCreateDialog before the dialog is returned, so the setting applies
     * from the first show.
     */
    override fun configureDialog(dialog: Dialog) {
        // 点击外部区域不关闭弹窗
        dialog.setCanceledOnTouchOutside(false)
    }
}
