package runnables

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.widget.AnimConfirmTextView

/**
 * Posted by AnimConfirmTextView when it becomes enabled (type 0): installs a looping light-swipe
 * Lottie drawable over the button and starts it.
 */
class AnimStartRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val view = target as AnimConfirmTextView
                val drawable = LottieDrawable()
                val composition = LottieCompositionFactory.fromRawResSync(view.context, R.raw.light_swipe).value
                if (composition != null) {
                    drawable.setComposition(composition)
                }
                // -1 repeats until the view stops it
                drawable.repeatCount = LottieDrawable.INFINITE
                // the drawable is not the view's background, so each frame redraws the view itself
                drawable.addAnimatorUpdateListener { view.invalidate() }
                drawable.setBounds(0, 0, view.width, view.height)
                drawable.callback = view
                drawable.playAnimation()
                view.animation = drawable
                view.invalidate()
            }
        }
    }
}
