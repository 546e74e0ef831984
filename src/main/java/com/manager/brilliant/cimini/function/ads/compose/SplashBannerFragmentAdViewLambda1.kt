package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

/**
 * Captures the arguments so SplashBannerFragmentAdView can be invoked later as a composable call.
 */
internal class SplashBannerFragmentAdViewLambda1(
  private val modifier: Modifier,
  private val ads: AdValueState,
  private val fragmentManager: FragmentManager
) {
  @Composable
  public operator fun invoke() {
    SplashBannerFragmentAdView(
      modifier = modifier,
      ads = ads,
      fragmentManager = fragmentManager,
    )
  }
}
