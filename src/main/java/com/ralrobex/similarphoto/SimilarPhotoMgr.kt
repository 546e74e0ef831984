/*
 * Finds and stores groups of similar photos for the app. startWatching registers a media observer
 * and checks storage access. It then loads stored records from a Room database, drops records
 * whose files are gone and publishes stored groups through handler messages. groupAndStore finds
 * device photos that are new or modified, compares three 64-bit perceptual hashes against stored
 * ones, and places each into a matching group or a new one before inserting it. Two AtomicBoolean
 * flags gate the preparation and scan phases, and group ids advance through the "last_group_id"
 * counter in the "similar_photo" SharedPreferences.
 */
package com.ralrobex.similarphoto

import android.Manifest
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.room.Room
import com.ralrobex.similarphoto.db.SimilarPhotoAppDatabase
import com.ralrobex.similarphoto.utils.ImageUtils
import hash.PHashUtils
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.image.model.GroupImageInfo
import app.image.model.ImageInfo

/**
 * 相似照片管理类
 *
 */
class SimilarPhotoMgr private constructor() {

    /**
     * startWatching sets this before its background load and clears it once stored groups are
     * published. While it is set, handleScanMessage drops its scan and another startWatching call
     * starts no second preparation.
     */
    private val isPreparing = AtomicBoolean(false)  //是否正在准备阶段(查询数据库，对比数据)

    /**
     * Checked before, and set around, each groupAndStore call from handleScanMessage or
     * startWatching.
     */
    private val isScanning = AtomicBoolean(false) //是否正在扫描阶段(扫描新图片并且更新数据库)

    // 主线程消息处理
    @JvmField val handler = com.blankj.utilcode.util.c(this, Looper.getMainLooper(), 1)

    private var mediaObserver: PhotoChangeObserver? = null //照片内容监听

    val pendingPaths = HashSet<String>()

    @JvmField val callbacks = ArrayList<PhotoCallback>()

    /**
     * 处理扫描消息
     *
     * @param msg
     */
    fun handleScanMessage(msg: Message) {
        // Messages whose obj is not a Context are ignored. The work runs off the calling thread on
        // Dispatchers.Default.
        val context = (msg.obj as? Context) ?: return

        CoroutineScope(Dispatchers.Default).launch {
            // A scan requested during another scan or during startup preparation is dropped, not
            // queued.
            if(isScanning.get()) return@launch

            if (isPreparing.get()) return@launch
            isScanning.set(true)

            val imageList = loadRecords(context)
            groupAndStore(context, imageList)

            isScanning.set(false)
        }



    }

