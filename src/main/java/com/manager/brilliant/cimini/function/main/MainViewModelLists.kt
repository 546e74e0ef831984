package com.manager.brilliant.cimini.function.main

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import module.function.FunctionItem

/**
 * The cards of the home screen's grids, remembered per composition: the photo tools, the file
 * manager and the useful tools (the same entries, icons and names as the toolbox tab).
 */
@Composable
internal fun MainViewModel.rememberPhotoManager(): State<List<PhotoManagerItem>> = remember {
    mutableStateOf(
        listOf(
            PhotoManagerItem(FunctionType.SIMILAR_PHOTO, R.drawable.ri, Color(0xFF2F7BFF).value.toLong(), R.string.u0),
            PhotoManagerItem(FunctionType.PHOTO_PRIVACY, R.drawable.qf, Color(0xFF8B5BFF).value.toLong(), R.string.qw),
        )
    )
}

@Composable
internal fun MainViewModel.rememberFileManager(): List<FunctionItem> {
    val resources = LocalContext.current.resources
    return remember(resources) {
        listOf(
            FunctionItem(FunctionType.FILE_MANAGER_IMAGE, resources.getString(R.string.qx), R.drawable.qg, 20),
            FunctionItem(FunctionType.FILE_MANAGER_VIDEO, resources.getString(R.string.wq), R.drawable.rp, 20),
            FunctionItem(FunctionType.FILE_MANAGER_AUDIO, resources.getString(R.string.b0), R.drawable.ob, 20),
            FunctionItem(FunctionType.FILE_MANAGER_DOC, resources.getString(R.string.hf), R.drawable.p5, 20),
            FunctionItem(FunctionType.FILE_MANAGER_LARGE, resources.getString(R.string.ir), R.drawable.ro, 20),
            FunctionItem(FunctionType.FILE_MANAGER_DUPLICATE, resources.getString(R.string.g8), R.drawable.rn, 20),
            FunctionItem(FunctionType.FILE_MANAGER_APK, resources.getString(R.string.aa), R.drawable.o6, 20),
            FunctionItem(FunctionType.FILE_MANAGER_DOWNLOADED, resources.getString(R.string.g3), R.drawable.p7, 20),
        )
    }
}

@Composable
internal fun MainViewModel.rememberUsefulTools(): List<FunctionItem> {
    val resources = LocalContext.current.resources
    return remember(resources) {
        buildList {
            add(FunctionItem(FunctionType.APP_USAGE, resources.getString(R.string.aw), R.drawable.o9, 20))
            add(FunctionItem(FunctionType.BATTERY_OPT, resources.getString(R.string.be), R.drawable.oh, 20))
            add(FunctionItem(FunctionType.DEVICE_INFO, resources.getString(R.string.fq), R.drawable.p4, 20))
            add(FunctionItem(FunctionType.FLOW_MONITOR, resources.getString(R.string.s4), R.drawable.q5, 20))
            add(FunctionItem(FunctionType.NETWORK_SECURITY, resources.getString(R.string.mu), R.drawable.q3, 20))
            add(FunctionItem(FunctionType.NETWORK_SPEED, resources.getString(R.string.s9), R.drawable.q4, 20))
            // the app lock needs the usage-stats event stream of API 28 and above
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                add(FunctionItem(FunctionType.APPLICATION_LOCK, resources.getString(R.string.rs), R.drawable.pm, 20))
            }
        }
    }
}
