/*
 * Posts a DelayedRunnable, built from the given FrameLayout, 400L and 0, onto that layout's queue.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.widget.FrameLayout

internal object AdFragmentLayoutPost {
  public operator fun invoke(it: FrameLayout) {
    it.post(DelayedRunnable(it, 400L, 0))
  }
}
