/*
 * Draws tappable rows for a settings list in Jetpack Compose. SettingItem and ChangePasswordItem
 * share one layout: a rounded tinted icon tile, a title above a smaller description, a trailing
 * image, and a thin divider under the row. The rows hold no state and report taps only through
 * their click callback, so any toggle or navigation happens in the caller, which must recompose
 * the row with new arguments. SettingItem picks its trailing image from isOpen, while
 * ChangePasswordItem always shows the same one.
 */
package com.velnozo.applock.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.manager.brilliant.cimini.R

/**
 * Title and content are string resource IDs resolved with stringResource during composition, so an
 * ID that is not a string resource fails there. The trailing image changes only when the caller
 * passes a new isOpen after handling click.
 */
@Composable
fun SettingItem(title: Int, content: Int, isOpen: Boolean, click: () -> Unit) {
    // The clickable sits on the outer Box, so the whole row, divider included, is one tap target.
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable { click() }, contentAlignment = Alignment.Center) {
        // The 14dp start padding, the 36dp tile and the text's 12dp start padding add up to 62dp,
        // the same start inset the divider uses, so the divider begins under the text.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Clipping before background limits the tint to the 12dp rounded shape.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.Blue.copy(alpha = 0.6f)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterResource(R.drawable.nz),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
            // weight(1f) gives the text all the width left after the tile and the trailing image,
            // which keeps the trailing image at the end edge.
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)) {
                Text(text = stringResource(title), color = Color.Black.copy(0.8f), fontSize = 14.sp)
                Text(
                    text = stringResource(content),
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = 12.sp,
                    color = Color.Black.copy(0.6f)
                )
            }
            // Only isOpen selects between the two drawables, so this image reflects whatever state
            // the caller supplies.
            Image(
                painterResource(if (isOpen) R.drawable.o0 else R.drawable.o1),
                contentDescription = ""
            )
        }
        // Divider line at the bottom of the item
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 62.dp, end = 14.dp)
                .background(Color.Black.copy(0.1f))
        )
    }
}

/**
 * Uses the same layout and measurements as SettingItem without an isOpen flag, so a change to one
 * row's spacing must be copied to the other to keep the list aligned.
 */
@Composable
fun ChangePasswordItem(title: Int, content: Int, click: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable { click() }, contentAlignment = Alignment.Center) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 14.dp, top = 12.dp, end = 14.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.Blue.copy(alpha = 0.6f)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painterResource(R.drawable.nz),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)) {
                Text(text = stringResource(title), color = Color.Black.copy(0.8f), fontSize = 14.sp)
                Text(
                    text = stringResource(content),
                    modifier = Modifier.padding(top = 4.dp),
                    fontSize = 12.sp,
                    color = Color.Black.copy(0.6f)
                )
            }

            // Unlike SettingItem, this trailing image depends on no argument.
            Image(painterResource(R.drawable.oa), contentDescription = "")
        }
        // Divider line at the bottom of the item
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 62.dp, end = 14.dp)
                .background(Color.Black.copy(0.1f))
        )
    }
}

@Composable
fun SettingContent(modifier: Modifier = Modifier) {

}
