package uniadsimpl

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.protobuf.nano.MessageNano
import com.manager.brilliant.cimini.function.ads.AdsInitListener
import com.zenralix.midevex.proto.nano.MideVexProto
import midevex.MideVex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.manager.brilliant.cimini.AppTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ads configuration MApp seeds (AdMob, splash_standalone) reaching the manager through its
 * handler, as MApp.loadAdsConfiguration sends it from another thread.
 */
@RunWith(AppTestRunner::class)
class MideVexManagerImplTest {

    private fun splashConfiguration(version: Long) = MessageNano.toByteArray(MideVexProto.AdsConfiguration().apply {
        apiVersion = 1
        this.version = version
        providers = arrayOf(MideVexProto.AdsProviderParams().apply {
            provider = 2
            cache = arrayOf(MideVexProto.AdsCacheParams().apply { type = 6; ttlSecond = 1800 })
        })
        pages = arrayOf(MideVexProto.AdsPage().apply {
            type = 6
            name = "splash_standalone"
            alias = arrayOf("splash_hot")
            placements = arrayOf(MideVexProto.AdsPlacement().apply {
                base = MideVexProto.BaseAdsPlacement().apply { provider = 2; placementId = "unit" }
                setExtInterstitialExpress(MideVexProto.ExtInterstitialExpressParams().apply {
                    admobParams = MideVexProto.AdmobInterstitialParams().apply { appOpenAds = true }
                })
            })
        })
    })

    @Test
    fun configurationSentToHandlerIsAppliedOnceAndHeardByListeners() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val heard = ArrayList<Long>()
        MideVex.listeners.add(AdsInitListener())
        MideVex.listeners.add(MideVex.InitListener { _, version -> heard.add(version) })
        val manager = MideVexManagerImpl(app)
        MideVex.manager = manager

        val worker = Thread { manager.handler.obtainMessage(1, splashConfiguration(2)).sendToTarget() }
        worker.start()
        worker.join()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2L, manager.policyVersion)
        assertTrue(manager.hasProvider(2))
        assertEquals(1_800_000L, manager.getCacheTtlMillis(2, 6))
        val page = manager.getPage("splash_standalone")!!
        assertTrue(page.placements[0].extInterstitialExpress.admobParams.appOpenAds)
        assertEquals("splash_hot", manager.getPage("splash_hot")!!.name)
        assertTrue(AdsInitListener.isPageConfigured("splash_standalone"))
        assertEquals(listOf(2L), heard)

        // The same version again changes nothing and is not announced.
        manager.applyConfiguration(splashConfiguration(2))
        assertEquals(listOf(2L), heard)
        assertFalse(MideVexManagerImpl.isClassAvailable("com.example.NoSuchSdk"))
        assertTrue(MideVexManagerImpl.isClassAvailable("android.app.Application"))
    }
}
