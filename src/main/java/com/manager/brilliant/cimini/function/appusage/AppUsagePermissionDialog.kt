/*
 * Builds a modal prompt in Compose whose confirm button hands control back to the caller.
 * AppUsagePerDialog reports every change of its show flag to showAppUsageDialogEvent. It composes
 * Content inside a Dialog only while that flag is true. Content is a fixed layout: a white card
 * with a title, a formatted subtitle, a grey panel with an icon-and-name row and a text row, and a
 * purple confirm pill. Neither composable hides the dialog itself, so the caller must set show to
 * false from onDismissRequest or onConfirmClick.
 */
package com.manager.brilliant.cimini.function.appusage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.compose.drawNinePathDrawable

/**
 * 显示权限申请弹窗。
 */
@Composable
fun AppUsagePerDialog(
    show: Boolean,
    onDismissRequest: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // Keyed on show, the effect runs on first composition and again on each change, so
    // showAppUsageDialogEvent receives false as well as true; a new run cancels the previous
    // coroutine.
    LaunchedEffect(show) {
        showAppUsageDialogEvent(show)
    }
    // When show is false, the Dialog leaves the composition and is removed from the screen.
    if (show) {
        // 是否在预览模式
        val inspectionMode = LocalInspectionMode.current
        // Tapping outside the dialog, or pressing back (DialogProperties default), calls
        // onDismissRequest; nothing here changes show on its own.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                // 是否允许点击弹窗外导致弹窗关闭，默认允许关闭
                dismissOnClickOutside = true,
                // 是否使用平台默认的弹窗宽度
                usePlatformDefaultWidth = inspectionMode
            )
        ) {
            // Content gets only the confirm callback, so the outside tap and back press are the
            // only routes to onDismissRequest.
            Content(onConfirmClick)
        }
    }
}

/**
 * 弹窗内容。
 */
@Composable
fun Content(
    onConfirmClick: () -> Unit = {},
) {
    // Padding comes before background in the chain, so the white rounded card is inset 20dp from
    // each side of the full-width window.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .background(
                color = Color.White, shape = RoundedCornerShape(24.dp)
            ),
        verticalArrangement = Arrangement.Top
    ) {
        // 标题文案
        Text(text = stringResource(id = R.string.wj),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp),
            color = Colors.BlackAlpha80,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center)

        // 副标题文案
        val text = LocalContext.current.getString(
            R.string.iy,stringResource(id = R.string.av),
        )
        // Built with getString so that R.string.av, the same string shown in the name row below,
        // can be filled into the R.string.iy format.
        Text(text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 10.dp),
            color = Colors.BlackAlpha80,
            fontSize = 14.sp,
            textAlign = TextAlign.Center)


        // 权限内容
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(top = 24.dp)
                .background(
                    color = Color(0xFFF9F9F9), shape = RoundedCornerShape(16.dp)
                ),
            verticalArrangement = Arrangement.Top
        ) {

            // 应用
            Row(modifier= Modifier
                .padding(start = 18.dp)
                .fillMaxWidth()
                .height(56.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center){
                Image(painter = painterResource(id = R.mipmap.ic_launcher), contentDescription = "",
                    modifier = Modifier.size(size = 32.dp),
                    contentScale = ContentScale.FillBounds)
                // Arrangement.Center centres the icon and name together within the width left
                // after the 18dp start padding, so the pair sits 9dp right of the panel's true
                // centre.
                Text(text=stringResource(id = R.string.av),
                    modifier= Modifier.padding(start = 8.dp),
                    color =Colors.BlackAlpha80, fontSize = 16.sp,
                    fontWeight = FontWeight.Medium)
            }

            // 分割线
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(
                        color = Colors.BlackAlpha6
                    )
            )

            // 权限
            Row(modifier= Modifier
                .padding(start = 18.dp)
                .fillMaxWidth()
                .height(56.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start){
                // The text fills the row and centres itself, so the row's Start arrangement has no
                // visible effect.
                Text(text = stringResource(id = R.string.i6),
                    modifier = Modifier.fillMaxWidth(),
                    color =Colors.BlackAlpha80,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center)
            }
        }

        // 确定
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .height(82.dp)) {
            // drawNinePathDrawable comes earlier in the chain, so it covers the full 82dp-high
            // box. The later paddings shrink the click and purple area to 82 − 12 − 26 = 44dp high
            // and 8dp narrower. Because clickable comes before background, the touch area matches
            // the pill exactly.
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(82.dp)
                .drawNinePathDrawable(resId = R.drawable.ls)
                .padding(horizontal = 4.dp)
                .padding(top = 12.dp, bottom = 26.dp)
                .clickable {
                    // The click only forwards to onConfirmClick; the dialog stays open until the
                    // caller clears show.
                    onConfirmClick()
                }
                .background(
                    color = Color(0xFF7062F2),
                    shape = RoundedCornerShape(24.dp)
                )) {
                // Centred within the 44dp pill left by the paddings above.
                Text(
                    text = stringResource(id = R.string.a2),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White, fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
