package scratch

import android.app.Application
import remote.RemoteConfigOptions
import u5.PrefFactory as Mpsp
import app.util4.AttributionHelper as AppServices

class ScratchAttrads : Application() {
    fun check(options: RemoteConfigOptions) {
        val attribution = AppServices.getAttributeHelper(this)
        if (attribution != null) {
            options.putParam("media_source", attribution.mediaSource)
            options.putParam("install_time", attribution.installTime)
            options.putParam("click_time", attribution.clickTime)
            options.putParam("ad_site_id", attribution.adSiteId)
            options.putParam("ad_plan_id", attribution.adPlanId)
            options.putParam("ad_campaign_id", attribution.adCampaignId)
            options.putParam("ad_creative_id", attribution.adCreativeId)
        }
        val adsController = AppServices.getAdsManager()
        adsController.context = this
        adsController.initPreloaders()
        adsController.startPreload()
        Mpsp.get(adsController.context).getStore("page_midevex")
    }
}
