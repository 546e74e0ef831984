/*
 * Stores a modifier, ad state, FragmentManager, page name and two divider flags, then forwards
 * them to BannerFragmentAdView when invoked during composition. The dividerInBottom field is
 * passed as the dividerAtBottom parameter.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

internal class BannerFragmentAdViewLambda2(
  private val modifier: Modifier,
  private val ads: AdValueState,
  private val fragmentManager: FragmentManager,
  private val pageName: String,
  private val showDivider: Boolean,
  private val dividerInBottom: Boolean
) {
  @Composable
  public operator fun invoke() {
    BannerFragmentAdView(
      modifier = modifier,
      ads = ads,
      fragmentManager = fragmentManager,
      pageName = pageName,
      showDivider = showDivider,
      dividerAtBottom = dividerInBottom,
    )
  }
}
