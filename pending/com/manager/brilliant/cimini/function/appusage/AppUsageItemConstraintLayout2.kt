/*
 * Builds one app usage row inside a ConstraintLayoutScope supplied by the caller, as the body of a
 * ConstraintLayout invoked by hand. invoke() first records the scope's helpers hash and resets the
 * scope. It then creates the references, places each composable with its constraints, and finally
 * compares the hash again, calling onHelpersChanged only when it differs. Horizontally the icon is
 * pinned to the start and the stop button to the end. The title and the usage line stretch across
 * the gap between them. Taps on the button go to the view model's stopApp with the row's package
 * name.
 */
package com.manager.brilliant.cimini.function.appusage

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors

// Content of one app usage row: icon, name, stop button, usage line and an optional divider.
// The helpers hash and reset() are library-internal members normally reached through the inline ConstraintLayout.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class AppUsageItemConstraintLayout2(private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val data: UsageMsg, private val canStop: Boolean, private val isLast: Boolean, private val viewmodel: AppUsageViewmodel, private val context: Context, private val isTimeList: Boolean, private val progressValue: Float) {
    @Composable
    operator fun invoke() {
        // The hash must be read before reset() and before any constraints are declared, so the
        // comparison at the end reflects only what this composition added.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous composition declared, so that createRefs and constrainAs start
        // from an empty scope on each recomposition.
        scope.reset()
        with(scope) {
            // The third reference is created but never placed.
            val (icon, title, spare, usage, divider, btn) = createRefs()
            // A non-null icon is drawn through a drawable painter; both branches use the same 40
            // dp size and constraints, so the title and usage line line up either way.
            if (data.icon != null) {
                Image(
                    painter = rememberDrawablePainter(data.icon),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp).constrainAs(icon) {
                        start.linkTo(parent.start, 20.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
            } else {
                // Invisible placeholder keeps the row layout when the app has no icon.
                Image(
                    painter = painterResource(R.drawable.app_icon_placeholder),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp).constrainAs(icon) {
                        start.linkTo(parent.start, 20.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }.alpha(0f)
                )
            }
            // The title is 14 dp below the parent's top and runs from 16 dp after the icon to 16
            // dp before the button. With fillToConstraints its width is exactly that gap, so a
            // long app name cannot run under the button.
            Text(
                text = data.appName,
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top, 14.dp)
                    start.linkTo(icon.end, 16.dp)
                    end.linkTo(btn.start, 16.dp)
                    width = Dimension.fillToConstraints
                },
                color = Colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            // A fixed 52 by 24 dp pill whose background colour and text colour depend on canStop.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(24.dp)
                    .width(52.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (canStop) Color(4279451391L) else Color(4294506744L), RoundedCornerShape(12.dp))
                    .clickable(enabled = canStop) {
                        // clickable(enabled = canStop) already blocks taps when canStop is false;
                        // this check tests the captured flag again when the tap happens.
                        if (canStop) {
                            val packageName = data.packageName
                            // A row whose packageName is null ignores taps.
                            if (packageName != null) {
                                viewmodel.stopApp(context, packageName)
                            }
                        }
                    }
                    .constrainAs(btn) {
                        // Linking both top and bottom to the parent centres the button vertically
                        // in the row.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, 20.dp)
                    }
            ) {
                Text(
                    text = stringResource(R.string.stop),
                    modifier = Modifier.align(Alignment.Center).padding(bottom = 2.dp),
                    color = if (canStop) Color.White else Color(4288980132L),
                    fontSize = 12.sp
                )
            }
            Row(
                modifier = Modifier.constrainAs(usage) {
                    // Sits 8 dp under the title and shares the title's horizontal bounds, so both
                    // texts start at the same x.
                    top.linkTo(title.bottom, 8.dp)
                    start.linkTo(icon.end, 16.dp)
                    end.linkTo(btn.start, 16.dp)
                    width = Dimension.fillToConstraints
                }
            ) {
                // A fixed 106 dp track; the inner bar takes progressValue of its width, so 0.5
                // gives 53 dp. When progressValue is 0 or below, no bar is drawn and the track
                // stays empty.
                Box(modifier = Modifier.width(106.dp)) {
                    if (progressValue > 0f) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(progressValue)
                                .height(4.dp)
                                .clip(RoundedCornerShape(2.dp))
                                .background(Color(4285555442L))
                        )
                    }
                }
                // The time list shows the preformatted usageTime string; other lists format
                // useCount into the launch_count resource.
                val usageText = if (isTimeList) data.usageTime else stringResource(R.string.launch_count, data.useCount)
                Text(
                    text = usageText,
                    modifier = Modifier.padding(start = 6.dp).align(Alignment.CenterVertically),
                    color = Color(4291611852L),
                    fontSize = 12.sp
                )
            }
            // The last row gets no divider. Its 64 dp start inset places the line past the icon's
            // 20 dp margin and 40 dp width.
            if (!isLast) {
                Box(
                    modifier = Modifier
                        .padding(start = 64.dp, end = 20.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Colors.divider)
                        .constrainAs(divider) {
                            bottom.linkTo(parent.bottom)
                        }
                )
            }
        }
        // Notifies the caller only when the declarations in this pass changed the helpers hash
        // recorded before reset().
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
