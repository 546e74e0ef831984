package com.manager.brilliant.cimini.function.theme

import androidx.compose.ui.graphics.Color

/**
 * Each hex value is packed ARGB, so the first byte is alpha: 0xFF is opaque and 0x00 is fully
 * transparent.
 */
object Colors {

    val LightPurple = Color(0xFFD0BCFF)
    val LightPurpleGrey = Color(0xFFCCC2DC)
    val LightPink = Color(0xFFEFB8C8)
    val Transparent = Color.Transparent
    val DarkPurpleGrey = Color(0xFF625B71)
    val DarkPink = Color(0xFF7D5260)
    val Primary = Color(0xFFF7EEEA)
    val LightYellow = Color(0xFFF3FF8A)

    val White = Color(0xFFFFFFFF)
    /**
     * Alpha 0x00 makes this invisible whatever its RGB. White2's 0x26 is 38/255, about 15%
     * opacity.
     */
    val White1 = Color(0x00FFFFFF)
    val White2 = Color(0x26FFFFFF)
    val White3 = Color(0x29FFFFFF)
    val White4 = Color(0x4CFFFFFF)
    val White5 = Color(0x66FFFFFF)
    val White6 = Color(0x69FFFFFF)
    val White7 = Color(0x80FFFFFF)
    val White8 = Color(0xCCFFFFFF)
    val White9 = Color(0xE5FFFFFF)
    val White10 = Color(0xDBFFFFFF)
    val White11 = Color(0x99FFFFFF)
    val White12 = Color(0x10FFFFFF)
    val White13 = Color(0xA8FFFFFF)

    /**
     * These take float channels in 0..1, so the alpha is given directly, for example 0.1f for 10%.
     */
    val BlackAlpha10 = Color(0f, 0f, 0f, 0.1f)
    val BlackAlpha12 = Color(0f, 0f, 0f, 0.12f)
    val BlackAlpha8 = Color(0f, 0f, 0f, 0.08f)
    val BlackAlpha4 = Color(0f, 0f, 0f, 0.04f)
    val BlackAlpha6 = Color(0f, 0f, 0f, 0.06f)
    val BlackAlpha20 = Color(0f, 0f, 0f, 0.2f)
    val BlackAlpha23 = Color(0f, 0f, 0f, 0.23f)
    val BlackAlpha25 = Color(0f, 0f, 0f, 0.25f)
    val BlackAlpha26 = Color(0f, 0f, 0f, 0.26f)
    val BlackAlpha30 = Color(0f, 0f, 0f, 0.3f)
    val BlackAlpha40 = Color(0f, 0f, 0f, 0.4f)
    val BlackAlpha45 = Color(0f, 0f, 0f, 0.45f)
    val BlackAlpha50 = Color(0f, 0f, 0f, 0.5f)
    val BlackAlpha60 = Color(0f, 0f, 0f, 0.6f)
    val BlackAlpha70 = Color(0f, 0f, 0f, 0.7f)
    val BlackAlpha77 = Color(0f, 0f, 0f, 0.77f)
    val BlackAlpha85 = Color(0f, 0f, 0f, 0.85f)
    /**
     * 0xCC is 204/255, which equals 0.8. This matches its name without using the float form.
     */
    val BlackAlpha80 = Color(0xCC000000)
    // ripple of clickable items (ManagerPage)
    val rippleColor = Color(0x1A000000)
    val BlackAlpha90 = Color(0f, 0f, 0f, 0.9f)
    val BlackAlpha100 = Color(0f, 0f, 0f, 1f)


    val Black = Color(0f, 0f, 0f, 1f)

    val OffWhite = Color(0xFFF8FAF9)
    val PurpleAlpha80 = Color(0xCC7600EC)
    /**
     * The alpha byte is 0x00, so this draws as fully transparent.
     */
    val Tint19 = Color(0x005CF3DE)
    // Tints the first commit names but does not hold: 18 is the opaque start of the band that fades to
    // Tint19, 17 the page under it, 21 title and body text, 3 the ad placeholder, 4 preview text.
    val Tint17 = Color(0xFFF5F7FA)
    val Tint18 = Color(0xFF5CF3DE)
    val Tint21 = Color(0xFF222222)
    val Shadow = Color(0x1A000000)
    val Tint3 = Color(0xFFF5F5F5)
    val Tint4 = Color(0xFF333333)
    val Teal = Color(0xFF27D1B0)
    val Green = Color(0xFF1EE458)
    val Orange = Color(0xFFFF7D00)
    val Amber = Color(0xFFFFBC01)
    val DarkGrey = Color(0xFF333333)
    val Charcoal = Color(0xFF222222)
    val LightGrey = Color(0xFFF4F2F2)
    /**
     * Blue and AccentBlue hold the same value, so changing one does not change the other.
     */
    val Blue = Color(0xFF133EFF)
    val PaleGrey = Color(0xFFF3F3F3)
    val AccentBlue = Color(0xFF133EFF)
    val Red = Color(0xFFFF494B)
    // The data-usage page's header card: the thin rules between its figures and the figure titles.
    val Divider = Color(0xFFEEEEEE)
    val SubText = Color(0x80222222)
    // The app-lock pages: switch titles and their descriptions, the native-ad slot in the lock
    // lists, the dialogs' secondary button text, and the search field's cursor.
    val SwitchTitle = Color(0xFF222222)
    val SwitchDescription = Color(0xFF817F7F)
    val AdBackground = Color(0xFFFFFFFF)
    val ButtonSecondaryText = Color(0xFF666666)
    val white70 = Color(0xB3FFFFFF)
}
