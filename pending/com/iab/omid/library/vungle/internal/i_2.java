/*
 * Holds a lazily created singleton that stores the device volume and pushes it to the ad sessions.
 * It also drives the TreeWalker and the volume observer. a(Context) builds the observer in field d
 * from the settings provider and the factory, so it must run before d() or e(), both of which
 * dereference d. d() hands itself to b.g(), then starts the walker and the observer; e() calls the
 * matching stop-side methods. Each volume change is stored in a and sent to every session the
 * registry returns.
 */
package com.iab.omid.library.vungle.internal;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.vungle.walking.TreeWalker;

public class i_2 implements d.a_2, com.iab.omid.library.vungle.devicevolume.c {
    private static i_2 f;
    private c e;
    /**
     * Last volume received from the observer; it stays 0.0 until the first callback arrives.
     */
    private float a;
    private final com.iab.omid.library.vungle.devicevolume.e_2 b_3;
    private final com.iab.omid.library.vungle.devicevolume.b c_3;
    private com.iab.omid.library.vungle.devicevolume.d d;

    /**
     * Fetches the registry on first use only, so the singleton's constructor does not depend on
     * it.
     */
    private c a() {
        if (e == null) {
            this.e = c.c();
        }
        return e;
    }

    @Override
    public void a(float volume) {
        this.a = volume;
        // Each session's publisher gets the same value that b() will later return.
        for (com.iab.omid.library.vungle.adsession.a_2 adSession : a().a()) {
            adSession.getAdSessionStatePublisher().a(volume);
        }
    }

    public void a(Context context) {
        com.iab.omid.library.vungle.devicevolume.a_2 volumeSettings = c_3.a();
        // The observer reports back through this instance, which is its callback.
        d = b_3.a(new Handler(), context, volumeSettings, this);
    }

    @Override
    public void a(boolean active) {
        // A true argument calls h() on the walker and false calls g().
        if (active) {
            TreeWalker.getInstance().h();
        } else {
            TreeWalker.getInstance().g();
        }
    }

    public i_2(com.iab.omid.library.vungle.devicevolume.e_2 volumeObserverFactory,
            com.iab.omid.library.vungle.devicevolume.b volumeSettingsProvider) {
        this.a = 0.0f;
        this.b_3 = volumeObserverFactory;
        this.c_3 = volumeSettingsProvider;
    }

    /**
     * Returns the singleton instance, creating it on first use.
     */
    public static i_2 c() {
        if (f == null) {
            f = new i_2(new com.iab.omid.library.vungle.devicevolume.e_2(), new com.iab.omid.library.vungle.devicevolume.b());
        }
        return f;
    }

    /**
     * Returns the last reported device volume.
     */
    public float b() {
        return a;
    }

    public void d() {
        b.g().a(this);
        b.g().e();
        TreeWalker.getInstance().h();
        // This throws NullPointerException if a(Context) has not yet set d.
        d.c();
    }

    public void e() {
        TreeWalker.getInstance().j();
        b.g().f();
        d.d();
    }

}
