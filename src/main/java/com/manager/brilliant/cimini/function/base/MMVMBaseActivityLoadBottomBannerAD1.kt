package com.manager.brilliant.cimini.function.base

import adapi.AdLifecycleCallback
import adapi.AdProvider as AdLoadResult
import android.view.ViewGroup

// 底部横幅广告加载结果：有广告视图则显示容器并添加，否则隐藏容器
internal class BottomBannerAdCallback(private val view: ViewGroup) : (AdLoadResult?) -> Unit {
    override fun invoke(result: AdLoadResult?) {
        // The result is cast to com.zenralix.midevex.loader.d. The container is made visible before the
        // view is added, and each successful call adds another child.
        if (result?.let { (it as com.zenralix.midevex.loader.d).a() as AdLifecycleCallback? }?.getAdView() != null) {
            kotlin.reflect.full.a_2.Q(view)
            view.addView(((result as com.zenralix.midevex.loader.d).a() as AdLifecycleCallback?)?.getAdView())
        } else {
            kotlin.reflect.full.a_2.P(view)
        }
    }
}
