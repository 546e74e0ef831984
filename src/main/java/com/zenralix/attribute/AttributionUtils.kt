/*
 * When constructed, starts Adjust and collects its attribution changes in a main-thread coroutine.
 * While no attribution source is stored, each Adjust attribution is sent to a server through
 * AttributeApi, with retries and growing waits. A usable reply is merged with Adjust's ids, saved
 * to the "attribute_helper" store, kept in memory and passed to the listener. attributionState is
 * shared with Adjust's deeplink listener and the activity lifecycle callbacks. The lazy store, API
 * and flow are first built inside that coroutine.
 */
package com.zenralix.attribute

import android.app.Application
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.zenralix.attribute.nano.AttributeProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.g_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import u5.AppSettings
import u5.PrefFactory
import kotlin.math.pow

class AttributionUtils(
    private val application: Application,
    private val channel: String,
    private val callback: AttributionListener
) {
    private val appToken = "YOUR_ADJUST_APP_TOKEN"

    private val context = application.applicationContext
    val preferences: AppSettings by lazy { createPreferences() }
    private val attributeApi by lazy { createAttributeApi() }
    private val adjustFlow by lazy { createAdjustFlow() }
    private var cachedResult: AttributionInfo? = null

    /**
     * Launching on Dispatchers.Main queues the coroutine rather than running it inline, so the
     * constructor, including attributionState declared below, finishes first.
     */
    init {
        CoroutineScope(Dispatchers.Main).launch {
            initializeAttribution()
        }
    }

    /**
     * Makes up to 4 attempts, waiting 3000 * 2^attempt ms after each failed one (3, 6, 12 and 24
     * s), so a run with no answer waits 45 s before returning null. Only a success reply with a
     * non-empty mediaSource returns data. A no-change reply with a non-empty mediaSource stops at
     * once with null.
     */
    private suspend fun getSelfAttributeWithRetry(attribution: AdjustAttribution): AttributionInfo? {
        for (attempt in 0 until 4) {
            try {
                val requestMsg = AttributeProto.AttributeRequest().apply {
                    this.androidId = com.bumptech.glide.d.q(context)
                    this.gaid = com.bumptech.glide.d.u(context)
                    // A null or empty value from the first lookup is replaced by the second
                    // lookup's value.
                    if (this.gaid.isNullOrEmpty()) {
                        this.gaid = com.bumptech.glide.d.t(context)
                    }
                    // Queried again; the results are not used
                    com.bumptech.glide.d.q(context)
                    com.bumptech.glide.d.u(context)
                    // True only when lastUpdateTime equals firstInstallTime, i.e. the app has not
                    // been updated since install. A lookup failure gives false.
                    this.isNewInstall = try {
                        val pm = context.packageManager
                        val packageInfo = pm.getPackageInfo(context.packageName, 0)
                        packageInfo.lastUpdateTime == packageInfo.firstInstallTime
                    } catch (e: Exception) { e.printStackTrace(); false }
                    // First install time in milliseconds as a decimal string, or "0" if the
                    // package lookup fails.
                    this.installTime = try {
                        val pm = context.packageManager
                        val packageInfo = pm.getPackageInfo(context.packageName, 0)
                        packageInfo.firstInstallTime
                    } catch (e: Exception) { e.printStackTrace(); 0L }.toString()
                    // Adjust's fields are copied unchanged, null values included.
                    this.adjust = AttributeProto.AdjustData().apply {
                        this.trackerToken = attribution.trackerToken
                        this.trackerName = attribution.trackerName
                        this.network = attribution.network
                        this.campaign = attribution.campaign
                        this.adgroup = attribution.adgroup
                        this.creative = attribution.creative
                        this.clickLabel = attribution.clickLabel
                        this.adid = attribution.adid
                        this.costType = attribution.costType
                        this.costAmount = attribution.costAmount
                        this.costCurrency = attribution.costCurrency
                        this.fbInstallReferrer = attribution.fbInstallReferrer
                    }
                }

                val response = attributeApi.getAttribute(requestMsg)
                if (response.isSuccess() && response.successData != null) {
                    // A success without a mediaSource counts as no answer and falls through to the
                    // wait and retry.
                    val data = response.successData!!.takeIf { !it.mediaSource.isNullOrEmpty() }
                    if (data != null) {
                        val result = AttributionInfo().apply {
                            mediaSource = data.mediaSource
                            clickTime = data.clickTime
                            installTime = data.installTime
                            adSiteId = data.adSiteId
                            adPlanId = data.adPlanId
                            adCampaignId = data.adCampaignId
                            adCreativeId = data.adCreativeId
                            mtParams = data.mtParams
                            data.extra?.forEach { entry -> extra.put(entry.key, entry.value) }
                        }
                        return result
                    }
                } else if (response.isNoChange() && response.successData != null) {
                    // Returning null here ends retrying early, so the caller neither saves
                    // anything nor calls the listener.
                    if (!response.successData!!.mediaSource.isNullOrEmpty()) {
                        return null
                    }
                }
            } catch (_: Exception) {}
            delay(3000L * 2.0.pow(attempt.toDouble()).toLong())
        }
        return null
    }

    /**
     * Holds the current attribution. It is read before each server query and also given to the
     * Adjust deeplink listener and the lifecycle callbacks.
     */
    private val attributionState = AttributionState()

    /**
     * Starts Adjust and, while no attribution is stored, sends each Adjust attribution to the
     * self-attribution server. A usable answer is stored, cached and given to the callback.
     */
    private suspend fun initializeAttribution() {
        // Loaded from the store first, so an already saved non-empty source skips every server
        // query.
        attributionState.currentAttribute = AttributionInfo(preferences)
        adjustFlow.collect { attribution ->
            if (!attributionState.currentAttribute.source.isNullOrEmpty()) {
                return@collect
            }
            // The retry loop runs on IO. A null result skips only this attribution, and later
            // Adjust attributions are still tried.
            val result = withContext(Dispatchers.IO) { getSelfAttributeWithRetry(attribution) }
                ?: return@collect
            // Adjust's adid, campaign and network overwrite the server's values, with nulls
            // becoming "". A null network leaves source empty, so later attributions still query
            // the server.
            result.attributionId = attribution.adid ?: ""
            result.campaignId = attribution.campaign ?: ""
            result.source = attribution.network ?: ""
            // Saved before the in-memory state and the callback change. The callback runs back on
            // the main dispatcher.
            result.save(preferences)
            attributionState.currentAttribute = result
            cachedResult = result
            callback.onAttribution(result)
        }
    }

    /**
     * The "attribute_helper" page, where the attribution is kept.
     */
    private fun createPreferences(): AppSettings {
        return PrefFactory.get(context).getStore("attribute_helper")
    }

    private fun createAttributeApi(): AttributeApi {
        // The app's Retrofit with its nano converter, which writes the request and reads the reply.
        return com.bumptech.glide.e_2.N(channel)
            .create(AttributeApi::class.java)
    }

    /**
     * Starts Adjust with listeners feeding this flow, and keeps Adjust's session following the
     * activities while the flow is collected.
     */
    private fun createAdjustFlow(): Flow<AdjustAttribution> = callbackFlow {
        val attributionChannel = g_2(this)
        val config = AdjustConfig(context, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setOnAttributionChangedListener(AttributionListenerAdapter(attributionChannel))
        config.setOnDeeplinkResponseListener(AttributionListenerAdapter(attributionState))
        // callbackFlow runs this block once per collection, so Adjust.onCreate and the
        // registration repeat for each collector. Only initializeAttribution collects here.
        Adjust.onCreate(config)
        val lifecycleCallbacks = AttributionLifecycleCallbacks(attributionState, attributionChannel)
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Keeps the flow open until its collector is cancelled, then removes the lifecycle
        // callbacks from the application.
        awaitClose { application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks) }
    }
}
