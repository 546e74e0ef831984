/*
 * Builds one shared Material 3 Typography when the class loads. It makes a text style from the
 * default system font family, normal weight and 16 sp, plus further sizes of 0.5 sp and 24 sp, and
 * passes that style to TypographyCalls as the body-large style.
 */
package com.manager.brilliant.cimini.function.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ThemeTypography {
    public static final Typography appTypography;

    static {
        SystemFontFamily systemFontFamily = FontFamily.Companion.getDefault();
        FontWeight normal = FontWeight.Companion.getNormal();
        long sp = TextUnitKt.getSp(16);
        // How the 0.5 sp and 24 sp values are applied is decided by TypographyCalls.textStyle.
        // Only the body-large slot is set from this class.
        appTypography = TypographyCalls.bodyLargeTypography(TypographyCalls.textStyle(sp, normal, systemFontFamily, TextUnitKt.getSp(0.5d), TextUnitKt.getSp(24)));
    }
}
