package scratch

import android.app.Application
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.manager.brilliant.cimini.function.ads.AdsInitListener
import com.zenralix.midevex.proto.nano.MideVexProto
import midevex.MideVex
import remote.RemoteConfig
import remote.RemoteConfigOptions
import support.AppCallback
import uniadsimpl.MideVexManagerImpl
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

class ScratchAds : Application() {
    init {
        com.bumptech.glide.c.d_3 = this
    }

    fun bytes(): ByteArray = MessageNano.toByteArray(MideVexProto.AdsConfiguration().apply {
        apiVersion = 1
        version = 2
        targetPackage = "com.manager.brilliant.cimini"
        providers = arrayListOf(
            MideVexProto.AdsProviderParams().apply {
                provider = 2
                appId = ""
                cache = arrayListOf(
                    MideVexProto.AdsCacheParams().apply {
                        type = 0
                        ttlSecond = 1800
                    }
                ).toTypedArray()
            }
        ).toTypedArray()
        pages = arrayListOf(
            MideVexProto.AdsPage().apply {
                type = 6
                name = "splash_standalone"
                minWaitMS = 20_000
                placements = arrayListOf(
                    MideVexProto.AdsPlacement().apply {
                        base = MideVexProto.BaseAdsPlacement().apply {
                            provider = 2
                            priority = 100
                            ecpm = 0
                            placementId = "<ADMOB_SPLASH_UNIT_ID>"
                            timeOutMS = 20_000
                        }
                        setExtInterstitialExpress(
                            MideVexProto.ExtInterstitialExpressParams().apply {
                                mediaCacheParams = MideVexProto.MediaCacheParams()
                                admobParams = MideVexProto.AdmobInterstitialParams().apply {
                                    appOpenAds = true
                                }
                            }
                        )
                    }
                ).toTypedArray()
            }).toTypedArray()
        providers = arrayListOf<MideVexProto.AdsProviderParams>().toTypedArray()
        pages = arrayListOf<MideVexProto.AdsPage>().toTypedArray()
    })

    fun loadAdsConfiguration(bytes: ByteArray?) {
        if (bytes != null) {
            val manager = MideVex.manager!!
            val handler = manager.handler
            if (Thread.currentThread() == handler.looper.thread) {
                manager.applyConfiguration(bytes)
            } else {
                handler.obtainMessage(1, bytes).sendToTarget()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val context = applicationContext.applicationContext
        kotlin.jvm.internal.p_2.a = context
        coil.decode.v_2.a_4 = context.applicationContext
        (kotlin.jvm.internal.p_2.a as Application).registerActivityLifecycleCallbacks(null)

        val options = RemoteConfigOptions()
        options.url = "x"
        options.isChannelB0 = "B1".uppercase(Locale.getDefault()) == "B0"
        options.timeoutMillis = TimeUnit.SECONDS.toMillis(20L)
        options.callback = AppCallback(this, 20)
        options.params.put("pkgName", packageName)
        val s: String? = null
        options.putParam("media_source", s)
        options.putParam("midevex_api_version_code", 1.toString())
        RemoteConfig.init(this, RemoteConfigOptions(options))

        val initListener = AdsInitListener()
        synchronized(MideVex::class.java) {
            if (MideVex.manager == null) {
                MideVex.listeners.add(initListener)
                MideVex.manager = MideVexManagerImpl(this)
            }
        }
        loadAdsConfiguration(bytes())
        val adsManager = MideVex.manager!!
        val impressionListener = Any()
        synchronized(adsManager.revenueListeners) {
            adsManager.revenueListeners.add(impressionListener)
        }
        MideVexManagerImpl.isClassAvailable("com.facebook.appevents.AppEventsLogger")
        val event = HashMap<String, String>()
        event["upgrade"] = "34"
        RemoteConfig.getInstance().updateParams(event)
        ComponentName(applicationContext, "com.google.android.gms.ads.AdActivity")
        Handler(Looper.getMainLooper())
    }
}
