/*
 * Holds a Modifier, an ad Fragment and a FragmentManager, and when invoked during composition
 * passes them to AdFragmentLayout as its modifier, fragment and manager arguments.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

internal class AdFragmentLayoutLambda(
  private val modifier: Modifier,
  private val adsFragment: Fragment,
  private val fragmentManager: FragmentManager
) {
  @Composable
  public operator fun invoke() {
    AdFragmentLayout(
      modifier = modifier,
      fragment = adsFragment,
      manager = fragmentManager,
    )
  }
}
