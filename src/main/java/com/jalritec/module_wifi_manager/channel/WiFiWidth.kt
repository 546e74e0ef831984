package com.jalritec.module_wifi_manager.channel

/**
 * Wi-Fi channel widths; half of the width is how far apart two frequencies must be to be taken as
 * one bonded channel (CalculateCenter40).
 */
enum class WiFiWidth(val frequencyWidthHalf: Int) {
    MHZ_20(10),
    MHZ_40(20),
    MHZ_80(40),
    MHZ_160(80),
}
