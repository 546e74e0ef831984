/*
 * Lifecycle observer that asks MainViewModel to update its storage data each time the owner
 * reaches the resumed state; LifecycleObserverDisposer detaches it from that lifecycle.
 */
package com.manager.brilliant.cimini.function.main;

import androidx.lifecycle.DefaultLifecycleObserver;

public final class LifecycleResumeObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final MainViewModel viewModel;

    public LifecycleResumeObserver(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every kind runs the same steps, so the value passed at construction has no effect on
        // onResume.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d.j(lifecycleOwner, "owner");
                this.viewModel.getClass();
                // Refresh the storage figures in the background on every resume
                this.viewModel.updateStorage();
                return;
            default:
                com.bumptech.glide.d.j(lifecycleOwner, "owner");
                this.viewModel.getClass();
                this.viewModel.updateStorage();
                return;
        }
    }
}
