/*
 * A non-cancelable confirm dialog that can host a native ad. onCreate reads the same source and
 * flag arguments as CleanCancelDialog, logs a show event and turns off cancel. setupViews wires
 * confirm to onConfirm followed by dismiss. When the context is an Activity and the ad slot is
 * enabled, ads load asynchronously: on success the ad view is added to the frame and a_2.P is
 * applied to the animation view, otherwise a_2.P is applied to the frame.
 */
package com.manager.brilliant.cimini.function.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import adapi.AdBase as AdLifecycleCallback
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.ads.NativeStyle
import com.manager.brilliant.cimini.function.base.BaseBindingDialog
import com.manager.brilliant.cimini.function.base.BaseViewModel
import app.binding.LottieBindingBase
import kotlin.reflect.full.a_2
import app.util.AppHelper

class MMBackInterceptDialog : BaseBindingDialog<BaseViewModel, LottieBindingBase>() {

    companion object {
        // The value the click listeners read when they reach the companion.
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var onConfirm: (() -> Unit)? = null
    @JvmField
    var onCancel: (() -> Unit)? = null
    private var isFromRecall: Boolean = false
    private var isFromRecommend: Boolean = false
    var source: String = ""

    fun trackEvent(event: String) {
        val params = mapOf(
            "source" to source,
            "from_recall" to isFromRecall,
            "from_finish" to isFromRecommend
        )
        a_2.R(null, event, params)
    }

    override fun setupViews() {
        // An empty listener makes the inner frame clickable, so taps on it are consumed.
        binding.innerFrameLayout.setOnClickListener {
        }

        binding.textView.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }

        // If the fragment context is not an Activity, including null, no ad logic runs at all.
        val act = context as? Activity

        if (act != null) {
            // The same slot name is used for the enable check and the load request, so both must
            // change together.
            if (AppHelper.isAdEnabled(act, "main_quit_function_native_express")) {
                a_2.Q(binding.frameLayout)
                // The callback's state is cast to the ad base type, and getAdView is called once
                // to test and again to add the view.
                AdsLoaderControl.instance.loadNativeAds(act, "main_quit_function_native_express", NativeStyle.CUSTOM_WHITE_BIG) { state ->
                    val callback = state as AdLifecycleCallback?
                    if (callback?.getAdView(act) != null) {
                        binding.frameLayout.addView(callback.getAdView(act))
                        a_2.P(binding.animationView)
                    } else {
                        a_2.P(binding.frameLayout)
                    }
                }
            } else {
                a_2.P(binding.frameLayout)
            }

        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromRecall = it.getBoolean("key_is_from_recall", false)
            isFromRecommend = it.getBoolean("key_is_from_recommend", false)
            source = it.getString("key_source", "")
            // Logs the same event name as CleanCancelDialog, with the same parameter keys.
            trackEvent("event_clean_cancel_dialog_show")
        }
        // Set in onCreate so neither back nor outside taps can dismiss; only confirm closes the
        // dialog.
        isCancelable = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("key_activity_is_from_restore", true)
        super.onSaveInstanceState(outState)
    }

    override fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int = R.layout.bs

    override fun setupViewModel() {

    }
}
