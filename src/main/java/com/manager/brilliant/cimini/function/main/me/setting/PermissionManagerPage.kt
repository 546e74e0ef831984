/*
 * Renders a permission settings screen: a full-screen white Box holding a title bar and a rounded
 * card of rows. Each row shows a label and an on/off icon. Row states come from
 * PermissionManagerViewModel's MutableState fields and are read during composition, so changing
 * them redraws the icons. Three rows open system settings screens through the passed activity. A
 * fourth row appears only while the view model's entry flag is true, and its click handler is
 * PermissionManagerPageContentWidget2124. Every row goes through FuncItem, which ignores taps that
 * come too soon after the last accepted one.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.FitSystemWindowSpace
import com.manager.brilliant.cimini.function.util.compose.TitleBar

class PermissionManagerPage {
    @Composable
    fun ContentWidget(
        click: () -> Unit = {},
        viewModel: PermissionManagerViewModel,
        activity: FragmentActivity,
    ) {
        // Box stacks its children, so the fixed-height empty Box lies behind the top of the Column
        // rather than pushing it down.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
        ) {
            // Empty top area
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(372.dp)
            )

            // Main Content Column
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.fillMaxSize()
            ) {
                // 顶部标题栏
                FitSystemWindowSpace()
                // The title bar's callback only forwards to click, whose default does nothing, so
                // the caller decides what happens here.
                TitleBar(R.string.qr) {
                    click()
                }

                // 权限管理
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(Color(0xFFF9F9F9))
                        .padding(top = 5.dp, bottom = 5.dp)
                        ,
                ) {
                    // The package URI limits the overlay permission screen to this app.
                    FuncItem(R.string.uu, viewModel.floatWindowEnabled.value) {
                        activity.startActivity(
                            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.fromParts("package", activity.packageName, null))
                        )
                    }
                    // This action opens the general battery optimization list rather than a
                    // per-app screen, so no URI is passed.
                    FuncItem(R.string.wi, viewModel.batteryOptimizationEnabled.value) {
                        activity.startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
                    }
                    // Application details settings opens this app's info page, found by the same
                    // package URI form as the overlay row.
                    FuncItem(R.string.j1, viewModel.autoStartEnabled.value) {
                        activity.startActivity(
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                        )
                    }
                    // remember keeps the same MutableState object across recompositions. Reading
                    // .value still subscribes to it, so flipping the flag adds or removes the row.
                    if (remember { viewModel.foregroundServiceEntryShown }.value) {
                        // The same state object feeds this row's status icon and is also handed to
                        // the click handler along with the activity and this page.
                        val notificationToolbarEnabled = remember { viewModel.notificationToolbarEnabled }
                        FuncItem(R.string.nk, notificationToolbarEnabled.value, PermissionManagerPageContentWidget2124(this@PermissionManagerPage, activity, notificationToolbarEnabled))
                    }
                }
            }
        }
    }

    @Composable
    fun FuncItem(
        @StringRes label: Int,
        status: Boolean = false,
        click: () -> Unit,
    ) {
        // Holds the time of the last accepted click. Starting at 0 lets the first tap through,
        // because the current epoch time is far above 800 ms.
        val clickStartTime = remember { mutableLongStateOf(0L) }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .clickable {
                    // Ignore repeated clicks within 800 ms
                    val now = System.currentTimeMillis()
                    // Example: after a tap is accepted at 10_000, a tap at 10_500 is only 500 ms
                    // later and is ignored. A tap at 10_800 meets the 800 ms bound and runs.
                    if (now - clickStartTime.longValue >= 800) {
                        // Only accepted taps update the stamp, so ignored taps do not extend the
                        // waiting period.
                        clickStartTime.longValue = now
                        click()
                    }
                },
        ) {
            Text(
                stringResource(label),
                color = Colors.BlackAlpha80,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart)
                    .padding(start = 20.dp, end = 20.dp),
            )
            // status picks between the two drawables. The empty contentDescription gives
            // accessibility services no text for the icon.
            Image(
                painter = painterResource(if (status) R.drawable.a0h else R.drawable.a0g),
                contentDescription = "",
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterEnd)
                    .padding(end = 20.dp),
            )
        }
    }
}
