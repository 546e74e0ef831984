/*
 * Load listener for a banner that attaches the loaded ad's fragment into a container view. On
 * success, if the d.A check on activity fails, it calls the provider's b() and attaches nothing.
 * Otherwise it tags the ad with the page name and swaps the fragment into the container under a
 * fixed tag. On failure it runs only the supplied callback.
 */
package com.manager.brilliant.cimini.function.ads;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import adapi.AdLoadListener;
import adapi.AdProvider;
import adapi.AdViewCallback;
import app.midevex.manager.AdImpl;
import kotlin.jvm.functions.Function0;

public final class BannerAdCallback implements AdLoadListener {
    public final Function0 callback;
    public final ViewGroup container;
    public final String pageName;
    public final FragmentActivity activity;
    public final FragmentActivity bannerActivity;

    public BannerAdCallback(Function0 callback, FragmentActivity activity, ViewGroup container, String pageName, FragmentActivity bannerActivity) {
        this.callback = callback;
        this.activity = activity;
        this.container = container;
        this.pageName = pageName;
        this.bannerActivity = bannerActivity;
    }

    @Override
    public void onLoadSuccess(AdProvider provider) {
        Fragment fragment;
        // On this path, neither the failure callback nor any attach step runs.
        if (!com.bumptech.glide.d.A(this.activity)) {
            if (provider != null) {
                ((com.zenralix.midevex.loader.d) provider).b();
                return;
            }
            return;
        }
        ViewGroup container = this.container;
        // This runs before the provider is inspected, so it is applied to the container even when
        // no fragment is attached afterwards.
        kotlin.reflect.full.a_2.Q(container);
        if (provider != null) {
            AdViewCallback loadedAd = (AdViewCallback) ((com.zenralix.midevex.loader.d) provider).a();
            if (loadedAd != null) {
                ((AdImpl) loadedAd).putTag(this.pageName, "page_name");
            }
        }
        // a() is called a second time here. The ad tagged above and the ad attached below are the
        // same only if a() returns the same object on each call.
        AdViewCallback bannerAd = provider != null ? (AdViewCallback) ((com.zenralix.midevex.loader.d) provider).a() : null;
        // No ad or no fragment simply returns, so callback is not invoked in this case either.
        if (bannerAd == null || (fragment = bannerAd.getAdsFragment()) == null) {
            return;
        }
        // The check above uses activity, but the fragment transaction runs on bannerActivity's
        // fragment manager.
        FragmentActivity fragmentActivity = this.bannerActivity;
        // Replace any banner fragment that is already attached
        Fragment previousFragment = fragmentActivity.getSupportFragmentManager().findFragmentByTag("banner_fragment_tag");
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        if (previousFragment != null) {
            transaction.remove(previousFragment);
        }
        // container must have a view id for the add. commitAllowingStateLoss lets the commit go
        // through even after the activity has saved its state.
        transaction.add(container.getId(), fragment, "banner_fragment_tag").show(fragment).commitAllowingStateLoss();
    }

    @Override
    public void onLoadFailure() {
        // callback must be non-null, since it is invoked without a check.
        this.callback.invoke();
    }
}
