package com.zennorel.boost.junkcleaner.tracker

import channel.AppsFlyerHolder
import channel.FacebookHolder
import channel.FirebaseHolder

/**
 * The analytics channels server key events are forwarded to, each made on first use by its
 * factory.
 */
object ChannelHolders {
    @JvmField
    val firebase: Lazy<FirebaseHolder> = lazy(FirebaseTrackFactory)

    @JvmField
    val facebook: Lazy<FacebookHolder> = lazy(FacebookTrackFactory)

    @JvmField
    val appsFlyer: Lazy<AppsFlyerHolder> = lazy(AppsFlyerTrackFactory)
}
