package com.manager.brilliant.cimini

/**
 * The ad configuration reload that a store change asked for before onCreate finished; MApp runs
 * it once onCreate is done.
 */
class PendingUpdateAction(private val app: MApp) : Runnable {
    override fun run() {
        app.loadAdsConfiguration()
    }
}
