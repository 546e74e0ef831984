package config

import android.content.Context
import u5.AppSettings
import u5.PrefFactory

/**
 * Process-wide store of the global-ads configuration: the "GlobalAds" preference page (scenes and
 * their trigger rules) that the scene scheduler reads, created once by GlobalAdsControl's event
 * channel next to the scheduler.
 */
class ConfigStore(context: Context) {

    @JvmField
    val context: Context = context.applicationContext

    /** The page the remote config writes the scene rules to. */
    @JvmField
    val prefs: AppSettings = PrefFactory.get(this.context).getStore("GlobalAds")

    companion object {
        @JvmField
        var instance: ConfigStore? = null
    }
}
