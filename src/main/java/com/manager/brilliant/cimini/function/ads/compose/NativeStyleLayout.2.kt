/*
 * Shows native express ads in Compose. The rememberExpressAds functions keep a mutable state
 * holding an ExpressAdsResultImpl and start a coroutine that fills it. The view functions read
 * that state: they show a Lottie loading placeholder until the result yields an ad View, then host
 * that View in a FrameLayout through AndroidView. The small and big variants differ only in slot
 * aspect ratio (3.5 versus 9:7), placeholder image and Lottie ratio. Every AdState overload casts
 * to ExpressAdsResultImpl, so it needs a value that came from rememberExpressAds.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.NativeStyle

/**
 * 根据 [expressAds] 的广告视图渲染：
 *   - 尚无广告视图：显示 [placeholder]
 *   - 已有广告视图：显示 [viewContent]
 */
@Composable
fun ExpressViewInner(
    expressAds: AdState,
    modifier: Modifier = Modifier,
    placeholder: @Composable () -> Unit,
    viewContent: @Composable (View) -> Unit,
) {
    // The cast throws ClassCastException for any other AdState implementation.
    val impl = expressAds as ExpressAdsResultImpl
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The result is read on each composition. A missing result and a null getAdView both count
        // as "no view yet", and either one keeps the placeholder.
        val view = impl.resultState.value?.getAdView()
        if (view == null) placeholder() else viewContent(view)
    }
}

/**
 * 按广告位加载并渲染广告；广告位被屏蔽时不显示任何内容。
 *
 * [key] 传给 [rememberExpressAds]，默认为广告位名。
 */
@Composable
fun ExpressViewInner(
    positionName: String,
    activity: Activity,
    modifier: Modifier = Modifier,
    key: Any = positionName,
    placeholder: @Composable () -> Unit,
    viewContent: @Composable (View) -> Unit,
) {
    val expressAds = rememberExpressAds(positionName, activity, key)
    // Returning here emits nothing, so a blacklisted position takes no space even though the
    // caller's modifier would have sized it.
    if (expressAds.isOnTheBlackList) return
    ExpressViewInner(expressAds, modifier, placeholder, viewContent)
}

/**
 * 用 [Box] 层叠实现：底层为背景色与居中的占位图，上层叠加循环播放的流光 lottie。
 *
 * [placeholderResId] 为占位图资源。
 * [lottieAspectRatio] 为 lottie 区域的宽高比。
 */
@Composable
fun LoadingLottie(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    placeholderResId: Int = R.drawable.hd,
    lottieAspectRatio: Float = 0.81447965f,
) {
    // Box 顶层背景
    Box(modifier = modifier.background(color)) {
        // The Lottie's height comes from the full width through aspectRatio, so it can exceed the
        // slot. With a width of 350, the default ratio gives about 430 tall, while a small slot is
        // only 100 tall (350 / 3.5). clipToBounds cuts off the overflow.
        Box(modifier = Modifier.fillMaxSize().clipToBounds()) {
            Image(
                painter = painterResource(placeholderResId),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center).fillMaxWidth().padding(horizontal = 20.dp),
            )
            // The composition stays null until the raw resource loads, and LottieAnimation draws
            // nothing meanwhile. Only the placeholder image shows at first.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.ad_light_swipe))
            LottieAnimation(
                composition = composition,
                modifier = Modifier.fillMaxWidth().align(Alignment.Center).aspectRatio(lottieAspectRatio),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillBounds,
            )
        }
    }
}

/**
 * These are held in top-level vals, so every call passes the same lambda instances instead of
 * building new ones.
 */
private val smallPlaceholder: @Composable () -> Unit = {
    SmallLoadingLottie()
}
private val smallAdContent: @Composable ((View) -> Unit) = { AdContent(it) }

/** 按广告位加载的小尺寸原生广告，尚无广告视图时显示加载动画。 */
@Composable
fun SmallNativeExpressView(
    adsPageName: String,
    activity: Activity,
    modifier: Modifier = Modifier,
) {
    // The width-filling 3.5 ratio is applied before the caller's modifier, so the caller's
    // modifier acts inside that box.
    ExpressViewInner(
        adsPageName,
        activity,
        applySmallAspectRatio(modifier),
        placeholder = smallPlaceholder,
        viewContent = smallAdContent,
    )
}

/** 基于已有的 [expressAds] 渲染小尺寸广告，加载完成且无广告视图时不再显示。 */
@Composable
fun SmallNativeExpressView(
    expressAds: AdState,
    modifier: Modifier,
    color: Color = Color.White,
    placeholderResId: Int = R.drawable.hd,
) {
    val impl = expressAds as ExpressAdsResultImpl
    // completedState keys the LaunchedEffect below, so the check reruns whenever the completion
    // flag changes.
    val completedState = impl.isComplete.value
    // adCompleted is remembered without a key, so once set it stays true while this composable
    // remains in composition.
    var adCompleted by remember { mutableStateOf(false) }
    LaunchedEffect(completedState) {
        // There are three cases. Loading finished with no view hides the slot. Loading finished
        // with a view keeps the ad. Not finished keeps the placeholder.
        if (impl.isComplete.value == true && impl.resultState.value?.getAdView() == null) {
            adCompleted = true
        }
    }
    // When hidden, nothing is emitted and the aspect-ratio space collapses to zero.
    if (!adCompleted) {
        ExpressViewInner(
            expressAds,
            applySmallAspectRatio(modifier),
            placeholder = { SmallLoadingLottie(color, placeholderResId) },
            viewContent = { AdContent(it) },
        )
    }
}

