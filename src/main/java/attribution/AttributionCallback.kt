package attribution

import com.manager.brilliant.cimini.function.track.FirebaseTracker
import com.zenralix.attribute.AttributionInfo
import com.zenralix.attribute.AttributionListener
import remote.RemoteConfig

/**
 * The app's answer to a new self-attribution: the policy is fetched again with the attribution
 * parameters that MApp sends at start. eventTracker() gives the Firebase event tracker.
 */
class AttributionCallback : AttributionListener {

    override fun onAttribution(info: AttributionInfo) {
        val params = HashMap<String, String>()
        params["media_source"] = info.mediaSource
        params["install_time"] = info.installTime
        params["click_time"] = info.clickTime
        params["ad_site_id"] = info.adSiteId
        params["ad_plan_id"] = info.adPlanId
        params["ad_campaign_id"] = info.adCampaignId
        params["ad_creative_id"] = info.adCreativeId
        RemoteConfig.getInstance().updateParams(params)
    }

    companion object {
        @JvmStatic
        fun eventTracker(): FirebaseTracker = FirebaseTracker.instance
    }
}
