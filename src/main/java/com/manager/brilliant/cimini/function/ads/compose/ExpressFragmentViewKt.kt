/*
 * Shows a fragment-based banner ad inside Compose, with an animated placeholder while no ad
 * fragment is available. rememberExpressFragmentAds keeps one result per page name and lifecycle
 * owner, and starts loadExpressFragmentAds when composed inside an Activity outside preview.
 * BannerFragmentAdView and SplashBannerFragmentAdView take that result, draw nothing when loading
 * failed or the ad is blacklisted, and otherwise place the fragment through AdFragmentLayout.
 * AdFragmentLayout adds the fragment to a new FrameLayout by a fragment transaction.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import app.util.AppHelper

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun BannerFragmentAdView(
    modifier: Modifier = Modifier,
    ads: AdValueState,
    fragmentManager: FragmentManager,
    pageName: String,
    showDivider: Boolean = false,
    dividerAtBottom: Boolean = true,
) {
    // The cast throws ClassCastException if any other AdValueState implementation is passed in.
    val state = ads as ExpressFragmentAdsResultImpl
    val loadSuccessAd = state.value
    val bannerFragment = loadSuccessAd?.adsFragment
    val adLoadSuccess = remember { mutableStateOf(false) }
    val blockByAd = state.isOnTheBlackList
    // These early returns come before the LaunchedEffect, so checkBannerAdState never runs for a
    // failed or blacklisted result.
    if (state.isLoadAdFail) return
    if (blockByAd) {
        return
    }
    // Runs once on first composition and again each time the value of isComplete changes,
    // cancelling the previous run.
    LaunchedEffect(state.isComplete.value) {
        checkBannerAdState(ads, adLoadSuccess)
    }
    // The banner area is drawn only while ads are enabled for pageName and adLoadSuccess is still
    // false.
    if (AppHelper.isAdEnabled(null, pageName) && !adLoadSuccess.value) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Colors.Tint3),
            verticalArrangement = Arrangement.Top
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(5.5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The caller's modifier is applied here to the inner Box, not to the outer Column.
                Box(
                    modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                ) {
                    // Until the result holds a fragment, the loading placeholder fills the same
                    // slot.
                    if (bannerFragment != null) {
                        AdFragmentLayout(
                            modifier = Modifier.fillMaxWidth(),
                            fragment = bannerFragment,
                            manager = fragmentManager,
                        )
                    } else {
                        AdBannerLoading(Modifier.fillMaxWidth().padding(horizontal = 20.dp))
                    }
                    if (showDivider) {
                        // The 2dp divider sits inside the Box, so it is drawn over the ad or
                        // placeholder at its bottom or top edge.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(2.dp)
                                .background(
                                    color = Color(0xFFF4F2F2)
                                )
                                .align(
                                    if (dividerAtBottom) {
                                        Alignment.BottomEnd
                                    } else {
                                        Alignment.TopEnd
                                    }
                                )
                        )
                    }
                }
            }
        }
    }

}

@Composable
fun SplashBannerFragmentAdView(
    modifier: Modifier = Modifier,
    ads: AdValueState,
    fragmentManager: FragmentManager
) {
    val state = ads as ExpressFragmentAdsResultImpl
    val blockByAd = state.isOnTheBlackList
    if (state.isLoadAdFail) return
    if (blockByAd) {
        return
    }
    Column(
        modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top
    ) {
        val loadSuccessAd = state.value
        val bannerFragment = loadSuccessAd?.adsFragment
        if (bannerFragment != null) {
            AdFragmentLayout(
                modifier = Modifier.fillMaxWidth(),
                fragment = bannerFragment,
                manager = fragmentManager,
            )
        } else {
            // Unlike the regular banner, the splash placeholder has a fixed 56dp height instead of
            // a width ratio.
            AdBannerLoading(Modifier
                .fillMaxWidth()
                .height(56.dp))
        }
    }
}

@Composable
fun AdBannerLoading(modifier: Modifier = Modifier) {
    // clipToBounds crops the image and animation, which can be taller than a short container such
    // as the 56dp splash slot.
    Box(modifier = modifier.clipToBounds(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(id = R.drawable.he),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
        )
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.ad_light_swipe)
        )
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .aspectRatio(180f / 221),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.FillBounds
        )
    }
}

@Composable
fun AdFragmentLayout(
    modifier: Modifier = Modifier,
    fragment: Fragment,
    manager: FragmentManager,
) {
    // Hosts the ad fragment in a plain container view with its own id
    val factory = { context: Context ->
        FrameLayout(context).apply {
            // A fresh id lets the transaction find this container, and keeps two hosted ads from
            // sharing a target.
            id = View.generateViewId()
            // commitAllowingStateLoss avoids the exception a plain commit throws after the host
            // has saved its state.
            manager.beginTransaction().replace(id, fragment).commitAllowingStateLoss()
        }
    }

    // The factory runs only when the view is created, and update does nothing, so recomposition
    // does not re-add the fragment.
    AndroidView(factory = factory, modifier = modifier, update = {})
}

/**
 * Walks up the parent chain and returns the first parent whose class simple name is
 * AndroidComposeView, or null if the chain ends first.
 */
internal fun findComposeViewParent(parent: ViewParent?): ViewParent? {
    if (parent == null || parent.javaClass.simpleName == "AndroidComposeView") return parent
    return findComposeViewParent(parent.parent)
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun rememberExpressFragmentAds(adsPageName: String): ExpressFragmentAdsResultImpl {
    val viewLifecycleOwner = LocalLifecycleOwner.current
    // A new empty result is created whenever the page name or the lifecycle owner changes.
    val state = remember(adsPageName, viewLifecycleOwner) {
        mutableStateOf(
            ExpressFragmentAdsResultImpl()
        )
    }
    // Preview rendering gets the empty result and never starts a load.
    if (!LocalInspectionMode.current) {
        val context = LocalContext.current
        // Only an Activity context starts a load; any other context leaves the result empty.
        if (context is Activity) {
            // Keyed on the page name alone, so the load restarts when the page changes and is
            // cancelled when this leaves composition.
            LaunchedEffect(adsPageName) {
                loadExpressFragmentAds(
                    adsPageName = adsPageName,
                    context = context,
                    result = state,
                )
            }
        }
    }
    // Reading value here makes the caller recompose when the loader assigns a new result to the
    // state.
    return state.value
}
