package com.manager.brilliant.cimini.function.ads

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.policy.PreferenceItemBuilder
import app.preferences.PrefsStorage
import com.google.protobuf.nano.MessageNano
import com.manager.brilliant.cimini.function.splash.MMSplashActivity
import com.zenralix.midevex.proto.nano.MideVexProto
import com.zenralix.mpsp.nano.PreferenceProto
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import u5.PrefFactory
import java.time.Duration

// What the ad tests share. They start the app with MApp (which a process creates once, so each
// test class holds one test): its ad manager (AdManager) runs each page's waterfall
// (AdsPageLoader) over the AdMob stand-in, whose ads show the word "Ad". Pages beyond MApp's own
// splash page come the way the backend sends them, in a policy that lands in the preference store.
object AdsTestSupport {
    fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    fun shownAd(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun adText(dialog: Dialog) =
        (dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text.toString()

    /** The launcher as the user starts it: consent, then the splash_standalone ad, then the next page. */
    fun startApp(): MMSplashActivity {
        val splash = Robolectric.buildActivity(MMSplashActivity::class.java).setup().get()
        idle(1000)
        return splash
    }

    /** An AdMob placement; a unit id with "nofill" in it gets no ad from the stand-in. */
    fun placement(unitId: String, priority: Int) = MideVexProto.AdsPlacement().apply {
        base = MideVexProto.BaseAdsPlacement().apply {
            provider = 2
            this.priority = priority
            placementId = unitId
            timeOutMS = 10_000
        }
    }

    fun page(name: String, type: Int, vararg placements: MideVexProto.AdsPlacement) = MideVexProto.AdsPage().apply {
        this.name = name
        this.type = type
        this.placements = arrayOf(*placements)
    }

    /** A policy lands (as support.AppCallback stores one) with these pages, each with its scenes. */
    fun landAdsPolicy(version: Int, vararg pages: Pair<MideVexProto.AdsPage, List<String>>) {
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
    fun <T> waitFor(value: () -> T?): T {
        repeat(300) {
            idle(10)
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not within 15 s")
    }

    fun findView(view: View, match: (View) -> Boolean): View? {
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
}