/** 以 main_home_native_express 为键加载广告；预览模式或上下文不是 Activity 时不加载。 */
@Composable
fun rememberExpressAds(nativeStyle: NativeStyle): ExpressAdsResultImpl {
    // The key is a constant, so the state survives recompositions regardless of nativeStyle. A
    // changed style does not reset it.
    val resultState = remember("main_home_native_express") { mutableStateOf(ExpressAdsResultImpl()) }
    // In preview the effect never starts, and callers get the empty ExpressAdsResultImpl.
    if (!LocalInspectionMode.current) {
        (LocalContext.current as? Activity)?.let { activity ->
            LaunchedEffect("main_home_native_express", LocalLifecycleOwner.current) {
                // The effect restarts when the lifecycle owner changes and writes its result into
                // the same resultState.
                rememberExpressAdsCoroutine1(activity, "main_home_native_express", nativeStyle, resultState)
            }
        }
    }
    // This reads a mutableStateOf, so callers recompose when the coroutine replaces the value.
    return resultState.value
}

/**
 * 按广告位名返回可组合的原生广告结果；[key] 变化时重新创建结果，预览模式下不加载。
 *
 * [key] / [style] 可选：默认 key=adsPageName，style=CUSTOM_WHITE。
 */
@Composable
fun rememberExpressAds(
    adsPageName: String,
    activity: Activity,
    key: Any = adsPageName,
    style: NativeStyle = NativeStyle.CUSTOM_WHITE,
): ExpressAdsResultImpl {
    // A new key creates a fresh empty result. It also changes the LaunchedEffect key, which
    // cancels the old load and starts a new one. A changed activity or style alone triggers
    // neither.
    val resultState = remember(key) { mutableStateOf(ExpressAdsResultImpl()) }
    if (!LocalInspectionMode.current) {
        LaunchedEffect(key, LocalLifecycleOwner.current) {
            rememberExpressAdsCoroutine2(activity, adsPageName, style, resultState)
        }
    }
    return resultState.value
}

private val bigPlaceholder: @Composable () -> Unit = {
    BigLoadingLottie()
}
private val bigAdContent: @Composable ((View) -> Unit) = { AdContent(it) }

/** 按广告位加载的大尺寸原生广告，尚无广告视图时显示加载动画。 */
@Composable
fun BigNativeExpressView(adsPageName: String, activity: Activity, modifier: Modifier = Modifier) {
    // The slot is width-filling at 9:7, so a width of 360 gives a height of 280. The caller's
    // modifier is applied after that.
    ExpressViewInner(
        adsPageName,
        activity,
        modifier = Modifier.fillMaxWidth().aspectRatio(9f / 7f).then(modifier),
        placeholder = bigPlaceholder,
        viewContent = bigAdContent,
    )
}

/** 基于已有的 [expressAds] 渲染大尺寸广告，加载完成且无广告视图时不再显示。 */
@Composable
fun BigNativeExpressView(
    expressAds: AdState,
    modifier: Modifier,
    color: Color = Color.White,
    placeholderResId: Int = R.drawable.lr,
) {
    // This works like the small AdState overload: once loading completes without a view, the slot
    // disappears for good.
    val impl = expressAds as ExpressAdsResultImpl
    val completedState = impl.isComplete.value
    var adCompleted by remember { mutableStateOf(false) }
    LaunchedEffect(completedState) {
        if (impl.isComplete.value == true && impl.resultState.value?.getAdView() == null) {
            adCompleted = true
        }
    }
    if (!adCompleted) {
        // The modifier chain matches the one in the big position-based overload.
        ExpressViewInner(
            expressAds,
            Modifier.fillMaxWidth().aspectRatio(9f / 7f).then(modifier),
            placeholder = { BigLoadingLottie(color, placeholderResId) },
            viewContent = { AdContent(it) },
        )
    }
}

/**
 * 通过 [AndroidView] 承载广告 View，铺满可用空间。
 */
@Composable
internal fun AdContent(view: View) {
    // factory runs only once and update does nothing, so if a different view is passed later, the
    // container keeps showing the first one.
    AndroidView(
        factory = {
            FrameLayout(it).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                // 广告 View 只能有一个父容器
                (view.parent as? ViewGroup)?.removeView(view)
                // The view was detached from any earlier parent just above, because adding a view
                // that already has a parent throws IllegalStateException.
                addView(view)
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = { },
    )
}

/**
 * 小尺寸广告区域：宽度撑满，宽高比 3.5。
 */
internal fun applySmallAspectRatio(modifier: Modifier): Modifier = Modifier.fillMaxWidth().aspectRatio(3.5f).then(modifier)

/**
 * Uses LoadingLottie's default Lottie ratio of 0.81447965.
 */
@Composable
fun SmallLoadingLottie(
    color: Color = Color.White,
    placeholderResId: Int = R.drawable.hd,
) {
    LoadingLottie(
        color = color,
        placeholderResId = placeholderResId,
    )
}

/** 大尺寸广告的加载动画。 */
@Composable
fun BigLoadingLottie(
    color: Color = Color.White,
    placeholderResId: Int = R.drawable.lr,
) {
    // The Lottie ratio here is narrower than the small variant's default, so at the same width the
    // animation is taller.
    LoadingLottie(
        color = color,
        placeholderResId = placeholderResId,
        lottieAspectRatio = 0.778125f,
    )
}
