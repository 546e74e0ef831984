package com.ralrobex.similarphoto

import android.app.AppOpsManager
import android.os.Looper
import app.image.model.GroupImageInfo
import app.image.model.ImageInfo
import com.manager.brilliant.cimini.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The similar-photo engine's rule: photos that look alike (the same scene, a copy slightly
// changed) share a group, a different photo stays out, and a photo deleted from the device leaves
// its group at the next scan.
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimilarPhotoMgrTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun scan(): List<Set<String>> {
        var groups: List<*>? = null
        val callback = PhotoCallback { groups = it }
        SimilarPhotoMgr.instance().callbacks.add(callback)
        SimilarPhotoMgr.instance().startWatching(app)
        for (i in 0 until 500) {
            if (groups != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        SimilarPhotoMgr.instance().callbacks.remove(callback)
        return groups!!.map { group -> (group as GroupImageInfo).list.map { (it as ImageInfo).path }.toSet() }
    }

    @Test
    fun alikePhotosShareAGroupAndADeletedOneLeavesIt() {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED
        )
        val store = MediaStoreImages.install()
        val shot = store.photo("shot.jpg", 3)
        val brighter = store.photo("shot_edit.jpg", 3, shade = 8)
        val darker = store.photo("shot_copy.jpg", 3, shade = -8)
        store.photo("other.jpg", 8)

        assertEquals(listOf(setOf(shot.path, brighter.path, darker.path)), scan())

        darker.delete()
        assertEquals(listOf(setOf(shot.path, brighter.path)), scan())
    }
}
