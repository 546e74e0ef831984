/*
 * Wraps a stored Modifier in an invokable object that renders AdBannerLoading with it when called
 * during composition.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AdBannerLoadingLambda(
  private val modifier: Modifier
) {
  @Composable
  public operator fun invoke() {
    AdBannerLoading(
      modifier = modifier,
    )
  }
}
