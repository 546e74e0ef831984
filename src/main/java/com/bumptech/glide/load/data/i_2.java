package com.bumptech.glide.load.data;

import android.app.Activity;
import android.util.Size;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import app.ads.applovin.RtbOffer;
import app.midevex.manager.AdManager;
import com.zenralix.midevex.proto.nano.MideVexProto;
import core.PageLoadHandler;

/**
 * One load request of an ad page, as the waterfall (AdsPageLoader) and the ad networks read it:
 * its parameters by key in {@link #a} ("page", "uuid", "config_ver", "config_group", "width",
 * "height", "activity", "hidden", "callback", the bids "bidding_support_&lt;sequence&gt;" and the
 * page loader's extras), and whether its ads are loaded with the application rather than an
 * activity. The ad a request loads reads its parameters when it is handed out (AdImpl.doShow).
 */
public final class i_2 {
    public final HashMap<String, Object> a = new HashMap<>();
    public final AdManager sdk;
    public final boolean applicationScope;

    public i_2(AdManager sdk, boolean applicationScope) {
        this.sdk = sdk;
        this.applicationScope = applicationScope;
        a.put("uuid", UUID.randomUUID());
        a.put("config_ver", (int) sdk.policyVersion);
        a.put("config_group", sdk.getPolicyGroup());
    }

    /** The activity the ads are loaded for; null when the caller gave none. */
    public Activity a() {
        return (Activity) a.get("activity");
    }

    public MideVexProto.AdsPage b() {
        return (MideVexProto.AdsPage) a.get("page");
    }

    /** The bid offered for the placement of this sequence number, if any. */
    public RtbOffer c(int sequence) {
        return (RtbOffer) a.get(String.format(Locale.ROOT, "bidding_support_%d", sequence));
    }

    /** Who hears the result of the load. */
    public PageLoadHandler d() {
        return (PageLoadHandler) a.get("callback");
    }

    public int e() {
        return (Integer) a.get("config_group");
    }

    public int f() {
        return (Integer) a.get("config_ver");
    }

    /** An extra of the page loader (e.g. "admob_native_res"). */
    public Object g(String key) {
        return a.get(key);
    }

    /** The size asked for an express ad in pixels; -1 stands for the default (match parent). */
    public Size h() {
        Object width = a.get("width");
        Object height = a.get("height");
        return new Size(width instanceof Integer ? (Integer) width : -1, height instanceof Integer ? (Integer) height : -1);
    }

    public UUID i() {
        return (UUID) a.get("uuid");
    }

    /** Whether an express ad is offered as a fragment (a banner slot) rather than as its view. */
    public boolean j() {
        return Boolean.TRUE.equals(a.get("hidden"));
    }

    public boolean k() {
        return applicationScope;
    }
}
