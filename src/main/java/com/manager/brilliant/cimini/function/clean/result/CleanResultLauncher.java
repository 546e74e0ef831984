/*
 * Opens the clean result screen, with a finish ad first in some cases. launch with step 0 starts
 * MMCleanResultActivity directly and then runs the callback. Any other step goes through
 * showFinishAd with a LaunchCleanResultAction holding every argument. showFinishAd runs its
 * callback immediately when the function type has no finish ad id or that ad is disabled.
 * Otherwise it shows a loading dialog and passes the dialog and callback to the standalone ad
 * loader. launchWithoutStep is launch with step 0.
 */
package com.manager.brilliant.cimini.function.clean.result;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog;

import app.util.AppHelper;
import t3.AppLocator;
import app.util4.AttributionHelper;
import kotlin.jvm.functions.Function0;

public final class CleanResultLauncher {
    public static void launch(FragmentActivity fragmentActivity, FunctionType functionType, CleanResultHeader cleanResultHeader, boolean z, boolean z2, int i, Function0 actionCallback) {
        d.j(fragmentActivity, "context");
        d.j(functionType, "functionType");
        d.j(cleanResultHeader, "cleanResultHeader");
        d.j(actionCallback, "launchCallBack");
        if (i != 0) {
            showFinishAd(fragmentActivity, functionType, new LaunchCleanResultAction(fragmentActivity, functionType, cleanResultHeader, z, z2, i, actionCallback));
            return;
        }
        // The activity is started before the callback runs, so the callback sees the result screen
        // already requested.
        startResultActivity(fragmentActivity, functionType, cleanResultHeader, z, z2, i);
        actionCallback.invoke();
    }

    public static void launchWithoutStep(FragmentActivity fragmentActivity, FunctionType functionType, CleanResultInfo cleanResultInfo, boolean z, boolean z2, Function0 actionCallback) {
        launch(fragmentActivity, functionType, cleanResultInfo, z, z2, 0, actionCallback);
    }

    public static void showFinishAd(FragmentActivity fragmentActivity, FunctionType functionType, Function0 actionCallback) {
        // A null id means there is no finish ad. Otherwise the page name is "main_" plus the id,
        // so an id "x" becomes "main_x".
        String finishPosId = functionType.getAdConfig().cleanFinishStandalone;
        String str = null;
        if (finishPosId != null) {
            str = "main_".concat(finishPosId);
        }
        System.out.println((Object) ("finish pageName " + str));
        if (str == null || !AppHelper.isAdEnabled(null, str)) {
            actionCallback.invoke();
            System.out.println((Object) "lbe-sec remark2");
            return;
        }
        // The dialog is created before loading starts and goes to LoadFinishStandaloneAction
        // together with the callback.
        AdLoadingDialog adLoadingDialog = AppLocator.showLoadingDialog(fragmentActivity, str);
        AdsLoaderControl.loadStandaloneAdsAndShow(AttributionHelper.getAdsManager(), fragmentActivity, str, new LoadFinishStandaloneAction(adLoadingDialog, actionCallback));
    }

    public static void startResultActivity(FragmentActivity fragmentActivity, FunctionType functionType, CleanResultHeader cleanResultHeader, boolean z, boolean z2, int i) {
        Intent intent = new Intent(fragmentActivity, MMCleanResultActivity.class);
        // Each value goes under its own extra key, and the header travels as a Parcelable through
        // its own writeToParcel.
        intent.putExtra("key_is_from_recall", z);
        intent.putExtra("key_is_from_recommend", z2);
        intent.putExtra("function_type", functionType);
        intent.putExtra("clean_result_header", cleanResultHeader);
        intent.putExtra("result_step", i);
        Activity activity = fragmentActivity instanceof Activity ? (Activity) fragmentActivity : null;
        if (activity != null) {
            // Zero resources for both the enter and exit animation.
            activity.overridePendingTransition(0, 0);
        }
        fragmentActivity.startActivity(intent);
    }
}
