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
        // Only the bodyLarge slot is set, to 16sp regular system font with 24sp line height and
        // 0.5sp letter spacing; every other slot passed as null keeps the Material 3 default, as
        // the mask argument marks them unset.
        appTypography = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0L, sp, normal, null, null, systemFontFamily, null, TextUnitKt.getSp(0.5d), null, null, null, 0L, null, null, null, 0, 0, TextUnitKt.getSp(24), null, null, null, 0, 0, null, 16645977, null), null, null, null, null, null, 32255, null);
    }
}
