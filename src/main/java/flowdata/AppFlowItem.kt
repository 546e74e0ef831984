package flowdata

import android.graphics.drawable.Drawable

/**
 * One app row of the data-usage list: its label, its share of today's total in percent (0-100),
 * the formatted traffic, its icon and today's traffic in bytes (the sort key).
 */
data class AppFlowItem(
    val name: String?,
    val percent: Int,
    val sizeText: String?,
    val icon: Drawable?,
    val monthTotalFlow: Long?,
)
