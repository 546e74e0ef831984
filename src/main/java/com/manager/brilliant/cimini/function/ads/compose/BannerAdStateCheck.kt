/*
 * Once an ad load has completed, copies its outcome into a failure flag.
 */
package com.manager.brilliant.cimini.function.ads.compose

import androidx.compose.runtime.MutableState

internal fun checkBannerAdState(
  ads: AdValueState,
  failedState: MutableState<Boolean>
) {
  // Any AdValueState other than ExpressFragmentAdsResultImpl throws ClassCastException here.
  ads as ExpressFragmentAdsResultImpl
  println("ads.isComplete: ${ads.isComplete.value} ads.isSuccess: ${ads.isSuccess}")
  // While the load is incomplete, the flag keeps its previous value.
  if (ads.isComplete.value) {
    failedState.value = !ads.isSuccess
  }
}
