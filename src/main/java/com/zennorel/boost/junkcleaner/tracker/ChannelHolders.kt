package com.zennorel.boost.junkcleaner.tracker

import channel.AppsFlyerHolder
import channel.FacebookHolder
import channel.FirebaseHolder

/**
 * The analytics channels server key events are forwarded to, each made on first use.
 */
object ChannelHolders {
    @JvmField
    val firebase: Lazy<FirebaseHolder> = lazy { FirebaseHolder() }

    @JvmField
    val facebook: Lazy<FacebookHolder> = lazy { FacebookHolder() }

    @JvmField
    val appsFlyer: Lazy<AppsFlyerHolder> = lazy { AppsFlyerHolder() }
}
