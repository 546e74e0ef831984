/*
 * Wraps a ready ad View as a Context-to-View factory that ignores the Context and always returns
 * that same instance.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.content.Context
import android.view.View

private class AdContentLambda1(private val adView: View) : (Context) -> View {
    override fun invoke(it: Context): View = adView
}
