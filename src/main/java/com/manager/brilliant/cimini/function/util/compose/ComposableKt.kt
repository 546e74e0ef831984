/*
 * Shared screen pieces: a spacer as tall as a pixel value from the system, a 48dp title bar with a
 * back icon, and click modifiers. clickAlpha dims its element while a press is held and runs
 * onClick on a tap. clickSelectorBg paints a colored, shaped background and delegates to
 * clickAlpha with a 0.5 alpha.
 */
package com.manager.brilliant.cimini.function.util.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors

/**
 * 添加view的高度, 用来填充空白距离.(系统窗口占用的空间,比如statusBar)
 */
@Composable
fun FitSystemWindowSpace(modifier: Modifier = Modifier) {
    // remember has no keys, so the pixel value is read once for this spot in the composition and
    // then converted to dp.
    val statusBar = LocalContext.current.let { remember { com.bumptech.glide.d.x(it) } }
    Spacer(modifier = Modifier.fillMaxWidth().height(statusBar.pxToDp()).then(modifier))
}

/**
 * 显示通用标题.(默认包含返回按钮)
 */
@Composable
fun TitleBar(
    @StringRes titleId: Int,
    onBack: () -> Unit = {}
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(48.dp)
    ) {
        // Tapping the icon dims it to 0.3 while pressed and then calls onBack.
        Image(
            painter = painterResource(R.drawable.oc),
            contentDescription = "",
            modifier =
            Modifier.padding(start = 16.dp)
                .align(Alignment.CenterVertically)
                .clickAlpha(onClick = { onBack() })
        )
        Text(
            text = stringResource(titleId),
            modifier = Modifier.padding(start = 18.dp).align(Alignment.CenterVertically),
            color = Colors.Tint21,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}

fun Modifier.clickAlpha(
    enabled: Boolean = true,
    alpha: Float = 0.3F,
    onClick: () -> Unit,
): Modifier = composed {
    var pressed by remember { mutableStateOf(false) }
    this.alpha(if (pressed) alpha else 1F)
        .pointerInput(enabled, onClick) {
            // pointerInput is keyed on enabled and onClick, so the gesture loop restarts with the
            // latest lambda. The press dimming runs whatever enabled is; only onTap checks it.
            detectTapGestures(
                onPress = {
                    // Change the alpha on touch-down and restore it when the press ends.
                    pressed = true
                    tryAwaitRelease()
                    pressed = false
                },
                onTap = {
                    if (enabled) {
                        // onTap runs only after a completed release; a cancelled press only
                        // restores the alpha.
                        onClick()
                    }
                },
            )
        }
}

fun Modifier.clickSelectorBg(
    selector: BgSelector,
    onClick: () -> Unit,
): Modifier = composed {
    // The packed color value is passed to Color as a ULong. Because the background sits ahead of
    // the alpha layer in the chain, only the inner content fades when pressed, not the background.
    this.background(Color(selector.cancel.color.toULong()), selector.cancel.shape).clickAlpha(true, 0.5F, onClick)
}
