package com.manager.brilliant.cimini.function.ads

import android.net.Uri
import com.manager.brilliant.cimini.AppTestRunner
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.startApp
import com.manager.brilliant.cimini.function.ads.AdsTestSupport.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import remote.LocalAdReportServer

// A shown ad's show and paid events land as rows of the ad records (AnalyticsProvider) and as
// requests to the ad-report URL, which the setting points at the local server.
@RunWith(AppTestRunner::class)
class AdRevenueReportTest {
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
