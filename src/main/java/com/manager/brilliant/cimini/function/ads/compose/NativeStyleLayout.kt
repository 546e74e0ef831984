/*
 * Builds a preview composable that stacks a labelled big and a labelled small native express view
 * in a top-arranged Column. Both views share one modifier pattern: 16dp horizontal padding
 * followed by a translucent black background.
 */
package com.manager.brilliant.cimini.function.ads.compose

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.manager.brilliant.cimini.function.theme.Colors

@Composable
fun PreviewBitNativeExpressView() {
    Column(verticalArrangement = Arrangement.Top) {
        // Both views receive this single Activity instance and an empty page name.
        val activity = Activity()
        Text("big preview", color = Colors.Tint4)
        // Because padding comes before background in the chain, the tint fills only the area
        // inside the 16dp side padding.
        BigNativeExpressView(adsPageName = "", activity = activity, modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).background(Color(0x0A000000)))
        Text("small preview", color = Colors.Tint4)
        SmallNativeExpressView(adsPageName = "", activity = activity, modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp).background(Color(0x0A000000)))
    }
}
