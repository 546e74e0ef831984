package common

import android.content.Context

/**
 * Reports ad opportunities: a screen reached a point where the ad of a placement may be shown,
 * counted whether or not an ad then fills it.
 */
object AdTracker {
    @JvmStatic
    fun trackAdChance(context: Context?, adPosition: String) {
        kotlin.reflect.full.a_2.R(context, "event_ad_chance", linkedMapOf<String, Any>("ad_position" to adPosition))
    }
}
