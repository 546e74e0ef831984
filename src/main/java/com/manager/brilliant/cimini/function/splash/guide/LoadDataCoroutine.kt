/*
 * Runs the guide's simulated device scan as a coroutine in viewModelScope. It posts the two
 * storage readings, appends six guide beans, and then fills them in order, one per scanInterval
 * delay: model, OS release, screen size, battery health, charging state and a closing string.
 * titleRes and iconRes change between steps. Observers read the results from the LiveData fields,
 * and progress turns true only after the last step.
 */
package com.manager.brilliant.cimini.function.splash.guide

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import helper.ActionConfigLookup
import com.manager.brilliant.cimini.R
import kotlin.jvm.internal.p_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts the coroutine with scanner as its context and returns the Job, so a caller can cancel the
 * scan.
 */
fun NoobGuideViewModel.loadData(context: Context) = viewModelScope.launch(scanner) {
    val delayMillis = scanInterval
    // postValue is used because the coroutine may not run on the main thread.
    scanFinished.postValue(ActionConfigLookup.readInternalStorage())
    cleanTip.postValue(ActionConfigLookup.readExternalStorage())
    // The beans are appended to the existing list, so a second call adds six more while indices 0
    // to 5 still point at the first set.
    val guideBeans = guideList.items
    with(guideBeans) {
        add(NoobGuideBean(0, R.string.fr))
        add(NoobGuideBean(1, R.string.v1))
        add(NoobGuideBean(2, R.string.t4))
        add(NoobGuideBean(3, R.string.bb))
        add(NoobGuideBean(4, R.string.bi))
        add(NoobGuideBean(5, R.string.hx))
    }
    guides = guideBeans

    guideVisible.postValue(this@loadData.guides)
    delay(delayMillis)
    scanState.postValue(NoobGuideBean.withScanResult(guideBeans[0], Build.MODEL))
    delay(delayMillis)
    scanState.postValue(
        NoobGuideBean.withScanResult(guideBeans[1],
            context.resources.getString(R.string.a9, Build.VERSION.RELEASE)
        )
    )
    delay(delayMillis)
    val screenWH = p_2.C(context)
    scanState.postValue(
        NoobGuideBean.withScanResult(guideBeans[2], "${screenWH[0]}*${screenWH[1]}")
    )


    titleRes.postValue(R.string.n6)
    iconRes.postValue(R.drawable.q6)
    delay(delayMillis)
    // Registering a null receiver for the sticky battery broadcast returns the last battery intent
    // without subscribing. If that is null, health becomes -1.
    val batteryIntent = context.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )
    val health = batteryIntent?.getIntExtra(BatteryManager.EXTRA_HEALTH, -1) ?: -1
    // For example, BATTERY_HEALTH_GOOD maps to R.string.b9, while -1 or any unlisted code falls to
    // else and reads the same as UNKNOWN.
    val healthResult = when (health) {
        BatteryManager.BATTERY_HEALTH_DEAD -> context.getString(R.string.b8)
        BatteryManager.BATTERY_HEALTH_GOOD -> context.getString(R.string.b9)
        BatteryManager.BATTERY_HEALTH_OVERHEAT -> context.getString(R.string.ba)
        BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> context.getString(R.string.b_)
        BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> context.getString(R.string.bd)
        BatteryManager.BATTERY_HEALTH_COLD -> context.getString(R.string.b7)
        BatteryManager.BATTERY_HEALTH_UNKNOWN -> context.getString(R.string.bc)
        else -> context.getString(R.string.bc)
    }
    scanState.postValue(NoobGuideBean.withScanResult(guideBeans[3], healthResult))

    titleRes.postValue(R.string.n7)
    iconRes.postValue(R.drawable.q6)
    delay(delayMillis)
    val batteryStatus = context.registerReceiver(
        null,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
    )
    val status: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
    // Only BATTERY_STATUS_CHARGING counts, so a full or discharging battery both give R.string.g0.
    val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING
    val result = if (isCharging) {
        context.getString(R.string.ci)
    } else {
        context.getString(R.string.g0)
    }
    scanState.postValue(NoobGuideBean.withScanResult(guideBeans[4], result))

    titleRes.postValue(R.string.n5)
    iconRes.postValue(R.drawable.q_)
    delay(delayMillis)
    val scanResult = context.resources.getString(R.string.s0)
    scanState.postValue(NoobGuideBean.withScanResult(guideBeans[5], scanResult))
    // Marks the scan as finished. MMNoobGuideActivity.onBackPressed acts only once this is true.
    progress.postValue(true)
}
