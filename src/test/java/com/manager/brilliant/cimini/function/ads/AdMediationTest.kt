package com.manager.brilliant.cimini.function.ads

import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.policy.PreferenceItemBuilder
import app.preferences.PrefsStorage
import com.google.android.gms.ads.AdView
import com.google.protobuf.nano.MessageNano
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.battery.MMBatteryOptimizationActivity
import com.manager.brilliant.cimini.function.deviceinfo.MMDeviceInfoActivity
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import com.manager.brilliant.cimini.function.splash.guide.MMNoobGuideActivity
import com.zenralix.midevex.`MideVex$AdsProvider`
import com.zenralix.midevex.`MideVex$AdsType`
import com.zenralix.midevex.proto.nano.MideVexProto
import com.zenralix.mpsp.nano.PreferenceProto
import midevex.MideVex
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import remote.LocalAdReportServer
import u5.PrefFactory
import java.time.Duration

// The app's own ad mediation, from the app's start with MApp: its ad manager (AdManager) runs each
// page's waterfall (AdsPageLoader) over the AdMob stand-in, whose ads show the word "Ad". The
// splash asks for consent and shows MApp's own splash_standalone ad first (MMSplashActivityTest
// has that job); the other pages come the way the backend sends them, in a policy that lands in
// the preference store.
@RunWith(AppTestRunner::class)
class AdMediationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun mAppsAdsConfigurationReachesTheManagerOnce() {
        idle(100)
        val manager = MideVex.manager!!
        assertEquals(2L, manager.policyVersion)
        assertTrue(manager.loaders.containsKey(`MideVex$AdsProvider`.ADMOB))
        assertEquals(1_800_000L, manager.getCacheTtlMillis(`MideVex$AdsProvider`.ADMOB, `MideVex$AdsType`.EXT_INTERSTITIAL_EXPRESS))
        assertTrue(AdsInitListener.isPageConfigured("splash_standalone"))

