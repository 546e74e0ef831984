package com.velnozo.applock

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import com.manager.brilliant.cimini.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app lock without usage access (app: MApp): its guide dialog asks for it; dismissing the
// guide without granting it closes the page, which cannot work without that access.
@RunWith(AppTestRunner::class)
class UsageAccessGuideTest {

    @Test
    fun dismissingTheGuideWithoutAccessClosesThePage() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_IGNORED
        )
        val page = Robolectric.buildActivity(SelectLockAppsActivity::class.java, Intent(app, SelectLockAppsActivity::class.java)).setup().get()
        val guide = page.guideDialog!!
        assertTrue(guide.isDialogShowing())

        guide.mDialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }
}
