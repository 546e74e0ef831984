/*
 * When an animation ends, resets the image view to drawable p1 and then runs onEnd, so the
 * callback always sees the reset image.
 */
package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView

import com.manager.brilliant.cimini.R


class ImageResetListener(
    @JvmField val imageView: ImageView,
    @JvmField val onEnd: () -> Unit
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        imageView.setImageResource(R.drawable.p1)
        onEnd.invoke()
    }
}
