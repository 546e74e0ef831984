/*
 * Reusable Compose building blocks for screen headers: two title-bar variants, a thin image
 * wrapper, a spacer the height of the status bar, and a click modifier that dims instead of
 * rippling. The title bars lay out a start icon, a title fixed at 58dp from the start, and, in the
 * fuller variant, an optional end icon. Every tappable icon here goes through clickAlpha, so all
 * header buttons give the same press feedback.
 */
package com.velnozo.applock.utils

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.ColorTextMain
import com.manager.brilliant.cimini.function.theme.Colors

/**
 * Simpler header: the start icon is always drawn, and the single-line title sits at a fixed start
 * offset instead of being centred.
 */
@Composable
fun TitleBar(titleRes: Int, onBack: () -> Unit = {}) {
    Box(
        Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(Color.Transparent)
    ) {
        // Tapping calls onBack, which does nothing unless the caller passes a handler.
        Image(
            painter = painterResource(R.drawable.oc),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 16.dp)
                .align(Alignment.CenterStart)
                .clickAlpha(onClick = { onBack() })
        )
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(start = 58.dp)
                .align(Alignment.CenterStart),
            color = ColorTextMain,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}

/**
 * Passes its arguments straight to Image, with Fit scaling and an empty description as defaults.
 */
@Composable
fun CustomImage(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    contentDescription: String = ""
) {
    Image(
        painter = painterResource(id = imageRes),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = scale
    )
}

/**
 * Reserves vertical space equal to the status bar, so content placed after it starts below the
 * bar.
 */
@Composable
fun FitSystemWindowSpace(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // remember runs the lookup once and keeps the pixel height across recompositions.
    val statusBarHeight = remember {
        val res = context.resources
        // getIdentifier returns 0 when no such resource exists, which is why the next check needs
        // a positive id.
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        var result = 0
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId)
        }
        // Fall back to 25dp when the system dimension is unavailable
        if (result == 0) {
            val metrics = context.resources.displayMetrics
            val density = metrics.density
            // Adding 0.5 before truncating rounds to the nearest pixel, e.g. density 2.625 gives
            // 65.625 + 0.5 = 66.125, which becomes 66 px.
            result = (25f * density + 0.5f).toInt()
        }
        result
    }
    val density = LocalDensity.current
    // Converts pixels back to dp for height(), e.g. 66 px at density 2.625 is about 25.1dp.
    val heightDp = with(density) { statusBarHeight.toDp() }
    // The caller's modifier is chained after the fixed width and height.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(heightDp)
            .then(modifier)
    )
}


/**
 * Fuller header: with the defaults only the title is shown, and useWhite switches both the back
 * icon and the title colour.
 */
@Composable
fun TitleBar(
    titleRes: Int,
    showBack: Boolean = false,
    useWhite: Boolean = false,
    @DrawableRes rightIconRes: Int = 0,
    onRightClick: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        if (showBack) {
            CustomImage(
                imageRes = if (useWhite) R.drawable.od else R.drawable.oc,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp)
                    .clickAlpha(onClick = { onBack() }),
                contentDescription = "Back"
            )
        }
        // The explicit CenterStart alignment overrides the Box's centred contentAlignment, so the
        // title stays start-aligned.
        Text(
            text = stringResource(titleRes),
            modifier = Modifier
                .padding(start = 58.dp)
                .align(Alignment.CenterStart),
            color = if (useWhite) Colors.White else ColorTextMain,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        // A resource id of 0 means no end icon, because generated resource ids are nonzero.
        if (rightIconRes != 0) {
            CustomImage(
                imageRes = rightIconRes,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
                    .clickAlpha(onClick = { onRightClick() }),
                contentDescription = "right of titleBar"
            )
        }
    }
}

/**
 * Makes any element clickable and drops it to 30% opacity while pressed.
 */
fun Modifier.clickAlpha(onClick: () -> Unit): Modifier {
    val pressedAlpha = 0.3f
    val enable = true
    // composed gives each element that uses the modifier its own interaction source and pressed
    // state.
    return composed {
        val interactionSource = remember { MutableInteractionSource() }
        val pressed by interactionSource.collectIsPressedAsState()
        // Dim the content while pressed instead of showing a ripple
        alpha(if (pressed) pressedAlpha else 1f)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
                onClick = onClick
            )
    }
}
