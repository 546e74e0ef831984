/*
 * Takes over the system back action for the main activity: instead of leaving, it shows a quit
 * dialog, unless the activity is loading or its fragment manager can no longer accept a dialog.
 */
package com.manager.brilliant.cimini.function.main;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.manager.brilliant.cimini.function.base.QuitDialog;

public final class BackPressCallback extends OnBackPressedCallback {
    public final MMMainActivity activity;

    public BackPressCallback(MMMainActivity activity) {
        // Starts enabled, so while registered it receives back presses in place of the default
        // handling.
        super(true);
        this.activity = activity;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        MMMainActivity activity = this.activity;
        // While loading holds true, the press is swallowed and no dialog appears.
        if (((Boolean) activity.loading.getValue()).booleanValue()) {
            return;
        }
        activity.getClass();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        com.bumptech.glide.d.i(supportFragmentManager, "getSupportFragmentManager(...)");
        // Showing a dialog fragment after state has been saved, or once the manager is destroyed,
        // would throw an IllegalStateException, so the press is dropped in those cases.
        if (supportFragmentManager.isStateSaved() || supportFragmentManager.isDestroyed()) {
            return;
        }
        new QuitDialog().show(supportFragmentManager, "BackAppInterceptDialog");
    }
}
