package common

import adkit.AdLoader
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl

/**
 * The app's ad manager as the recall loading page uses it: the page loader of an ad scene, and
 * making sure the preloaders are set up (and preloading) before a load.
 */
class AdManagerHolder private constructor(private val control: AdsLoaderControl) {

    fun getLoader(adSceneName: String): AdLoader? = control.getPreloader(adSceneName)

    /** Sets up the preloaders once, when the app start did not do it yet, and starts preloading. */
    fun initialize() {
        if (control.context == null) {
            control.context = t3.AppLocator.getApp()
            control.initPreloaders()
        }
        control.startPreload()
    }

    companion object {
        @JvmStatic
        fun get(): AdManagerHolder = AdManagerHolder(AdsLoaderControl.instance)
    }
}
