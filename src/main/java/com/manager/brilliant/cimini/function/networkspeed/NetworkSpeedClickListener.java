/*
 * Handles clicks for the speed-test screen: index 0 starts or stops the test, and any other index
 * acts as back.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.BaseBindingDialog;
import com.manager.brilliant.cimini.function.dialog.CleanCancelDialog;

import kotlinx.coroutines.Job;

public final class NetworkSpeedClickListener implements View.OnClickListener {
    public final int index;
    public final MMNetworkSpeedActivity activity;

    public NetworkSpeedClickListener(MMNetworkSpeedActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View p0) {
        // The activity chooses the index when it creates each listener; only 0 is special-cased,
        // so every other value falls through to back.
        switch (index) {
            case 0: {
                MMNetworkSpeedActivity.Companion companion = MMNetworkSpeedActivity.Companion;
                // A second tap while running stops the test. The flag is cleared, the coroutine
                // job is cancelled if one exists, and the button text, animation and state label
                // are reset.
                if (this.activity.getViewModel().isRunning()) {
                    kotlin.reflect.full.a_2.S("event_network_speed_test_stop");
                    NetworkSpeedViewModel2 viewModel = this.activity.getViewModel();
                    viewModel.setRunning(false);
                    Job job = viewModel.getJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.activity.getBinding().tvStart.setText(R.string.sh);
                    this.activity.getBinding().speedAnimation.cancelAnimation();
                    this.activity.getBinding().tvState.setText(R.string.v9);
                } else {
                    kotlin.reflect.full.a_2.S("event_network_speed_test_start");
                    // On any connection other than Wi-Fi the test does not start right away. The
                    // user must accept the dialog first, and on Wi-Fi it starts immediately.
                    if (!(NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_WIFI)) {
                        // The dialog is stored on the activity and created only once, so repeated
                        // taps reuse the same instance.
                        if (this.activity.dialog == null) {
                            this.activity.dialog = new CleanCancelDialog();
                        }
                        BaseBindingDialog baseDialog = this.activity.dialog;
                        com.bumptech.glide.d.g(baseDialog);
                        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                        baseDialog.show(supportFragmentManager, "source");
                        CleanCancelDialog cancelDialog = this.activity.dialog;
                        if (cancelDialog != null) {
                            // onConfirm is set right after show within this same click handler, so
                            // the confirm action is in place before the user can press it. Each
                            // tap reassigns it.
                            cancelDialog.onConfirm = () -> {
                                this.activity.startTestSpeed();
                                return kotlin.Unit.INSTANCE;
                            };
                        }
                    } else {
                        this.activity.startTestSpeed();
                    }
                }
                return;
            }
            default: {
                MMNetworkSpeedActivity.Companion companion = MMNetworkSpeedActivity.Companion;
                this.activity.onBackPressed();
                return;
            }
        }
    }
}
