/*
 * Wraps Compose content in MaterialTheme, picking the color scheme from the dark-mode flag and, on
 * Android 12 and later, the wallpaper-based dynamic palette. Outside edit mode it also sets the
 * hosting window's status-bar color and icon appearance after each composition.
 */
package com.manager.brilliant.cimini.function.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import com.manager.brilliant.cimini.R

/**
 * Both fallback schemes set only primary and background to the same values, so dark and light
 * fallbacks look alike and other roles keep Material defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = Color.Transparent,
    background = Colors.Primary
)

private val LightColorScheme = lightColorScheme(
    primary = Color.Transparent,
    background = Colors.Primary
)

@Composable
fun CleanMasterTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic schemes need API 31 (S); on older devices, or when dynamicColor is false, the
        // static schemes below are used.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    val view = LocalView.current
    // Previews run in edit mode without an Activity; elsewhere the view's context must itself be
    // an Activity or the cast below throws.
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = view.context.getColor(R.color.ab)
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = ThemeTypography.appTypography,
        content = content
    )
}
