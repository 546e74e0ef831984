package uniadsimpl

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.manager.brilliant.cimini.function.ads.AdsInitListener
import midevex.MideVex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.manager.brilliant.cimini.AppTestRunner
import org.robolectric.Shadows.shadowOf
import u5.PrefFactory

/**
 * The ads configuration MApp seeds (AdMob, splash_standalone) reaching the manager MApp makes,
 * through its handler, as MApp.loadAdsConfiguration sends it from another thread.
 */
@RunWith(AppTestRunner::class)
class MideVexManagerImplTest {

    @Test
    fun seededConfigurationIsAppliedOnceAndHeardByListeners() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = MideVex.manager as MideVexManagerImpl

        assertEquals(2L, manager.policyVersion)
        assertTrue(manager.hasProvider(2))
        assertEquals(1_800_000L, manager.getCacheTtlMillis(2, 6))
        val page = manager.getPage("splash_standalone")!!
        assertTrue(page.placements[0].extInterstitialExpress.admobParams.appOpenAds)
        assertTrue(AdsInitListener.isPageConfigured("splash_standalone"))

        // The same version again changes nothing and is not announced.
        val heard = ArrayList<Long>()
        MideVex.listeners.add(MideVex.InitListener { _, version -> heard.add(version) })
        manager.applyConfiguration(PrefFactory.get(app).getStore("page_ads_configuration").getBytes("key_ads_configuration"))
        assertTrue(heard.isEmpty())
    }
}
