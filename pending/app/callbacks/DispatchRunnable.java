/*
 * Packs one of thirty deferred calls into a Runnable, chosen by an integer kind, with two untyped
 * arguments that the chosen branch casts to the types it needs. Most branches hand both arguments
 * to a static method in the InMobi or Unity Ads SDK, while kind 24 saves a media list and reports
 * a pending count. The constructor only stores its arguments, so nothing is checked until run()
 * executes. A first or second whose type does not fit its kind fails there with
 * ClassCastException.
 */
package app.callbacks;

import com.inmobi.media.E0;
import com.inmobi.media.N4;
import com.inmobi.media.N5;
import com.inmobi.media.P1;
import com.inmobi.media.Pa;
import com.inmobi.media.Q6;
import com.inmobi.media.R5;
import com.inmobi.media.Rc;
import com.inmobi.media.Sa;
import com.inmobi.media.U9;
import com.inmobi.media.V0;
import com.inmobi.media.V1;
import com.inmobi.media.V9;
import com.inmobi.media.Xb;
import com.inmobi.media.f1_2;
import com.inmobi.media.h2_2;
import com.inmobi.media.k2_2;
import com.inmobi.media.k_2;
import com.inmobi.media.l7_2;
import com.inmobi.media.m6_2;
import com.inmobi.media.nc;
import com.inmobi.media.p1_2;
import com.inmobi.media.q1_2;
import com.inmobi.media.rc;
import com.inmobi.media.s0_2;
import com.inmobi.media.v3_2;
import com.inmobi.media.w5_2;
import com.inmobi.media.ya;
import com.inmobi.media.z7_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import com.manager.brilliant.cimini.function.files.core.control.FileDataProvider;

import java.util.Map;

import app.config.AdConfigEntity;
import app.functions.ParamCallback;
import app.lifecycle.LifecycleHelper;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(): values 0 through 28 have their own case, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Untyped payloads whose real types depend on kind; for kind 24, first must be a
     * FileDataProvider and second an ArrayList of media.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Each case casts first and second just before the call, so only whoever builds this
        // object keeps the kind and the argument types matched.
        switch (kind) {
            case 0: {
                Pa.a(
                    (Pa) first,
                    (Sa) second);
                break;
            }
            case 1: {
                Q6.a(
                    (P1) first,
                    (Q6) second);
                break;
            }
            case 2: {
                R5.a(
                    (Map) first,
                    (N5) second);
                break;
            }
            case 3: {
                V0.a(
                    (android.content.Context) first,
                    (V0) second);
                break;
            }
            case 4: {
                V9.a(
                    (ParamCallback) first,
                    (U9) second);
                break;
            }
            case 5: {
                f1_2.b(
                    (k_2) first,
                    (java.lang.String) second);
                break;
            }
            case 6: {
                h2_2.a(
                    (V1) first,
                    (N4) second);
                break;
            }
            case 7: {
                k2_2.a(
                    (k2_2) first,
                    (android.view.ViewGroup) second);
                break;
            }
            case 8: {
                l7_2.a(
                    (l7_2) first,
                    (Rc) second);
                break;
            }
            case 9: {
                m6_2.a(
                    (m6_2) first,
                    (android.content.Context) second);
                break;
            }
            case 10: {
                // Unlike the other branches, this one passes second uncast, as a plain Object.
                nc.a(
                    (nc) first,
                    second);
                break;
            }
            case 11: {
                q1_2.a(
                    (q1_2) first,
                    (android.widget.RelativeLayout) second);
                break;
            }
            case 12: {
                // Kinds 12 to 16 all call rc.a on the same receiver, and the compiler picks the
                // overload from the type that second is cast to: byte[], String, p1_2, Xb or
                // AdMetaInfo.
                rc.a(
                    (rc) first,
                    (byte[]) second);
                break;
            }
            case 13: {
                rc.a(
                    (rc) first,
                    (java.lang.String) second);
                break;
            }
            case 14: {
                rc.a(
                    (rc) first,
                    (p1_2) second);
                break;
            }
            case 15: {
                rc.a(
                    (rc) first,
                    (Xb) second);
                break;
            }
            case 16: {
                rc.a(
                    (rc) first,
                    (com.inmobi.ads.AdMetaInfo) second);
                break;
            }
            case 17: {
                // Kinds 17 to 19 all take a Context as second; kind 17 calls v3_2.b with
                // WindowInsets, while 18 and 19 select the v3_2.a overloads for an Integer or a
                // Map.
                v3_2.b(
                    (android.view.WindowInsets) first,
                    (android.content.Context) second);
                break;
            }
            case 18: {
                v3_2.a(
                    (java.lang.Integer) first,
                    (android.content.Context) second);
                break;
            }
            case 19: {
                v3_2.a(
                    (java.util.Map) first,
                    (android.content.Context) second);
                break;
            }
            case 20: {
                com.inmobi.media.w0_2.a(
                    (z7_2) first,
                    (E0) second);
                break;
            }
            case 21: {
                w5_2.a(
                    (w5_2) first,
                    (s0_2) second);
                break;
            }
            case 22: {
                ya.a(
                    (ya) first,
                    (java.lang.String) second);
                break;
            }
            case 23: {
                InMobiSdk.c(
                    (SdkInitializationListener) first,
                    (java.lang.String) second);
                break;
            }
            case 24: {
                kotlin.g_2 instance = FileDataProvider.instance;
                FileDataProvider provider = (FileDataProvider) first;
                java.util.ArrayList arrayList = (java.util.ArrayList) second;
                com.bumptech.glide.d.j((Object) provider, "this$0");
                com.bumptech.glide.d.j((Object) arrayList, "$curMedia");
                // Any exception from saving the list is swallowed, so the count below is lowered
                // whether or not the save succeeded.
                try {
                    provider.saveMediaList(arrayList);
                } catch (Exception e) {
                }
                // decrementAndGet lowers the shared counter and passes on the new value; with 3
                // pending scans, the counter becomes 2 and notifyCount receives 2.
                AdConfigEntity.notifyCount(provider.pendingScanCount.decrementAndGet());
                break;
            }
            case 25: {
                LifecycleHelper helper = (LifecycleHelper) first;
                int code = LifecycleHelper.DEFAULT_CODE;
                com.bumptech.glide.d.j((Object) helper, "this$0");
                break;
            }
            case 26: {
                // Kinds 26 to 28 and the default branch route to Unity Ads classes; kinds 27 and
                // 28 both target a BiddingBaseManager, with a String for b and BiddingSignals for
                // c.
                UnityAdsImplementation.c(
                    (IUnityAdsLoadListener) first,
                    (java.lang.String) second);
                break;
            }
            case 27: {
                BiddingBaseManager.b(
                    (BiddingBaseManager) first,
                    (java.lang.String) second);
                break;
            }
            case 28: {
                BiddingBaseManager.c(
                    (BiddingBaseManager) first,
                    (BiddingSignals) second);
                break;
            }
            default: {
                // Any kind outside 0 to 28, such as 29, is treated as a show-completion dispatch,
                // so first must be a ShowOperationState and second a UnityAdsShowCompletionState.
                ShowOperationState.a(
                    (ShowOperationState) first,
                    (UnityAds.UnityAdsShowCompletionState) second);
                break;
            }
        }
    }

}
