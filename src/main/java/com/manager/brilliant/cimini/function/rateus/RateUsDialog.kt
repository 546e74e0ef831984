package com.manager.brilliant.cimini.function.rateus

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.manager.brilliant.cimini.R
import app.binding.RatingFormBinding
import kotlin.reflect.full.a_2
import androidx.fragment.app.FragmentManager
import app.util4.AttributionHelper

/**
 * Dialog asking for a star rating; submit is enabled only once at least one star is chosen.
 */
class RateUsDialog : DialogFragment() {

    companion object {
        // The value the listeners read when they reach the companion.
        const val DEFAULT_STYLE = 0

        /** Shows the dialog for [source] (home, settings, clean_finish), one at a time. */
        fun show(fm: FragmentManager, source: String) = AttributionHelper.showRateUsDialog(fm, source)
    }

    lateinit var binding: RatingFormBinding

    fun setViewEnabledWithAlpha(layout: FrameLayout, enabled: Boolean) {
        layout.isEnabled = enabled
        layout.alpha = if (enabled) 1.0f else 0.3f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.d)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the dialog window attaches the returned root.
        binding = RatingFormBinding.inflate(layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full-width, content-height window centred on screen with no decor padding, dimming what
        // lies behind to 0.7.
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.horizontalMargin = 0f
            setGravity(Gravity.CENTER)
            attributes = params
            setDimAmount(0.7f)
        }

        binding.apply {
            etInput.visibility = View.GONE
            tvCommentBelow.visibility = View.GONE

            // Submit starts disabled and dimmed to 0.3 alpha so nothing can be sent before a
            // rating exists.
            setViewEnabledWithAlpha(flSubmit, false)
            flSubmit.visibility = View.VISIBLE

            // A rating of 0 (cleared bar) disables submit again; one to four stars enable it and
            // open the comment box, five stars enable it without the box.
            ratingBar.onRatingBarChangeListener = RatingChangeListener(this@RateUsDialog, 1)

            // Five stars open the store page and end the asking, fewer get the thank-you note;
            // the rating is logged either way.
            flSubmit.setOnClickListener(com.applovin.mediation.nativeAds.a_2(this@RateUsDialog, 21))
        }

        FiveStarPraiseManager.instance
        var source = ""
        val args = arguments
        // A missing or absent "source" argument is logged as an empty string.
        if (args != null && args.containsKey("source")) {
            source = args.getString("source", "")
        }
        a_2.T("event_praise_guide_show", "source", source)
    }
}
