/*
 * Routes clicks from several views of MMSecurityActivity through one listener, with the int given
 * at construction choosing the behaviour. Action 0 goes back, 1 depends on the activity's scan
 * state, 2 restarts the Wi-Fi scan, 3 opens the scan result screen with the found devices, and any
 * other value opens the system Wi-Fi settings. All work is done on the activity passed in, and the
 * listener keeps no state beyond its two final fields.
 */
package com.manager.brilliant.cimini.function.security;

import android.content.Intent;
import android.view.View;

import app.binding.FrameOverlayBinding;
import app.callbacks.ClickDispatcher;

import com.manager.brilliant.cimini.function.dialog.SecurityDialog;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; every value other than 0 to 3 takes the default branch.
     */
    public final int action;
    public final MMSecurityActivity activity;

    public ActionClickListener(MMSecurityActivity mMSecurityActivity, int i) {
        this.action = i;
        this.activity = mMSecurityActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MMSecurityActivity mMSecurityActivity = this.activity;
        boolean z = true;
        switch (i) {
            case 0:
                com.bumptech.glide.d.j(mMSecurityActivity, "this$0");
                mMSecurityActivity.onBackPressed();
                return;
            case 1:
                com.bumptech.glide.d.j(mMSecurityActivity, "this$0");
                ScanState scanState = mMSecurityActivity.getScanState();
                ScanState scanState2 = ScanState.NO_PERMISSION;
                // z stays true only for NO_PERMISSION or FINISHED; SCANNING, NO_SCAN_RESULT or any
                // other state goes to startWifiScan further down.
                if (scanState != scanState2 && scanState != ScanState.FINISHED) {
                    z = false;
                }
                if (z) {
                    if (scanState == scanState2) {
                        kotlin.reflect.full.a_2.S("event_obtain_permissions_click");
                        SecurityDialog securityDialog = new SecurityDialog(mMSecurityActivity);
                        // The dispatcher gets both the activity and the dialog. binding4 must be
                        // non-null right after the dialog is constructed, otherwise the branch
                        // below ends in throw null, which raises a NullPointerException.
                        ClickDispatcher clickDispatcher = new ClickDispatcher(8, mMSecurityActivity, securityDialog);
                        FrameOverlayBinding frameOverlayBinding = securityDialog.binding4;
                        if (frameOverlayBinding != null) {
                            frameOverlayBinding.frame.setOnClickListener(clickDispatcher);
                            securityDialog.showDialog();
                            return;
                        } else {
                            com.bumptech.glide.d.N("binding");
                            throw null;
                        }
                    } else if (scanState == ScanState.FINISHED) {
                        Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000).
                        intent.setFlags(268435456);
                        mMSecurityActivity.startActivity(intent);
                        kotlin.reflect.full.a_2.S("event_switch_WiFi_click");
                        return;
                    } else {
                        return;
                    }
                } else {
                    mMSecurityActivity.startWifiScan();
                    return;
                }
            case 2:
                com.bumptech.glide.d.j(mMSecurityActivity, "this$0");
                kotlin.reflect.full.a_2.S("event_sacn_again_click");
                mMSecurityActivity.startWifiScan();
                return;
            case 3:
                com.bumptech.glide.d.j(mMSecurityActivity, "this$0");
                kotlin.reflect.full.a_2.S("event_devices_view_click");
                // The device list is copied into an ArrayList, the type
                // putParcelableArrayListExtra takes; its items must be Parcelable, as DeviceBean
                // is.
                ArrayList arrayList = new ArrayList(mMSecurityActivity.getDeviceList());
                com.bumptech.glide.d.j(arrayList, "devInfo");
                Intent intent2 = new Intent(mMSecurityActivity, MMScanResultActivity.class);
                intent2.putParcelableArrayListExtra("data", arrayList);
                // The source extra is sent as an empty string from this screen.
                intent2.putExtra("source", "");
                mMSecurityActivity.startActivity(intent2);
                return;
            // Opens the Wi-Fi settings the same way as the FINISHED state of action 1, but with no
            // state check.
            default:
                com.bumptech.glide.d.j(mMSecurityActivity, "this$0");
                kotlin.reflect.full.a_2.S("event_connect_to_wifi_click");
                Intent intent3 = new Intent("android.settings.WIFI_SETTINGS");
                intent3.setFlags(268435456);
                mMSecurityActivity.startActivity(intent3);
                return;
        }
    }
}