        // the same version again changes nothing and is not announced
        val heard = ArrayList<Long>()
        MideVex.listeners.add(MideVex.InitListener { _, version -> heard.add(version) })
        MideVex.apply(manager, PrefFactory.get(RuntimeEnvironment.getApplication()).getStore("page_ads_configuration").getBytes("key_ads_configuration"))
        assertTrue(heard.isEmpty())
    }

    @Test
    fun featureBackShowsItsInterstitialThenLeaves() {
        landAdsPolicy(3, page("return_standalone", 5, placement("return-unit", 100)) to listOf("return_device_info_standalone"))
        startApp()
        idle(3000)
        val splashAd = ShadowDialog.getLatestDialog()

        val screen = Robolectric.buildActivity(MMDeviceInfoActivity::class.java).setup().get()
        screen.onBackPressed()
        // the minimum wait of 1000 ms comes first
        idle(500)
        assertSame(splashAd, ShadowDialog.getLatestDialog())
        idle(600)
        val ad = shownAd()
        assertNotNull(ad)
        assertNotSame(splashAd, ad)
        assertEquals("Ad", adText(ad!!))
        assertFalse(screen.isFinishing)

        idle(2500)
        assertFalse(ad.isShowing)
        assertEquals("com.manager.brilliant.cimini.function.main.MMMainActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun noFillShowsNoAdOrFallsThroughToTheNextPlacement() {
        landAdsPolicy(3, page("return_standalone", 5, placement("return-nofill-unit", 100)) to listOf("return_device_info_standalone"))
        startApp()
        idle(3000)
        val splashAd = ShadowDialog.getLatestDialog()

        val screen = Robolectric.buildActivity(MMDeviceInfoActivity::class.java).setup().get()
        screen.onBackPressed()
        idle(1500)
        assertSame(splashAd, ShadowDialog.getLatestDialog())
        assertEquals("com.manager.brilliant.cimini.function.main.MMMainActivity", shadowOf(screen).nextStartedActivity.component!!.className)

        landAdsPolicy(4, page("return_standalone", 5, placement("return-nofill-unit", 200), placement("return-unit", 100)) to listOf("return_device_info_standalone"))
        Robolectric.buildActivity(MMDeviceInfoActivity::class.java).setup().get().onBackPressed()
        idle(1100)
        val ad = shownAd()
        assertNotNull(ad)
        assertNotSame(splashAd, ad)
    }

    @Test
    fun batteryScreenShowsItsTopBanner() {
        landAdsPolicy(3, page("main_battery_scan_top_banner", 7, placement("banner-unit", 100)) to listOf("main_battery_scan_top_banner"))
        startApp()
        idle(3000)

        val screen = Robolectric.buildActivity(MMBatteryOptimizationActivity::class.java).setup().get()
        compose.mainClock.autoAdvance = false
        repeat(5) {
            idle(200)
            compose.mainClock.advanceTimeBy(200)
        }
        val banner = findView(screen.window.decorView) { it is AdView }
        assertNotNull(banner)
        assertTrue(banner!!.isAttachedToWindow)
        assertEquals("Ad", ((banner as ViewGroup).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun theSplashAdsShowAndRevenueAreRecordedAndReported() {
        startApp()
        val app = RuntimeEnvironment.getApplication()
        val records = Uri.parse("content://${app.packageName}.midevex_analytics")
        // event, price, adsType, adsProvider of each record
        val rows = waitFor {
            val rows = ArrayList<List<Int>>()
            app.contentResolver.query(records, arrayOf("event", "price", "adsType", "adsProvider"), null, null, null)!!.use {
                while (it.moveToNext()) {
                    rows += listOf(it.getInt(0), it.getInt(1), it.getInt(2), it.getInt(3))
                }
            }
            rows.takeIf { list -> list.any { it[0] == 2 } }
        }
        // paid: 1500 micros of AdMob as revenue times 100000; an ext interstitial (6) of AdMob (2)
        assertEquals(listOf(2, 150, 6, 2), rows.single { it[0] == 2 })
        assertTrue(rows.any { it[0] == 0 })

        val reports = waitFor { server.reports().takeIf { list -> list.any { it.actionType == 4 } } }
        val revenue = reports.single { it.actionType == 4 }
        assertEquals("splash_standalone", revenue.pageName)
        assertEquals(2, revenue.provider)
        assertEquals(150, revenue.adPaidInfo.precisePrice)
        assertTrue(reports.any { it.actionType == 1 })
    }


    @Test
    fun theGuidesScanEndShowsItsAd() {
        landAdsPolicy(3, page("new_guide_standalone", 5, placement("guide-unit", 100)) to listOf("new_guide_standalone"))
        val splash = startApp()
        idle(3000)
        val splashAd = ShadowDialog.getLatestDialog()
        Robolectric.buildActivity(MMNoobGuideActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        // the scan page's end loads the page's ad and shows it (the placeholder closes itself)
        idle(6000)
        val ad = ShadowDialog.getLatestDialog()
        assertNotSame(splashAd, ad)
        assertEquals("Ad", adText(ad!!))
    }

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun shownAd(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun adText(dialog: Dialog) =
        (dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()

    /** The launcher as the user starts it: consent, then the splash_standalone ad, then the next page. */
    private fun startApp(): MMSplashActivity {
        val splash = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        idle(1000)
        return splash
    }

    /** An AdMob placement; a unit id with "nofill" in it gets no ad from the stand-in. */
    private fun placement(unitId: String, priority: Int) = MideVexProto.AdsPlacement().apply {
        base = MideVexProto.BaseAdsPlacement().apply {
            provider = 2
            this.priority = priority
            placementId = unitId
            timeOutMS = 10_000
        }
    }

    private fun page(name: String, type: Int, vararg placements: MideVexProto.AdsPlacement) = MideVexProto.AdsPage().apply {
        this.name = name
        this.type = type
        this.placements = arrayOf(*placements)
    }

    /** A policy lands (as support.AppCallback stores one) with these pages, each with its scenes. */
    private fun landAdsPolicy(version: Int, vararg pages: Pair<MideVexProto.AdsPage, List<String>>) {
        val app = RuntimeEnvironment.getApplication()
        val store = PrefFactory.get(app)
        val config = MideVexProto.AdsConfiguration.parseFrom(store.getStore("page_ads_configuration").getBytes("key_ads_configuration"))
        config.version = version.toLong()
        config.pages = config.pages.filter { old -> pages.none { it.first.name == old.name } }.toTypedArray() + pages.map { it.first }
        val names = config.pages.map { it.name }.toTypedArray()
        val items = mutableListOf(
            item("page_ads_control", "ads_page_list", 32, PreferenceProto.StringArray().apply { value = names }),
            item("page_ads_configuration", "key_ads_configuration", 16, MessageNano.toByteArray(config)),
        )
        for ((page, scenes) in pages) {
            items += item("page_ads_control", "\$${page.name}\$_scene_list", 32, PreferenceProto.StringArray().apply { value = scenes.toTypedArray() })
        }
        val merged = LinkedHashMap<String, PreferenceProto.PreferenceItem>()
        for (item in store.loadStorage().list.orEmpty().toList() + items) {
            merged[item.page + "/" + item.key] = item
        }
        store.saveStorage(PreferenceProto.PreferenceStorage().apply {
            this.version = version.toLong()
            list = merged.values.toTypedArray()
        })
        PrefsStorage.reloadAndNotify(store)
        idle(100)
    }

    private fun item(page: String, key: String, valueType: Int, value: Any) = PreferenceItemBuilder(1).apply {
        this.page = page
        this.key = key
        this.valueType = valueType
        this.value = value
    }.build()

    /**
     * For what the app writes on threads of its own: the ad records and reports (the first report
     * waits up to 5 s for the advertising id, which no Play services answer here).
     */
    private fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            idle(10)
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not within 15 s")
    }

    private fun findView(view: View, match: (View) -> Boolean): View? {
        if (match(view)) {
            return view
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findView(view.getChildAt(i), match)?.let { return it }
            }
        }
        return null
    }

    companion object {
        lateinit var server: LocalAdReportServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = LocalAdReportServer.start(0)
            System.setProperty("cimini.adreport.url", server.reportUrl())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty("cimini.adreport.url")
            server.close()
        }
    }
}
