/*
 * Drives the junk-clean screen. It supplies the scan and result fragments, starts a lazily created
 * GarbageScannerManager whose callback reports back into this model, and holds the LiveData the
 * screens observe. Scan results arrive as ScanGroup lists in scanItems. The checked flags on
 * groups and items, which setChildListCheckedState can flip in bulk, decide which paths
 * cleanFilesAsync passes to v_2.m, after which it spends about 500 ms posting sample paths and a
 * percentage through currentPath and progress. stopFunction stamps the cooldown time, and
 * onCleared tears down the shared IO dispatcher and the scanner.
 */
package com.manager.brilliant.cimini.function.clean.garbage

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import t3.AppLocator
import coil.decode.v_2
import com.ralrobex.garbagescanner.GarbageScannerManager
import com.ralrobex.garbagescanner.startScan
import com.ralrobex.garbagescanner.model.ScanItemType
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.clean.CleanCooldown
import com.manager.brilliant.cimini.function.clean.CleanViewModel
import com.manager.brilliant.cimini.function.files.core.utils.IoDispatchers
import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper
import app.config.Caches
import scanitems.AdGarbageItem
import scanitems.ApkItem
import scanitems.AppCacheItem
import scanitems.AppCacheItem2
import scanitems.FileItem
import scanitems.JunkFileItem
import scanitems.ScanGroup
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.PagePrefsEditor
import app.preferences.ProtoSharedPreferences
import scanbase.ScanItem
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class GarbageViewModel : CleanViewModel() {

    companion object {
        @JvmField
        val CACHE_EXPIRY_MILLIS: Long = TimeUnit.MINUTES.toMillis(30)
    }

    override fun getTitleRes(): Int {
            return 0
        }
    override fun getSubtitleRes(): Int {
            return R.string.ip
        }
    override fun getIconRes(): Int {
            return R.raw.remove_junk_scanning
        }

    override fun readCleanType(activity: Activity) {
        // The resident notification is shown again only when the launching intent carries this
        // extra set to true; a missing extra counts as false.
        if (activity.intent.getBooleanExtra("key_from_always_notification", false)) {
            ResidentNotificationHelper.showResidentNotification(activity)
        }
    }

    override fun createFragment(): Fragment {
        return MMGarbageDisplayFragment()
    }

    override fun createDefaultFragment(): Fragment {
        return MMGarbageScanFragment()
    }

    override fun isShowScanAd(): Boolean {
            // Mirrors the shared clean cooldown state, so the ad choice follows whatever
            // CleanCooldown reports at call time.
            return CleanCooldown.isCleanCoolingDown()
        }

    override fun onCleared() {
        super.onCleared()
        // All four teardown steps share one try, so an exception from any of them skips the
        // remaining steps and is only printed. Reading scannerManager here builds a manager if no
        // scan ever ran.
        try {
            IoDispatchers.dispatcher.cancel(null)
            IoDispatchers.dispatcher.cancelChildren(null)
            IoDispatchers.dispatcher.close()
            scannerManager.stopAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun cleanFilesAsync() {
        AppLocator.getApp()
        // fileSize falls back to 0 when no selection size was ever posted.
        val value: Long? = selectedSize.getValue()
        fileSize = value ?: 0L
        val list: List<ScanGroup>? = scanItems.getValue()
        if (list != null) {
            for (scanGroup: ScanGroup in list) {
                // The pre-scan timestamp is written once per checked cache or ad group, so with
                // two such groups the later write wins. Unchecked groups still have their checked
                // items processed below.
                if (scanGroup.checked && (scanGroup.type === ScanItemType.CACHE_GARBAGE || scanGroup.type === ScanItemType.AD_GARBAGE)) {
                    val currentTimeMillis: Long = System.currentTimeMillis()
                    Caches.commonCache.edit().putLong("key_pre_scan_time", currentTimeMillis).apply()
                }
                val itemIterator: Iterator<ScanItem> =
                    CopyOnWriteArrayList(scanGroup.items).iterator()
                while (itemIterator.hasNext()) {
                    val scanItem: ScanItem = itemIterator.next()
                    if (scanItem.checked) {
                        if (scanItem is AppCacheItem) {
                            // An app cache item can hold several paths, and each one is passed on
                            // separately, again from a copy.
                            for (s: String in CopyOnWriteArrayList(scanItem.paths)) {
                                v_2.m(File(s))
                            }
                        } else {
                            if (scanItem is FileItem) {
                                v_2.m(File(scanItem.path))
                            } else {
                                if (scanItem is AppCacheItem2) {
                                } else {
                                    if (scanItem is AdGarbageItem) {
                                        v_2.m(File(scanItem.path))
                                    } else {
                                        if (scanItem is ApkItem) {
                                            v_2.m(File(scanItem.path))
                                        } else {
                                            if (scanItem is JunkFileItem) {
                                                v_2.m(File(scanItem.path))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val currentTimeMillis2: Long = System.currentTimeMillis()
        // Collects every item from every group, checked or not, as the pool the progress display
        // samples from.
        val arrayList: ArrayList<ScanItem> = ArrayList<ScanItem>()
        val list2: List<ScanGroup>? = scanItems.getValue()
        if (list2 != null) {
            for (scanGroup2: ScanGroup in list2) {
                arrayList.addAll(scanGroup2.items)
            }
        }
        var index: Int
        val size: Int = arrayList.size
        var elapsed = System.currentTimeMillis() - currentTimeMillis2
        // Shows random paths of the cleaned items for about 500 ms as progress
        if (size > 0) {
            // elapsed is tested before it is refreshed, so the last pass can post 100 or slightly
            // more. Example: 250 ms in gives (250 / 500) * 100 = 50.
            while (elapsed < 500) {
                val range = e0_2.S(0, size)
                index = e0_2.E(Random.Default, range)
                elapsed = System.currentTimeMillis() - currentTimeMillis2

                val scanItem2: ScanItem = arrayList.get(index)
                var path: String? = null
                if (scanItem2 is AppCacheItem) {
                    path = if (scanItem2.paths.isEmpty()) "" else scanItem2.paths.first()
                } else if (scanItem2 is FileItem) {
                    path = scanItem2.path
                } else if (scanItem2 is AdGarbageItem) {
                    path = scanItem2.path
                } else if (scanItem2 is ApkItem) {
                    path = scanItem2.path
                } else if (scanItem2 is JunkFileItem) {
                    path = scanItem2.path
                }
                // Items of any other type leave path null and post nothing on that pass, though
                // elapsed has already advanced.
                if (path != null) {
                    currentPath.postValue(path)
                    progress.postValue(((elapsed.toFloat() / 500.0f) * 100f).toInt())
                }
            }
        }
    }

    /**
     * Backed by scannerManagerLazy, so one manager is built on first access and reused for the
     * model's lifetime.
     */
    val scannerManager: GarbageScannerManager
        get() {
            return scannerManagerLazy.value
        }


    suspend override fun scanFilesAsync() {
        // The callback is attached before startScan so results produced by the scan reach this
        // model.
        scannerManager.cleanCallback = GarbageCleanCallback(this)
        scannerManager.startScan(AppLocator.getApp())
    }


    var isScanning: Boolean = false
    val titleLive: MutableLiveData<String> = MutableLiveData<String>()
    val iconLive: MutableLiveData<Int> = MutableLiveData<Int>()
    @JvmField
    val scanItems: MutableLiveData<List<ScanGroup>> =
        MutableLiveData<List<ScanGroup>>()
    @JvmField
    val totalSize: MutableLiveData<Long> =
        MutableLiveData<Long>(0L)
    /**
     * Unlike totalSize, this starts with no value, which cleanFilesAsync reads as 0.
     */
    @JvmField
    val selectedSize: MutableLiveData<Long> =
        MutableLiveData<Long>()
    val currentPath: MutableLiveData<String> =
        MutableLiveData<String>()
    val progress: MutableLiveData<Int> =
        MutableLiveData<Int>()
    /**
     * With no collector, emissions are dropped. With collectors, up to 10 extra values buffer
     * before emit suspends for a slow collector.
     */
    val eventFlow: MutableSharedFlow<Any?> = MutableSharedFlow(
        extraBufferCapacity = 10
    )
    /**
     * Kotlin's lazy uses synchronized initialization by default, so concurrent first reads still
     * share a single manager.
     */
    val scannerManagerLazy: Lazy<GarbageScannerManager> = lazy<GarbageScannerManager>(
        object : Function0<GarbageScannerManager> {
            override fun invoke(): GarbageScannerManager {
                return GarbageScannerManager()
            }
        }
    )

    init {
        // postValue hands the icon to the main thread later, so observers receive it after the
        // post runs rather than during init.
        iconLive.postValue(R.drawable.ij)
    }

    override fun stopFunction() {
        // The cast throws ClassCastException if the cooldown store is not a
        // ProtoSharedPreferences.
        val mProtoPrefs: ProtoSharedPreferences = CleanCooldown.cooldownStore as ProtoSharedPreferences
        val editor = PagePrefsEditor(mProtoPrefs)
        // Records the stop time under cd_time_garbage; nothing is stored until commitChanges runs.
        editor.enqueueLong(System.currentTimeMillis(), "cd_time_garbage")
        editor.commitChanges()
    }

    fun setChildListCheckedState(
        childList: List<ScanItem>,
        isChecked: Boolean,
        completeCallBack: () -> Unit
    ) {
        // The flags are flipped on an IO thread and the callback then runs on Main so it can touch
        // views. The work is tied to viewModelScope, so clearing the model cancels it and the
        // callback may never run.
        viewModelScope.launch(Dispatchers.IO) {
            val it: Iterator<ScanItem> = childList.iterator()
            while (it.hasNext()) {
                it.next().checked = isChecked
            }

            withContext(Dispatchers.Main) { completeCallBack.invoke() }
        }
    }

}
