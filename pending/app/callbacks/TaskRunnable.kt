/*
 * Runs one deferred job chosen by an integer code, so a single Runnable type can carry many
 * unrelated jobs. The constructor pairs a payload with a taskId, and run casts the payload to the
 * type its branch expects before calling into it. A mismatched pair therefore fails with a
 * ClassCastException only when the job runs, not when it is built. Branches 20 and 21 start
 * Audience Network if needed, then AdMob or AppLovin, guarded by the provider's initialized flag.
 * Other branches send analytics events, reload ad loaders, select a tab or request a Compose
 * relayout.
 */
package app.callbacks

import ads.AdmobInitListener
import ads.AdmobLoader
import android.app.ActivityManager
import android.content.Context
import android.net.Network
import android.view.View
import android.webkit.WebView
import app.ads.applovin.AppLovinInitCallback
import app.ads.applovin.AppLovinProvider
import app.midevex.manager.AudienceNetworkInitListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.MobileAds
import com.inmobi.media.J2
import com.inmobi.media.K1
import com.inmobi.media.K9
import com.inmobi.media.N
import com.inmobi.media.O0
import com.inmobi.media.S2
import com.inmobi.media.a2_2
import com.inmobi.media.cd
import com.inmobi.media.d4_2
import com.inmobi.media.dd
import com.inmobi.media.f1_2
import com.inmobi.media.j1_2
import com.inmobi.media.k_2
import com.inmobi.media.n0_2
import com.inmobi.media.o0_2
import com.inmobi.media.q1_2
import com.inmobi.media.s1_2
import com.inmobi.media.u2_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.zenralix.midevex.proto.nano.MideVexProto.AdmobProviderParams
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl
import com.manager.brilliant.cimini.function.ads.compose.findComposeViewParent
import com.manager.brilliant.cimini.function.clean.notification.MMNotificationAccessGuideActivity
import com.manager.brilliant.cimini.function.fcm.MMFcmMessagingService
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity
import com.manager.brilliant.cimini.function.networkspeed.MMNetworkSpeedActivity
import com.manager.brilliant.cimini.function.security.MMSecurityActivity
import com.manager.brilliant.cimini.function.security.ScanAnimatorListener
import com.manager.brilliant.cimini.function.service.MiraManagerService
import com.manager.brilliant.cimini.function.widget.MediumBoldTextView
import kotlin.reflect.full.a_2
import org.json.JSONObject
import startup.InitTaskHolder
import app.tracking.AppForegroundTracker

/** Runs the task selected by [taskId] on [payload]. */
class TaskRunnable(@JvmField val payload: Any, @JvmField val taskId: Int) : Runnable {

