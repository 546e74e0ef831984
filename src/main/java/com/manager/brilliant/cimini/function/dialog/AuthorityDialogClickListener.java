/*
 * Handles the two buttons of AuthorityDialog, chosen by type. Type 0 passes a storage event to
 * a_2.R and dismisses the dialog. If the dialog's listener is set, that listener's kind picks the
 * host screen. On API 30 and above the host goes to e_2.S. Below that, the scan starts when v_2.f
 * returns true; otherwise the stored flag decides between e_2.b and a runtime request for
 * WRITE_EXTERNAL_STORAGE. Any other type passes a close event to a_2.R and forwards the click to
 * the dialog's onClickListener.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.manager.brilliant.cimini.function.base.BaseTaskActivity;
import com.manager.brilliant.cimini.function.clean.CleanViewModel;
import com.manager.brilliant.cimini.function.clean.FileSelectionListener;
import com.manager.brilliant.cimini.function.clean.MMCleanActivity;
import com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity;

import app.binding.LinearTextBindingBase;
import app.config.Caches;

import storage.KeyValueStore;

import u5.AppSettings;

import app.tracker.CollectionsHelper;

import kotlin.reflect.full.a_2;
import kotlin.reflect.jvm.internal.a1;

import java.util.LinkedHashMap;

public final class AuthorityDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the click path; every other value takes the close path at the end of onClick.
     */
    public final int type;
    public final AuthorityDialog owner;

    public AuthorityDialogClickListener(AuthorityDialog authorityDialog, int type) {
        this.type = type;
        this.owner = authorityDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.type == 0) {
            int flag = AuthorityDialog.DEFAULT_FLAG;
            AuthorityDialog authorityDialog = this.owner;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            linkedHashMap.put("authority", "storage");
            a_2.R(null, "event_authority_dialog_click", linkedHashMap);
            authorityDialog.dismiss();
            // The listener is typed as DialogMarker but cast to FileSelectionListener without a
            // check, so any other implementation throws ClassCastException here.
            DialogMarker listener = authorityDialog.listener;
            if (listener != null) {
                FileSelectionListener selectionListener = (FileSelectionListener) listener;
                int kind = selectionListener.kind;
                BaseTaskActivity host = selectionListener.host;
                // Kind 0 expects an MMCleanActivity host, and every other kind expects an
                // MMFileScanActivity, because each branch casts host to that type.
                switch (kind) {
                    case 0:
                        // On API 30 and above neither the stored flag nor a runtime request is
                        // used; the host is passed straight to e_2.S.
                        if (Build.VERSION.SDK_INT >= 30) {
                            com.bumptech.glide.e_2.S((MMCleanActivity) host);
                            break;
                        } else {
                            MMCleanActivity mMCleanActivity = (MMCleanActivity) host;
                            int i3 = MMCleanActivity.DEFAULT_CODE;
                            mMCleanActivity.getClass();
                            if (coil.decode.v_2.f(mMCleanActivity)) {
                                CleanViewModel cleanViewModel = mMCleanActivity.viewModel;
                                if (cleanViewModel != null) {
                                    cleanViewModel.startScan();
                                }
                            } else {
                                AppSettings appSettings = Caches.commonCache;
                                // Once asked before, go through the storage settings path instead of asking again
                                if (KeyValueStore.getBoolean("key_has_request_sd_permission", false) && a1.a0(mMCleanActivity, CollectionsHelper.singletonListOf("android.permission.WRITE_EXTERNAL_STORAGE"))) {
                                    com.bumptech.glide.e_2.b(mMCleanActivity, 273);
                                } else {
                                    // The flag is written before the request. On the next click
                                    // without access, the first half of the condition above is
                                    // therefore true, and a1.a0 alone decides whether e_2.b is
                                    // used instead.
                                    KeyValueStore.putBoolean("key_has_request_sd_permission", true);
                                    ActivityCompat.requestPermissions(mMCleanActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 273);
                                }
                            }
                            break;
                        }
                    // Case 0 breaks on every path and never falls through, so this branch runs
                    // only for nonzero kinds.
                    default:
                        if (Build.VERSION.SDK_INT >= 30) {
                            com.bumptech.glide.e_2.S((MMFileScanActivity) host);
                            break;
                        } else {
                            MMFileScanActivity mMFileScanActivity = (MMFileScanActivity) host;
                            int i4 = MMFileScanActivity.DEFAULT_CODE;
                            mMFileScanActivity.getClass();
                            if (coil.decode.v_2.f(mMFileScanActivity)) {
                                mMFileScanActivity.startScanFile();
                            } else {
                                AppSettings appSettings2 = Caches.commonCache;
                                // This uses the same key as the clean branch, so a request made
                                // from either screen counts as already asked for both.
                                if (KeyValueStore.getBoolean("key_has_request_sd_permission", false) && a1.a0(mMFileScanActivity, CollectionsHelper.singletonListOf("android.permission.WRITE_EXTERNAL_STORAGE"))) {
                                    // Request code 0 here, against 273 in the clean branch, keeps
                                    // the two screens' calls apart.
                                    com.bumptech.glide.e_2.b(mMFileScanActivity, 0);
                                } else {
                                    KeyValueStore.putBoolean("key_has_request_sd_permission", true);
                                    ActivityCompat.requestPermissions(mMFileScanActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                                }
                            }
                            break;
                        }
                }
                return;
            }
            return;
        }
        // On the close path the dialog is not dismissed here. Whether it closes depends on the
        // onClickListener that receives the text view.
        int flag = AuthorityDialog.DEFAULT_FLAG;
        AuthorityDialog authorityDialog2 = this.owner;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        linkedHashMap2.put("authority", "storage");
        a_2.R(null, "event_authority_dialog_close", linkedHashMap2);
        View.OnClickListener onClickListener = authorityDialog2.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(((LinearTextBindingBase) authorityDialog2.getBinding()).textView);
        }
    }
}
