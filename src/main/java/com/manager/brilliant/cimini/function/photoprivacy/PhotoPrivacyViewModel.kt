/*
 * Turns the shared photo list into a month-grouped set of images whose EXIF holds a value for at
 * least one tag in ExifTags.tags. The observer is attached in init and detached in onCleared. On
 * each emission it scans EXIF off the main thread, then replaces both mediaByMonth and
 * selectedPaths. toggleSelection and isAllSelected work on those two states, and
 * deleteLocationInfo reads selectedPaths.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import androidx.compose.runtime.mutableStateOf
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider
import com.manager.brilliant.cimini.function.files.core.models.Medium
import exif.ExifTags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.reflect.full.a_2.T as trackEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

class PhotoPrivacyViewModel : ViewModel() {

    val mediaRepository = FileDataProvider.instance.value as FileDataProvider

    // State holding: Month -> List of Media
    val mediaByMonth =
        mutableStateOf<Map<String, List<Medium>>>(HashMap<String, List<Medium>>())

    // State holding: Set of selected paths
    val selectedPaths = mutableStateOf<Set<String>>(LinkedHashSet<String>())

    val emptyState = MutableLiveData<Boolean>(false)

    val photoObserver: Observer<Any?> = Observer { list -> list as List<Medium>
        println("PhotoPrivacyViewModel " + list.size)

        viewModelScope.launch {
            // The EXIF scan opens each file, so it runs on IO. A file that cannot be read stays
            // false and is dropped. Survivors are ordered newest modified first.
            val filteredList = withContext(Dispatchers.IO) { list.filter { media ->
                if (media.isImage()) {
                    var returnValue = false
                    try {
                        val exif = ExifInterface(media.path)
                        // 检查 ExifTags.tags 中的每个属性是否有值
                        for (properties in ExifTags.tags) {
                            val value = exif.getAttribute(properties)
                            // This is overwritten for each tag, but the break stops on the first
                            // non-empty value, so true means at least one tag is set.
                            returnValue = !value.isNullOrEmpty()
                            println(" ImageMsgUtils " + properties + " value  " + value)

                            if (returnValue) break // 找到一个就跳出
                        }
                        if (!returnValue) {
                            println("ImageMsgUtils returnValue: " + returnValue)
                        }
                    } catch (e: Exception) {
                        println("ImageMsgUtils returnValue excetption: " + e)
                        e.printStackTrace()
                    }
                    returnValue
                } else {
                    false
                }
            }.sortedByDescending { it.modified } }

            // Follows each emission, so a later non-empty list resets it.
            emptyState.postValue(filteredList.isEmpty())

            // 按月份分组
            val map = LinkedHashMap<String, MutableList<Medium>>()
            val allPathsSet = LinkedHashSet<String>() // 用于默认全选

            // The LinkedHashMap keeps insertion order, so months come in the order their first
            // photo appears in the modified-descending list. The key uses taken rather than
            // modified, so months need not be strictly descending.
            for (m in filteredList) {
                allPathsSet.add(m.path)
                // The month key uses the device's default time zone, so a photo near a month
                // boundary can land in a different month on another device.
                val key =
                    SimpleDateFormat("yyyy-MM", Locale.US).format(Date(m.taken))
                println("PhotoPrivacyViewModel: " + key)
                if (map.containsKey(key)) {
                    map.get(key)?.add(m)
                } else {
                    map.put(key, listOf(m).toMutableList())
                }
            }

            // Runs on the main thread after withContext returns. Every emission resets the
            // selection to all shown paths, which discards earlier toggles.
            mediaByMonth.value = map
            selectedPaths.value = allPathsSet
        }
    }

    fun isAllSelected(): Boolean {
        val totalCount = mediaByMonth.value.values.sumOf { it.size }
        // An empty list gives false even though zero equals zero. With three photos over two
        // months and three selected, it gives true.
        return totalCount != 0 && selectedPaths.value.size == totalCount
    }

    /**
     * photoObserver is declared above this block, so it is already initialised when registered.
     */
    init {
        // Observed until the model is cleared.
        mediaRepository.photosLiveData.observeForever(photoObserver)
    }

    override fun onCleared() {
        mediaRepository.photosLiveData.removeObserver(photoObserver)
        super.onCleared()
    }

    fun toggleSelection(path: String) {
        trackEvent("event_file_selected_click", "file_type",
            FunctionType.PHOTO_PRIVACY.trackSource)
        // A new LinkedHashSet is built instead of mutating the current one, so the state receives
        // a different object and readers see the change. A path that is removed and added again
        // moves to the end of the iteration order.
        if (selectedPaths.value.contains(path)) {
            // 使用 LinkedHashSet
            val newSet = LinkedHashSet<String>()
            newSet.addAll(selectedPaths.value)
            newSet.remove(path)
            selectedPaths.value = newSet
        } else {
            // 使用 LinkedHashSet
            val newSet = LinkedHashSet<String>()
            newSet.addAll(selectedPaths.value)
            newSet.add(path)
            selectedPaths.value = newSet
        }
    }
}
