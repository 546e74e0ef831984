/*
 * Sets up a rating form that draws under a transparent, light status bar. It starts with the text
 * input and comment hidden and submit disabled. Rating changes, submit clicks and background
 * clicks go to listener objects built with this activity and a code.
 */
package com.manager.brilliant.cimini.function.rateus

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.manager.brilliant.cimini.function.base.BaseAppCompatActivity
import app.binding.RatingFormBinding
import kotlin.reflect.full.a_2

class MMRateUsActivity : BaseAppCompatActivity() {
    companion object {
        // The value the listeners read when they reach the companion.
        const val stabilityParameters = 0
    }

    lateinit var binding: RatingFormBinding
    /**
     * Enabled state and alpha change together, so a dimmed button at 0.3 alpha is also
     * unclickable.
     */
    fun setSubmitEnabled(container: FrameLayout, enabled: Boolean) {
        container.isEnabled = enabled
        container.alpha = if (enabled) 1.0f else 0.3f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
            val decorView = window.decorView
            // Lets content lay out behind the status bar and switches its icons to dark for a
            // light background.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }

        binding = RatingFormBinding.inflate(layoutInflater)
        setContentView(binding!!.getRoot())

        binding.etInput.visibility = View.GONE
        binding.tvCommentBelow.visibility = View.GONE
        setSubmitEnabled(container = binding.flSubmit, enabled = false)


        binding.flSubmit.visibility = View.VISIBLE;
        binding.ratingBar.setOnRatingBarChangeListener(
            RatingChangeListener(this, 0)
        );

        binding.flSubmit.setOnClickListener(
            RateUsClickListener(this, 0)
        );
        // The same listener class serves submit with code 0 and the background root with code 1.
        binding.root.setOnClickListener(
            RateUsClickListener(this, 1)
        );

        // 获取 Intent 传递的 source 参数
        val source = intent.getStringExtra("source") ?: ""
        FiveStarPraiseManager.instance
        a_2.T("event_praise_guide_show", "source", source)
    }
}
