package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

/**
 * Same captured call to SplashBannerFragmentAdView as the other numbered variants.
 */
internal class SplashBannerFragmentAdViewLambda2(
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
