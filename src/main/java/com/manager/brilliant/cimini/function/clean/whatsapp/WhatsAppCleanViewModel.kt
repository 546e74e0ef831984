/*
 * Drives a WhatsApp junk scan-and-clean screen on top of CleanViewModel. scanFilesAsync gets cache
 * files and media files from fileRepo.cleaner. addGroup sorts each list into one parent group with
 * image, video and other children. The groups and the selected total are then published through
 * LiveData. cleanFilesAsync later walks the same shared groups list and deletes the media under
 * checked parents and children, so a scan must fill groups first. stopFunction stamps the cooldown
 * time that isShowScanAd reads.
 */
package com.manager.brilliant.cimini.function.clean.whatsapp

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.junk.model.WhatsAppChildInfo
import app.junk.model.WhatsAppMediaInfo
import app.junk.model.WhatsAppParentInfo
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.clean.CleanCooldown
import com.manager.brilliant.cimini.function.clean.CleanViewModel
import com.manager.brilliant.cimini.function.clean.whatsapp.manager.WhatsAppCleanerHolder
import com.manager.brilliant.cimini.function.util.AdDispatcher
import kotlinx.coroutines.delay
import java.io.File

class WhatsAppCleanViewModel() : CleanViewModel() {
    override fun createFragment(): Fragment {
       return MMWhatsAppDisplayFragment()
    }

    override fun getTitleRes() = R.drawable.sq
    override fun getIconRes() = R.raw.whats_scan
    override fun getColorRes() = R.color.b9
    override fun getSubtitleRes() = R.string.wt
    /**
     * True only within 600000 ms (ten minutes) of the last stopFunction stamp. For example, a
     * stamp at 1,000,000 with now at 1,500,000 gives 500,000, which is at most 600000, so the
     * result is true. With no stamp the default 0 makes the gap the whole current time, so the
     * result is false.
     */
    override fun isShowScanAd() =
        System.currentTimeMillis() - CleanCooldown.cooldownStore.getLong("cd_time_whatsapp", 0L) <= 600000L

    val groupsData = MutableLiveData<ArrayList<WhatsAppParentInfo>>()
    @JvmField val groups = ArrayList<WhatsAppParentInfo>()
    val totalSizeData = MutableLiveData<Long>(0)
    val scanProgressData = MutableLiveData<File?>(null)
    val fileRepo = WhatsAppCleanerHolder()
    var totalSize = 0L

    override suspend fun cleanFilesAsync() {
        groups.forEach { parent ->
            if (parent.isCheck) {
                parent.childList.forEach { child ->
                    if (child.isCheck) {
                        child.mediaList.forEach { media ->
                            val file = File(media.mediaPathPath)
                            // Length is read before deleting because a deleted file reports 0.
                            // Only files whose delete succeeds add to fileSize.
                            val length = file.length()
                            if (file.delete()) {
                                fileSize += length
                            }
                        }
                    }
                }
            }
        }
    }

    override suspend fun scanFilesAsync() {
        val cacheFiles = fileRepo.cleaner.getAllWhatsAppCache(scanProgressData)
        val whatsAppFiles = fileRepo.cleaner.getAllWhatsAppFiles(scanProgressData)
        // Group id 0 holds cache files and id 1 holds media files. The id is also passed as the
        // parent's last constructor argument.
        addGroup(0, cacheFiles)
        addGroup(1, whatsAppFiles)
        delay(2000)

        // Posts the same list instance that cleanFilesAsync later walks, so check flags set on
        // these objects decide what gets deleted.
        groupsData.postValue(groups)
        updateTotalSize()
        // totalSize is the sum of every scanned file whether checked or not, unlike the selected
        // total posted just before.
        onScanComplete(totalSize)
    }

    fun updateTotalSize() {
        // Sums the sizes of checked children only; the parent's own isCheck is not consulted here.
        val totalSelectSize = groups.sumOf { parent ->
            parent.childList
                .filter { child -> child.isCheck }
                .sumOf { child -> child.size }
        }
        totalSizeData.postValue(totalSelectSize)
    }

    fun addGroup(groupId: Int, list: ArrayList<WhatsAppMediaInfo>) {
        val parentList = ArrayList<WhatsAppChildInfo>()
        val imageList = ArrayList<WhatsAppMediaInfo>()
        val videoList = ArrayList<WhatsAppMediaInfo>()
        val otherList = ArrayList<WhatsAppMediaInfo>()
        list.forEach {
            val mediaType = it.mediaMimeType
            when {
                // Matching is case-sensitive against lowercase "image" and "video". A type like
                // "image/jpeg" goes to images, while an empty type falls through to other.
                mediaType.contains("IMAGE".lowercase(), ignoreCase = false) -> {
                    imageList.add(it)
                }

                mediaType.contains("VIDEO".lowercase(), ignoreCase = false) -> {
                    videoList.add(it)
                }

                else -> {
                    otherList.add(it)
                }
            }
        }
        val imageSize = imageList.sumOf { it.mediaSize }
        val videoSize = videoList.sumOf { it.mediaSize }
        val otherSize = otherList.sumOf { it.mediaSize }
        val total = imageSize + videoSize + otherSize
        val formatImageSize = AdDispatcher.formatBinarySize(imageSize, false)
        val formatVideoSize = AdDispatcher.formatBinarySize(videoSize, false)
        val formatOtherSize = AdDispatcher.formatBinarySize(otherSize, false)
        val formatSize = AdDispatcher.formatBinarySize(total, false)

        // Children always come in this order, with ids 0, 1 and 2 for image, video and other, even
        // when a bucket is empty.
        val imageItem = WhatsAppChildInfo(0, imageSize, formatImageSize, imageList, 0)
        val videoItem = WhatsAppChildInfo(1, videoSize, formatVideoSize, videoList, 1)
        val otherItem = WhatsAppChildInfo(2, otherSize, formatOtherSize, otherList, 2)
        parentList.add(imageItem)
        parentList.add(videoItem)
        parentList.add(otherItem)
        // Adds to the running totalSize without resetting it, so each call grows the sum.
        totalSize += total
        val groupInfo = WhatsAppParentInfo(groupId, total, formatSize, parentList, groupId)
        groups.add(groupInfo)
    }

    override fun stopFunction() {
        // Stores the current time under the same key that isShowScanAd compares against.
        CleanCooldown.cooldownStore.edit().putLong("cd_time_whatsapp",
            System.currentTimeMillis()
        ).apply()
    }
}