    override fun run() {
        // Only taskId picks the branch, so the order of branches does not matter. Ids 27, above 28
        // or below 0 all reach the else branch, which needs an MMSecurityActivity payload.
        when (taskId) {
            0 -> J2.a(payload as J2)
            1 -> K1.a(payload as K1)
            2 -> K9.b(payload as JSONObject)
            3 -> N.a(payload as N)
            4 -> O0.a(payload as O0)
            5 -> S2.b(payload as Network)
            6 -> a2_2.a(payload as WebView)
            7 -> com.inmobi.media.b.b(payload as com.inmobi.media.b)
            8 -> cd.a(payload as dd)
            9 -> d4_2.a(payload as d4_2)
            10 -> f1_2.b(payload as k_2)
            11 -> f1_2.b(payload as String)
            12 -> j1_2.a(payload as j1_2)
            13 -> n0_2.a(payload as o0_2)
            14 -> q1_2.a(payload as q1_2)
            15 -> s1_2.a(payload as s1_2)
            16 -> u2_2.a(payload as List<String>)
            17 -> InMobiUnifiedIdService.a(payload as InMobiUserDataModel)
            18 -> InMobiUnifiedIdService.b(payload as InMobiUnifiedIdInterface)
            19 -> (payload as AppForegroundTracker).run {
                // A resume count of zero at this point marks the next launch as a first launch;
                // the stop event is sent either way.
                if (activityResumeCount == 0) {
                    firstLaunch = true
                }
                sendAppStopEvent()
            }
            20 -> (payload as InitTaskHolder).run {
                val provider = owner as AdmobLoader
                val context = provider.sessionQuantaBounds
                // Audience Network is initialized here if it is not yet running in this context.
                // Branch 21 repeats the check, so whichever provider runs first starts it.
                if (!AudienceNetworkAds.isInitialized(context)) {
                    AudienceNetworkAds
                        .buildInitSettings(context)
                        .withInitListener(AudienceNetworkInitListener())
                        .initialize()
                }
                val admob = owner as AdmobLoader
                synchronized(admob) {
                    // getAndSet returns the old value, so any later run sees true and returns from
                    // run() without touching the SDK. Holding the lock makes the flag check and
                    // the queueing update one step.
                    if (admob.initialized.getAndSet(true)) return
                    admob.queueing = true
                }
                // Without AdMob params, a default AdmobProviderParams instance is passed to the
                // init listener instead of failing.
                val params = if (admob.providerParams.hasAdmob()) {
                    admob.providerParams.getAdmob()
                } else {
                    AdmobProviderParams()
                }
                val requestConfiguration = MobileAds.getRequestConfiguration()
                // The current request configuration is rebuilt without changes and set back before
                // initialize.
                MobileAds.setRequestConfiguration(requestConfiguration.toBuilder().build())
                MobileAds.initialize(admob.sessionQuantaBounds, AdmobInitListener(admob, params))
            }
            21 -> (payload as InitTaskHolder).run {
                val provider = owner as AppLovinProvider
                val context = provider.sessionQuantaBounds
                if (!AudienceNetworkAds.isInitialized(context)) {
                    AudienceNetworkAds
                        .buildInitSettings(context)
                        .withInitListener(AudienceNetworkInitListener())
                        .initialize()
                }
                val alovin = owner as AppLovinProvider
                synchronized(alovin) {
                    if (alovin.initialized.getAndSet(true)) return
                    alovin.queueing = true
                }
                // The app id comes from the provider params, and the mediation provider is fixed
                // to "max".
                val applovinInitConfig = AppLovinSdkInitializationConfiguration
                    .builder(alovin.providerParams.appId, alovin.sessionQuantaBounds)
                    .setMediationProvider("max")
                    .build()
                val sdk = AppLovinSdk.getInstance(alovin.sessionQuantaBounds)
                // The SDK instance is stored on the provider before initialize is called. If
                // getInstance gives null, initialize is skipped, but initialized stays true.
                alovin.sdk = sdk
                sdk?.initialize(applovinInitConfig, AppLovinInitCallback(alovin))
            }
            22 -> (payload as AdsLoaderControl).run {
                // The preload quota is cleared before the loaders reload and the splash preload
                // runs, so both of those calls start after the reset.
                clearPreloadQuota()
                reloadAdLoaders()
                preloadSplashIfForeground()
            }
            // The search starts at the view's parent, not the view itself. If no Compose ancestor
            // is found, nothing is laid out again.
            23 -> findComposeViewParent((payload as View).parent)?.requestLayout()
            24 -> (payload as MMNotificationAccessGuideActivity).run {
                // The close event is logged with its authority type before the activity finishes.
                a_2.R(null, "event_authority_dialog_close", linkedMapOf<String, Any>(
                    "authority" to "notification_manage"
                ))
                finish()
            }
            25 -> (payload as MMFcmMessagingService).run {
                val fgsOn = (getSystemService(
                    Context.ACTIVITY_SERVICE) as ActivityManager).getRunningServices(Integer.MAX_VALUE).any {
                    it.service.className == MiraManagerService::class.java.name && it.foreground
                }
                a_2.R(null, "event_fgs_stat", linkedMapOf<String, Any>(
                    "fgsOn" to fgsOn
                ))
            }
            26 -> (payload as MMFileManagerActivity).run {
                // The !! calls throw a NullPointerException if the first tab, its custom view or
                // the label is missing. postInvalidate redraws the label after select is set, even
                // off the UI thread.
                tabLayout.getTabAt(0)!!.select()
                tabLayout.getTabAt(0)!!.customView!!.findViewById<MediumBoldTextView>(R.id.a1y).apply {
                    select = true
                    postInvalidate()
                }
            }
            28 -> MMNetworkSpeedActivity.startTimingAction(payload as MMNetworkSpeedActivity)
            else -> ScanAnimatorListener.showScanFinishAd(payload as MMSecurityActivity)
        }
    }
}
