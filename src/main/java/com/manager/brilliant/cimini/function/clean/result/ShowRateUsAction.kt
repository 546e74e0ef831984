package com.manager.brilliant.cimini.function.clean.result

// pending: RateUsDialog  import attribution.AttributionHelper
// pending: RateUsDialog  import com.manager.brilliant.cimini.function.rateus.RateUsDialog

internal class ShowRateUsAction(
    private val activity: MMCleanResultActivity,
) : () -> Unit {
    override fun invoke() {
        showRateUs()
    }

    /**
     * Opens the rating prompt through AttributionHelper, tagged with the clean finish source.
     */
    private fun showRateUs() {
        // pending: RateUsDialog  val defaultStyle = RateUsDialog.DEFAULT_STYLE
        // pending: RateUsDialog  AttributionHelper.show(
        // pending: RateUsDialog      fm = activity.supportFragmentManager,
        // pending: RateUsDialog      source = "clean_finish",
        // pending: RateUsDialog  )
    }
}
