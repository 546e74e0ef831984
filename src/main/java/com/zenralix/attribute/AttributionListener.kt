package com.zenralix.attribute

/**
 * Told by AttributionUtils when a new attribution has been obtained and stored.
 */
fun interface AttributionListener {
    fun onAttribution(info: AttributionInfo)
}
