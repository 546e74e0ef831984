/*
 * Two Compose previews render AppUsageUi full-size on a white Box, each with a fresh
 * AppUsageViewmodel preset to one state (initial, or refreshing) and no-op callbacks.
 * refreshTimeList only forwards a refresh request, with its Context, to the viewmodel.
 */
package com.manager.brilliant.cimini.function.appusage

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@BDPreview
@Composable
private fun PreviewLoading() {
    // The flag is set before AppUsageUi composes, so the preview's first frame already shows that
    // state.
    val viewmodel = AppUsageViewmodel().apply {
        isInitial.value = true
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        AppUsageUi(viewmodel, {}, {}, {})
    }
}

@BDPreview
@Composable
private fun PreviewPermissionDialog() {
    val viewmodel = AppUsageViewmodel().apply {
        isRefreshing.value = true
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        AppUsageUi(viewmodel, {}, {}, {})
    }
}

fun refreshTimeList(viewmodel: AppUsageViewmodel,context: Context){
    viewmodel.refreshData(context)
}
