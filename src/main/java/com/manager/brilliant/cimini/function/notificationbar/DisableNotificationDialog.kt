/*
 * Shows a modal confirmation card with a title, a message and two equal-width buttons, drawn only
 * while the caller's flag is true. DisableNotificationDialog checks the flag and wraps the card in
 * a Dialog, and DisableNotificationContent draws the card and sends each tap to one of the two
 * callbacks. Neither function keeps state, so the dialog closes only when the caller clears the
 * flag.
 */
package com.manager.brilliant.cimini.function.notificationbar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.manager.brilliant.cimini.R

@Composable
fun DisableNotificationDialog(isPreview: Boolean,
                              onCancel: () -> Unit,
                              onConfirm: () -> Unit) {
    LaunchedEffect(isPreview) {
    }
    // The dialog is only shown while the flag is set
    if (!isPreview) {
        return
    }
    // Back press and, with dismissOnClickOutside true, a tap outside the card both call onCancel.
    // With usePlatformDefaultWidth false, the card's own fillMaxWidth and 40dp side padding set
    // its width instead of the platform dialog width.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        )
    ) {
        DisableNotificationContent(
            isPreview = isPreview, onCancel = onCancel, onConfirm = onConfirm
        )
    }
}

@Composable
fun DisableNotificationContent(
    isPreview: Boolean = false,
    onCancel: () -> Unit = { },
    onConfirm: () -> Unit = { }
) {
    // Modifier order matters here: the outer 40dp padding insets the card from the window edges,
    // the clip and white background then cover only that inset area, and the last padding spaces
    // the content inside the white card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(Color.White)
            .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Colors are ARGB, so 0xCC000000 is black at about 80% opacity.
        Text(
            stringResource(R.string.hc),
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xCC000000),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            stringResource(R.string.ha),
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            color = Color(0xCC000000),
            fontSize = 14.sp,
            textAlign = TextAlign.Center
        )
        // Both children take weight 1f, so they split the width left after the 16dp spacer; a
        // 280dp row gives each (280 - 16) / 2 = 132dp.
        Row(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This gray box calls onConfirm; its label is capped at two lines and ellipsized to
            // stay within the 44dp height.
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .weight(1f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFFE2E2E2))
                    .clickable { onConfirm() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.e0),
                    color = Color(0x99000000),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // This button calls onCancel, the same callback the dialog uses for dismissal.
            CommonButton(
                modifier = Modifier.weight(1f),
                content = stringResource(R.string.fw),
                onClick = { onCancel() }
            )
        }
    }
}
