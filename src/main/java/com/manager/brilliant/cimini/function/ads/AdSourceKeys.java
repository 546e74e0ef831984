/*
 * Supplies a fixed list of seventeen extra key names, covering AdMob source fields, AppLovin
 * network fields and general timing, priority and sequence fields. The list is built once per
 * instance and in this order.
 */
package com.manager.brilliant.cimini.function.ads;

import adapi.ExtraKeysProvider;
import app.tracker.CollectionsHelper;

import java.util.List;

public final class AdSourceKeys implements ExtraKeysProvider {
    public final List keys = CollectionsHelper.listOfVarargs(new String[]{"admob_ad_source_instance_name", "admob_ad_test_device", "admob_adapter_class_name", "admob_ad_source_name", "admob_ad_source_instance_id", "admob_mediation_adapter_class_name", "admob_ad_source_id", "admob_response_id", "applovin_dsp_name", "applovin_network_name", "applovin_network_placement", "min_wait_msec", "timeout_msec", "priority", "ads_source_name", "ttl_sec", "sequence"});
}
