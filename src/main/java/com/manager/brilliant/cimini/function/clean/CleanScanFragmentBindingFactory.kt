/*
 * Inflates layout ck and verifies, in order, each child view the scan screen needs, then builds a
 * ScanBinding from the root and seven of those views. Each step first records the id it is about
 * to look up. When any lookup returns null, the nesting falls through to one exception that names
 * the first missing view.
 */
package com.manager.brilliant.cimini.function.clean

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import databinding.MMCleanScanFragmentBinding as ScanBinding
import com.airbnb.lottie.LottieAnimationView
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.widget.CircleProgressBar

class CleanScanFragmentBindingFactory(private val fragment: CleanScanFragment<CleanViewModel>) :
    () -> ScanBinding {
    override fun invoke(): ScanBinding {
        // Inflated without a parent and left unattached; the returned binding root is placed by
        // its caller.
        val view = fragment.layoutInflater.inflate(R.layout.ck, null, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = R.id.bi
        val adBannerLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bi)
        if (adBannerLayout != null) {
            id = R.id.bp
            // View bp must exist in the layout, but the binding keeps no reference to it.
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.bp) != null) {
                id = R.id.iy
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.iy)
                if (frameLayout != null) {
                    id = R.id.l0
                    // Image view l0 is the one lookup here that the clean fragment's binding
                    // factory does not make.
                    val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.l0)
                    if (imageView != null) {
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
                                        // Unchecked cast: a root other than ConstraintLayout
                                        // throws ClassCastException rather than the missing-view
                                        // error below.
                                        return ScanBinding(
                                            view as ConstraintLayout, adBannerLayout, frameLayout, imageView,
                                            animationView, progressBar, titleView, textView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through n_ is found but rp is missing, id holds rp and the
        // message reports its resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
