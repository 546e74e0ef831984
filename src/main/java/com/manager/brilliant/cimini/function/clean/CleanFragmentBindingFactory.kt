/*
 * Inflates layout c_ and checks, in a fixed order, that each required child view exists, then
 * builds a CleanBinding from the root and six of those views. Before each lookup the mutable id
 * records the view about to be looked up. When any lookup returns null, the nested checks fall
 * through to a single throw that names the first missing view.
 */
package com.manager.brilliant.cimini.function.clean

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.MMCleanCleanFragmentBinding as CleanBinding
import com.airbnb.lottie.LottieAnimationView
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.widget.CircleProgressBar

class CleanFragmentBindingFactory(private val fragment: CleanFragment<CleanViewModel>) :
    () -> CleanBinding {
    override fun invoke(): CleanBinding {
        // Inflated with no parent and not attached, so the caller decides where the returned root
        // goes.
        val view = fragment.layoutInflater.inflate(R.layout.c_, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.bi
        val adBannerLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bi)
        if (adBannerLayout != null) {
            id = R.id.bp
            // View bp must exist in the layout but is not passed into the binding.
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.bp) != null) {
                id = R.id.iy
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.iy)
                if (frameLayout != null) {
                    id = R.id.n_
                    val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.n_)
                    if (animationView != null) {
                        id = R.id.rp
                        val progressBar = ViewBindings.findChildViewById<CircleProgressBar>(view, R.id.rp)
                        if (progressBar != null) {
                            id = R.id.wk
                            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.wk)
                            if (titleView != null) {
                                id = R.id.a0w
                                val textView = ViewBindings.findChildViewById<TextView>(view, R.id.a0w)
                                if (textView != null) {
                                    // The root is cast unchecked; a layout whose root is not a
                                    // ConstraintLayout throws ClassCastException here instead.
                                    return CleanBinding(
                                        view as ConstraintLayout, adBannerLayout, frameLayout,
                                        animationView, progressBar, titleView, textView
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; if bi and bp are found but iy is not, id is iy and
        // the message names it.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
