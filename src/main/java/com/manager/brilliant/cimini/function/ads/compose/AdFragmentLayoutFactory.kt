/*
 * Builds a full-width, content-height FrameLayout for a given Context and attaches the held ad
 * fragment to it through the held FragmentManager.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.manager.brilliant.cimini.R

internal class AdFragmentLayoutFactory(
  private val fragmentManager: FragmentManager,
  private val adsFragment: Fragment
) {
  public operator fun invoke(ctx: Context): FrameLayout {
    return FrameLayout(ctx).apply {
      layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }.also {
      it.id = R.id.bj
      // The id must be assigned before the transaction because add() targets the container by id.
      // commitAllowingStateLoss lets the add go ahead even after state was saved, though the
      // change may then be lost on restore.
      fragmentManager.beginTransaction().add(it.id,adsFragment).commitAllowingStateLoss()
    }
  }
}
