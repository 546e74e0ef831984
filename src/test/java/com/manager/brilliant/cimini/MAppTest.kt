package com.manager.brilliant.cimini

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.manager.brilliant.cimini.function.service.MiraManagerService
import com.manager.brilliant.cimini.function.track.FirebaseTracker
import com.manager.brilliant.cimini.function.track.internal.ActiveReportAlarmReceiver
import com.manager.brilliant.cimini.function.track.internal.ActiveReportJobService
import com.zenralix.midevex.proto.nano.MideVexProto
import com.zenralix.mpsp.nano.PreferenceProto
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.manager.brilliant.cimini.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.RemoteConfig
import support.AppCallback
import u5.PrefFactory

/** The app's start: Robolectric creates MApp from the manifest and runs attachBaseContext and onCreate. */
@RunWith(AppTestRunner::class)
class MAppTest {
    private val app get() = RuntimeEnvironment.getApplication() as MApp

    private fun firstStartWritesDefaultsAndSchedulesActiveReports() {
        shadowOf(Looper.getMainLooper()).idle()
        val store = PrefFactory.get(app)
        assertEquals(-1L, store.getVersion())
        val control = store.getStore("page_ads_control")
        assertFalse(control.getBoolean("key_disable", true))
        assertArrayEquals(arrayOf("splash_standalone"), control.getStringArray("ads_page_list", null))
        assertArrayEquals(arrayOf("splash_standalone"), control.getStringArray("\$splash_standalone\$_scene_list", null))
        val bytes = store.getStore("page_ads_configuration").getBytes("key_ads_configuration")
        val config = MessageNano.mergeFrom(MideVexProto.AdsConfiguration(), bytes)
        assertEquals("com.manager.brilliant.cimini", config.targetPackage)
        assertEquals("splash_standalone", config.pages.single().name)

        // The tracker's own alarm and jobs may join once its background set-up has finished.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)!!).scheduledAlarms
            .single { shadowOf(it.operation).savedIntent.component!!.className == ActiveReportAlarmReceiver::class.java.name }
        assertEquals(ActiveReportAlarmReceiver.lastAlarmTime, alarm.interval)
        val jobs = app.getSystemService(JobScheduler::class.java)!!.allPendingJobs.associateBy { it.id }
        assertTrue(jobs.keys.containsAll(setOf(219113, 219114)))
        assertTrue(jobs.getValue(219113).isPeriodic)
        assertEquals(ActiveReportJobService::class.java.name, jobs.getValue(219114).service.className)
    }

    /** Runs the start's attachBaseContext again, as a later launch of the process does. */
    private fun relaunch() {
        val method = ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
        method.isAccessible = true
        method.invoke(MApp(), app.baseContext)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A process creates MApp once (its battery recorder is scheduled once), so one test holds both starts. */
    @Test
    fun firstStartThenLaterStarts() {
        firstStartWritesDefaultsAndSchedulesActiveReports()
        laterStartsKeepStoredValuesUnlessTheBuiltInVersionChanged()
        aLandedPolicyIsReapplied()
    }

    /** A remote policy lands in the store: the app re-applies the event black lists and stops the toolbar service it turns off. */
    private fun aLandedPolicyIsReapplied() {
        val items = listOf(
            RemoteConfig.Item("page_default", "firebase_event_black_list", "string_set", listOf("ad_click")),
            RemoteConfig.Item("page_default", "key_fgs_default_status", "bool", false),
        )
        AppCallback(app, 20).onPolicyUpdated(RemoteConfig.getInstance(), RemoteConfig.Policy(5, items))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf("ad_click"), FirebaseTracker.instance.ignoredEvents)
        assertEquals(MiraManagerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    private fun laterStartsKeepStoredValuesUnlessTheBuiltInVersionChanged() {
        val store = PrefFactory.get(app)
        // Same built-in version (-1): a later start leaves the stored values alone.
        val same = PreferenceProto.PreferenceStorage()
        same.version = -1
        same.list = arrayOf()
        store.saveStorage(same)
        relaunch()
        assertNull(store.getStore("page_ads_configuration").getBytes("key_ads_configuration"))

        // An older built-in version (-2) is replaced by this build's defaults (-1).
        val older = PreferenceProto.PreferenceStorage()
        older.version = -2
        older.list = arrayOf()
        store.saveStorage(older)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-2L, store.getVersion())
        relaunch()
        assertEquals(-1L, store.getVersion())
        assertFalse(store.getStore("page_ads_control").getBoolean("key_disable", true))
        assertNotNull(store.getStore("page_ads_configuration").getBytes("key_ads_configuration"))
    }
}
