package com.manager.brilliant.cimini.function.main;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModelKt;

import kotlin.reflect.jvm.internal.impl.descriptors.t_2;

import kotlinx.coroutines.n0_2;

/**
 * Lifecycle observer that asks the view model to recompute storage figures each time the owner
 * resumes.
 */
public final class LifecycleResumeObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final MainViewModel viewModel;

    public LifecycleResumeObserver(MainViewModel mainViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mainViewModel;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both branches do identical work, so kind has no effect here.
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d.j(lifecycleOwner, "owner");
                this.viewModel.getClass();
                // Refresh the storage figures in the background on every resume
                t_2.Y(ViewModelKt.getViewModelScope(this.viewModel), n0_2.c, null, new MainViewModel$updateStorage$1(this.viewModel, null), 2);
                return;
            default:
                com.bumptech.glide.d.j(lifecycleOwner, "owner");
                this.viewModel.getClass();
                t_2.Y(ViewModelKt.getViewModelScope(this.viewModel), n0_2.c, null, new MainViewModel$updateStorage$1(this.viewModel, null), 2);
                return;
        }
    }
}