    /**
     * 哈希分组相似照片
     *
     * @param context
     * @param imageInfoList 数据库中已有的图片
     */
    private fun groupAndStore(context: Context, imageInfoList: ArrayList<ImageInfo>) {

        /**
         * 更新检测
         *    1、查询设备全部图片路径:curImageList
         *    2、数据库全部的图片路径:oldImageMap
         *    3、筛选: curImageList中新增或修改过的相册照片
         *    4、根据哈希值把这些照片放入已有分组或新分组
         *    5、保存新增或修改过的图片及其分组到数据库
         */
        //数据库中已有的图片
        val oldImageMap  =  imageInfoList.associateBy { it.path }
        //获取本地图片
        val curImageList = ImageUtils.queryImageInfoList(context)
        //获取新增或者修改过的图片
        val isChangImageList = ArrayList<ImageInfo>()
        // A path missing from the database, or stored with a different dateModified, counts as
        // changed. For example, a photo re-saved with a new modification time is hashed and
        // grouped again.
        curImageList.forEach { item->
            if(oldImageMap[item.path] == null || oldImageMap[item.path]!!.dateModified != item.dateModified){
                if(ImageUtils.isPhoto(item)){//只处理相册照片
                    isChangImageList.add(item)
                }
            }
        }

        // 先确定分组，然后更新分组Id，在到数据库操作
        // 用于数据库操作,最终的结果
        val groupMapRaw = ArrayList<ImageInfo>(isChangImageList)
        // 数据库中已有的分组，用于构造分组
        val groupMap = imageInfoList.groupBy { it.groupId.toInt() }.toMutableMap()

        // Temporary ids for new groups continue from the stored counter, starting one above it.
        // The stored value is only advanced in the loop further down.
        var lastGroupId = context.getSharedPreferences("similar_photo", Context.MODE_PRIVATE)
            .getInt("last_group_id", 1)
        val deleteIds = mutableListOf<Int>()

        for (item_new in groupMapRaw) {
            // Each changed image is loaded compressed (size argument 64) and hashed three ways.
            // The bitmap is recycled right away because only the hash values are kept.
            val bitmap = ImageUtils.getCompressedImage(context, item_new.path, 64)
            item_new.pHashValue0 = PHashUtils.calcHash(bitmap, 0)
            item_new.pHashValue1 = PHashUtils.calcHash(bitmap, 1)
            item_new.pHashValue2 = PHashUtils.calcHash(bitmap, 2)
            bitmap?.recycle()

            var isInsert = false
            // Groups are tried in the order they first appear in the stored list, then those
            // created earlier in this pass. The first member within the threshold decides, so an
            // image joins at most one group.
            for ((groupKey, group) in groupMap) {
                for (item_old in group) {
                    val isPhoto = ImageUtils.isPhoto(item_old)
                    //修改时间越接近，允许的哈希差距越大；时间差距越远，要求越严格
                    val times =    1.5 * Math.abs(item_old.dateModified - item_new.dateModified) / 30
                    var score = if (isPhoto) {
                        (24.0 * 1.10.pow(1 - times))
                    } else {
                        // 非照片提高要求
                        (24.0 * 1.10.pow(1 - times)) / 1.5
                    }
                    // A hash of -1 on either side makes the pair not comparable, so this member is
                    // skipped and the next one is tried.
                    if (item_old.pHashValue0 == -1L || item_old.pHashValue1 == -1L || item_old.pHashValue2 == -1L) {
                        continue
                    }

                    if (item_new.pHashValue0 == -1L || item_new.pHashValue1 == -1L || item_new.pHashValue2 == -1L) {
                        continue
                    }
                    val hamDDist0 = java.lang.Long.bitCount(item_new.pHashValue0 xor item_old.pHashValue0)
                    val hamDDist1 = java.lang.Long.bitCount(item_new.pHashValue1 xor item_old.pHashValue1)
                    val hamDDist2 = java.lang.Long.bitCount(item_new.pHashValue2 xor item_old.pHashValue2)
                    // The weights sum to 1000, so rank < score*1000 means the weighted mean
                    // Hamming distance of the three hashes is below score. For example, distances
                    // 20, 20 and 20 give 20000, which is under 26400 when both times are equal.
                    val rank = hamDDist0 * 299.0 + hamDDist1 * 587.0 +  hamDDist2 * 114.0
                    if (rank < score * 1000) {
                        // The new image is also appended to the group's list, so images later in
                        // this pass can match against it.
                        item_new.groupId = groupKey
                        (group as MutableList<ImageInfo>).add(item_new)
                        isInsert = true
                        break
                    }
                }
                if (isInsert) break
            }

            // With no match, the image starts its own group under a temporary id, recorded in
            // deleteIds for the pass below.
            if (!isInsert) {
                //新分组，先使用临时分组id
                val id = ++lastGroupId
                item_new.groupId = id
                groupMap[id] = mutableListOf(item_new)
                deleteIds.add(id)
            }
        }
        // 只有一张图片的新分组不保存，其余新分组分配正式的分组id
        for (id in deleteIds) {
             // Single-image new groups are removed from the rows to save, so those images stay out
             // of the database and show up as changed again in the next scan. A group with two or
             // more members takes the current stored counter as its id, and the counter is
             // advanced by one and committed synchronously for each such group.
             val groupList = groupMap[id]
            groupList?.let {
                if (it.size <= 1) {
                    it.firstOrNull()?.let { item -> groupMapRaw.remove(item) }
                } else {
                    val shareP = context.getSharedPreferences("similar_photo", Context.MODE_PRIVATE)
                    val lastId = shareP.getInt("last_group_id", 1)
                    shareP.edit().putInt("last_group_id", lastId +1 ).commit()

                    for (imageInfo in it.toMutableList()) {
                        imageInfo.groupId = lastId
                    }

                }
            }
        }
        //更新图片及分组到数据库

        Room.databaseBuilder(
            context.applicationContext,
            SimilarPhotoAppDatabase::class.java,
            "similar_photo.db"
        ).build().photoDao.insert(groupMapRaw)
    }

    /**
     * 查询全部的照片列表
     *
     * @param context
     * @return
     */
    private fun loadRecords(context: Context): ArrayList<ImageInfo> {
        // A new Room database instance is built on each call. The result is returned as a mutable
        // ArrayList because startWatching removes entries from it.
        return Room.databaseBuilder(context.applicationContext, SimilarPhotoAppDatabase::class.java, "similar_photo.db")
            .build().photoDao.getAllOrderedByDateModified().toMutableList() as ArrayList<ImageInfo>
    }

