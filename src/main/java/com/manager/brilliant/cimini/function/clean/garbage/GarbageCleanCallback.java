/*
 * Holds the GarbageViewModel given at construction; nothing else is done with it here.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

public final class GarbageCleanCallback {

    public final GarbageViewModel viewModel;

    public GarbageCleanCallback(GarbageViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
