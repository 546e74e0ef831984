/*
 * Builds the manager's main screen in Jetpack Compose as a column whose height is split between a
 * storage section and a second area. The storage section takes the manager view model from a
 * composition local and registers it as a lifecycle observer while shown. It reads the view
 * model's storage usage into two views: a centred one-line summary of used and free space, and a
 * row of tiles for used, free and total. Both views read the same usage value, so a new value
 * recomposes them together. The second area only provides a ripple indication around an empty box.
 */
package com.manager.brilliant.cimini.function.main

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple as rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.theme.Colors
import com.manager.brilliant.cimini.function.util.StorageUsage

@Composable
fun GarbageCleanPage() {
    // The cast throws if the provided view model is not a ManagerViewModel.
    val viewModel = MMMainActivity.LocalManagerViewModel.current as ManagerViewModel
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keep the view model attached to the lifecycle while this page is shown
    DisposableEffect(viewModel) {
        lifecycleOwner.lifecycle.addObserver(viewModel)
        // The effect is keyed on viewModel, so leaving composition or switching to another
        // instance removes the observer before any new one is added.
        onDispose { lifecycleOwner.lifecycle.removeObserver(viewModel) }
    }
    // The summary is pinned to the parent's top and the tile row hangs 16dp below the summary's
    // bottom edge, so the row moves down if the summary wraps onto more lines.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (storageRef, detailRef) = createRefs()
        SimpleStorage(
            viewModel.storageUsage.value,
            Modifier.constrainAs(storageRef) { top.linkTo(parent.top) }
        )
        DetailStorage(
            Modifier.constrainAs(detailRef) { top.linkTo(storageRef.bottom, 16.dp) },
            viewModel
        )
    }
}

@Composable
fun MainManagerPage() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // Weights split the height 422:224, so the storage part gets 422/646 of it (about 65%) and
        // the other area the rest.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(422f),
            contentAlignment = Alignment.Center
        ) { GarbageCleanPage() }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(224f)
        ) { OtherClean() }
    }
}

@Composable
fun OtherClean() {
    val viewModel = MMMainActivity.LocalManagerViewModel.current as ManagerViewModel
    val context = LocalContext.current
    // Anything drawn inside this provider uses a ripple in Colors.rippleColor as its default click
    // indication.
    CompositionLocalProvider(LocalIndication provides rememberRipple(color = Colors.rippleColor)) {
        Box(modifier = Modifier.fillMaxSize())
    }
}

@Composable
fun DetailStorage(modifier: Modifier, viewModel: ManagerViewModel) {
    // Without a key this keeps the first state holder from viewModel across recompositions;
    // reading its value below is what ties the tile list to updates.
    val usageState = remember { viewModel.storageUsage }
    // Each entry: storage item, label resource and tile background colour
    val items = remember(usageState.value) {
        val list = ArrayList<Triple<com.manager.brilliant.cimini.function.util.StorageItem, Int, Color>>()
        list.add(Triple(usageState.value.used, R.string.k4, Color(4294965747)))
        list.add(Triple(usageState.value.free, R.string.k2, Color(4293722104)))
        list.add(Triple(usageState.value.total, R.string.k3, Color(4294178303)))
        list
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
    ) {
        items.forEachIndexed { index, item ->
            val size = item.first.format1000
            // Spacers go only between tiles, so three tiles get two 8dp gaps and no gap at either
            // end.
            if (index > 0) {
                Spacer(Modifier.width(8.dp))
            }
            // Each tile has weight 1f, so the three share equally the row width left after the
            // 40dp side padding and the gaps.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .size(48.dp, 44.dp)
                        .background(item.third, RoundedCornerShape(6.dp))
                        .padding(horizontal = 2.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The formatted size is shown as a bold value above a smaller unit line.
                    Text(
                        text = size.value,
                        style = TextStyle(
                            color = Color(4280427042),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    )
                    Text(
                        text = size.unit,
                        style = TextStyle(
                            color = Color(4280427042),
                            fontSize = 10.sp,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // The label comes from the string resource paired with the item in the list.
                Text(
                    text = stringResource(item.second),
                    modifier = Modifier.padding(top = 6.dp),
                    style = TextStyle(
                        color = Color(3005358626),
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

@Composable
fun SimpleStorage(usage: StorageUsage, modifier: Modifier) {
    val used = usage.used.format1000
    val free = usage.free.format1000
    // The used and free results are turned into strings and passed to the k6 resource as its first
    // and second format arguments, in that order.
    val text = stringResource(
        id = R.string.k6,
        used.toString(),
        free.toString()
    )
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp),
        style = TextStyle(
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = Color(4280427042),
            fontWeight = FontWeight.Medium
        )
    )
}
