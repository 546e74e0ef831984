package com.zenralix.attribute;

import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The install attribution that AttributionUtils obtains from the self-attribution server, kept in
 * the "attribute_helper" preference page. attributionId, campaignId and source come from the
 * Adjust attribution the request was made with; an empty attributionId means none is stored.
 */
public class AttributionInfo {
    public String attributionId = "";
    public String campaignId = "";
    public String source = "";
    public String mediaSource = "";
    public String clickTime = "";
    public String installTime = "";
    public String adSiteId = "";
    public String adPlanId = "";
    public String adCampaignId = "";
    public String adCreativeId = "";
    public String mtParams = "";
    public final HashMap<String, String> extra = new HashMap<>();

    public AttributionInfo() {
    }

    /**
     * Reads the stored attribution; missing keys stay empty.
     */
    public AttributionInfo(SharedPreferences preferences) {
        attributionId = preferences.getString("attribution_id", "");
        campaignId = preferences.getString("campaign_id", "");
        source = preferences.getString("source", "");
        mediaSource = preferences.getString("media_source", "");
        clickTime = preferences.getString("click_time", "");
        installTime = preferences.getString("install_time", "");
        adSiteId = preferences.getString("ad_site_id", "");
        adPlanId = preferences.getString("ad_plan_id", "");
        adCampaignId = preferences.getString("ad_campaign_id", "");
        adCreativeId = preferences.getString("ad_creative_id", "");
        mtParams = preferences.getString("mt_params", "");
        String extraJson = preferences.getString("extra", "");
        if (extraJson != null && !extraJson.isEmpty()) {
            try {
                JSONObject json = new JSONObject(extraJson);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    extra.put(key, json.optString(key));
                }
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Writes every field under the keys the constructor reads.
     */
    public void save(SharedPreferences preferences) {
        preferences.edit()
                .putString("attribution_id", attributionId)
                .putString("campaign_id", campaignId)
                .putString("source", source)
                .putString("media_source", mediaSource)
                .putString("click_time", clickTime)
                .putString("install_time", installTime)
                .putString("ad_site_id", adSiteId)
                .putString("ad_plan_id", adPlanId)
                .putString("ad_campaign_id", adCampaignId)
                .putString("ad_creative_id", adCreativeId)
                .putString("mt_params", mtParams)
                .putString("extra", new JSONObject(extra).toString())
                .apply();
    }
}
