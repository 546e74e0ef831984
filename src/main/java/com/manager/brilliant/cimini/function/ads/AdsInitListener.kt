package com.manager.brilliant.cimini.function.ads

import android.util.Log
import app.midevex.manager.AdManager
import midevex.MideVex

/**
 * Hears when the ad manager has applied an ads configuration; keeps the applied policy version
 * and the page names it offers, so the ad screens can tell whether a page is configured.
 */
class AdsInitListener : MideVex.InitListener {

    override fun onConfigurationApplied(manager: AdManager, policyVersion: Long) {
        val names = synchronized(manager) { HashSet(manager.pages.keys.map { it as String }) }
        appliedVersion = policyVersion
        pageNames = names
        Log.i("AdsInitListener", "ads policy $policyVersion applied, pages $names")
    }

    companion object {
        @Volatile
        var appliedVersion: Long = 0L

        @Volatile
        var pageNames: Set<String> = emptySet()

        fun isPageConfigured(name: String): Boolean = pageNames.contains(name)
    }
}
