/*
 * Waits for AppHelper's ad request for the given page to finish, then records its result or
 * exception on the ExpressFragmentAdsResultImpl currently held in result.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import adapi.AdViewCallback
import app.util.AppHelper

internal suspend fun loadExpressFragmentAds(
  adsPageName: String,
  context: Context,
  result: MutableState<ExpressFragmentAdsResultImpl>
) {
  // context must be an Activity. Otherwise the cast throws outside the try block and no error is
  // recorded.
  val request = AppHelper.loadAd(context as Activity,adsPageName)
  try {
    val adResult = request.await()
    println("ads result :"+adResult)
    result.value.setResult(adResult as AdViewCallback?)
  } catch (e: Exception) {
    result.value.setError(e)
  }
}