    /**
     * 通知数据
     *
     * @param imageList
     */
    private fun notifyScanStart(imageList: ArrayList<ImageInfo>) {
        //按分组id分组
        val distinctGroup = imageList.groupBy { it.groupId.toInt() }

        // 过滤掉图片数量 <= 1 的组
        val filteredGroups = distinctGroup.filter { it.value.size > 1 }
        //提取
        val paramsList = filteredGroups.map {

            // Only groups with more than one image are published, each wrapped with its group id
            // and a copy of its members.
            GroupImageInfo(
                it.key, ArrayList(it.value)
            )
        }.toCollection(ArrayList<GroupImageInfo>())

        // The group list travels as the message object under MSG_GROUP_LIST, and an empty list is
        // still sent.
        val message = handler.obtainMessage(MSG_GROUP_LIST, paramsList)
        handler.sendMessage(message)

    }

    companion object {
        /**
         * The default lazy mode creates the instance once under synchronization, and instance()
         * reads it.
         */
        val sInstance : Lazy<SimilarPhotoMgr> = lazy { SimilarPhotoMgr() }

        private const val MSG_GROUP_LIST = 1
        private const val MSG_SCAN_FAILED = 2
        private const val MSG_FINISHED = 3

        fun deleteImages(context: Context,list: List<ImageInfo>) {
            // Deletion runs in a background coroutine and this function returns at once, so the
            // rows may still exist when it returns.
            CoroutineScope(Dispatchers.Default).launch {
                val imageInfoDao = Room.databaseBuilder(context.applicationContext, SimilarPhotoAppDatabase::class.java, "similar_photo.db")
                    .build().photoDao
                imageInfoDao.delete(list)
            }
        }

        fun instance():SimilarPhotoMgr{
            return sInstance.value
        }
    }

    /**
     * Starts watching for changes in {@link MediaStore.Images.Media} and prepares the similar photo groups.
     */
    fun startWatching(context: Context?) {
        // A null context does nothing. The observer is registered only once per manager, with
        // notifyForDescendants true so changes under sub-URIs are reported too.
        context?.let {ctx->
            mediaObserver ?: run {

                val applicationContext = ctx.applicationContext

                val observer = PhotoChangeObserver(this@SimilarPhotoMgr,applicationContext)
                val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                ctx.contentResolver.registerContentObserver(uri, true, observer)
                mediaObserver = observer
            }

            // On Android 11 and later, access depends on the mode returned for the app's uid and
            // package being MODE_ALLOWED. Earlier versions use the READ_EXTERNAL_STORAGE runtime
            // permission.
            val isPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                 //Android 11 及以上通过 AppOps 检查
                val appOps = ctx.getSystemService(AppOpsManager::class.java)
                val mode = androidx.webkit.internal.c.a(appOps,
                    ctx.applicationInfo.uid, ctx.packageName)
                mode == AppOpsManager.MODE_ALLOWED
            } else {
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                        PackageManager.PERMISSION_GRANTED
            }

            // Without access, the failure message and then the finished message are sent and
            // nothing is loaded. The observer registered above stays registered.
            if(!isPermissionGranted){
                handler.sendEmptyMessage(MSG_SCAN_FAILED)
                handler.sendEmptyMessage(MSG_FINISHED)
                return
            }

            if(isPreparing.get()) return

            isPreparing.set(true)
            val applicationContext =  ctx.applicationContext

            CoroutineScope(Dispatchers.Default).launch {
                val imageList = loadRecords(applicationContext)

                val deleteItemList = ArrayList<ImageInfo>()
                val iterator = imageList.iterator()
                while (iterator.hasNext()){
                    val item = iterator.next()
                    // Records whose file no longer exists are removed from both the working list
                    // and the database before anything is published or compared.
                    if(!File(item.path).exists()){
                        deleteItemList.add(item)
                        iterator.remove()
                    }
                }
                if(deleteItemList.isNotEmpty()){
                    val imageInfoDao = Room.databaseBuilder(applicationContext.applicationContext, SimilarPhotoAppDatabase::class.java, "similar_photo.db")
                       .build().photoDao
                    imageInfoDao.delete(deleteItemList)
                }

                // If records are stored, their groups are published and preparation ends before
                // the slower scan. On a first run with none, the scan runs first and groups are
                // published from a fresh reload of the database.
                val ifFirst = imageList.isEmpty()
                if(!ifFirst){
                    notifyScanStart(imageList)
                    handler.sendEmptyMessage(MSG_FINISHED)
                    isPreparing.set(false)
                }


                // If a scan is already running here, this one is skipped; on a first run the
                // records stored so far are still published and preparation ends.
                if(!isScanning.get()) {
                    isScanning.set(true)

                    groupAndStore(applicationContext,imageList)

                    isScanning.set(false)
                }
                if(ifFirst){
                    val result = loadRecords(applicationContext)
                    notifyScanStart(result)
                    handler.sendEmptyMessage(MSG_FINISHED)
                    isPreparing.set(false)
                }



            }

        }

    }


}
