/*
 * Drives a TikTok video clean by registering a scan listener and a result listener with the shared
 * TikTok cleaner on creation, and removing both in onCleared. scanFilesAsync asks the cleaner to
 * scan videos, then reports scannedBytes. cleanFilesAsync deletes the selected entries in
 * scanResults and stores how many it sent, which getCleanResult turns into a count header.
 * stopFunction stamps the current time under cd_time_tiktok, and isShowScanAd measures against
 * that stamp.
 */
package com.manager.brilliant.cimini.function.clean.tiktok

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.clean.CleanCooldown as CleanPrefs
import com.manager.brilliant.cimini.function.clean.CleanViewModel
import com.manager.brilliant.cimini.function.clean.result.PairCountHeader as CleanResultCount
import com.manager.brilliant.cimini.function.clean.result.CleanResultHeader
import com.manager.brilliant.cimini.function.clean.result.EmptyCleanResult
import app.util4.AttributionHelper
import app.preferences.PagePrefsEditor
import app.preferences.ProtoSharedPreferences

class TikTokCleanViewModel : CleanViewModel(){
    @JvmField var scannedBytes: Long = 0L
    @JvmField var cleanedBytes: Long = 0L

    val scanListener = TikTokScanListener(this)

    override fun getTitleRes(): Int = R.drawable.so

    override fun getSubtitleRes(): Int = R.string.vc

    override fun getIconRes(): Int = R.raw.tiktok_scan

    override fun createFragment(): Fragment  = MMTikTokCleanDisplayFragment()

    override fun getCleanResult(): CleanResultHeader {
        val count = cleanState
        // A count of zero or less gives EmptyCleanResult; for example, 3 deleted videos gives a
        // count header of 3.
        return if (count > 0) {
            CleanResultCount(count, R.string.vf)
        } else EmptyCleanResult()
    }

    // True if the last TikTok clean was within the past 10 minutes
    override fun isShowScanAd(): Boolean {
        // A missing key reads as 0, so the interval is the whole epoch time and the check is false
        // until stopFunction has run once.
        val interval = System.currentTimeMillis() - CleanPrefs.cooldownStore.getLong("cd_time_tiktok", 0L)
        // 10 * 60 * 1000 = 600000 ms, and the bound is inclusive.
        return interval <= 10 * 60 * 1000L
    }

    override suspend fun scanFilesAsync() {
        AttributionHelper.getTikTokCleaner().scanVideo()
        // onScanComplete gets scannedBytes as it stands once scanVideo has returned.
        onScanComplete(scannedBytes)
    }

    // Listens for TikTok deletion results
    val deleteListener = TikTokCleanMarker()
    @JvmField val scanResults = MutableLiveData<MutableList<TikTokCleanMarker>>()

    init {
        AttributionHelper.getTikTokCleaner().addListener(scanListener)
        AttributionHelper.getTikTokCleaner().addResultListener(deleteListener)
    }

    override fun onCleared() {
        super.onCleared()
        // Mirrors the registration in init, so neither listener stays attached after this view
        // model is cleared.
        AttributionHelper.getTikTokCleaner().removeListener(scanListener)
        AttributionHelper.getTikTokCleaner().removeResultListener( deleteListener)
    }

    override fun stopFunction() {
        val editor = PagePrefsEditor(CleanPrefs.cooldownStore as ProtoSharedPreferences)
        editor.enqueueLong(
            System.currentTimeMillis(),
            "cd_time_tiktok"
        )
        editor.apply()
    }

    override suspend fun cleanFilesAsync() {
        // With no scan results yet, nothing is deleted and cleanState keeps its previous value.
        if (scanResults.value == null) return
        // Only selected markers are sent. toSet drops duplicate markers, so cleanState counts
        // distinct entries.
        val list = scanResults.value!!.filter { it.selected }.toSet()
        AttributionHelper.getTikTokCleaner().deleteVideo(list)
        cleanState = list.size
    }
}
