/*
 * Holds a lazily created singleton, built once under synchronization by its companion factory,
 * whose one field is the mediaLiveData holder.
 */
package com.manager.brilliant.cimini.function.files.core.control;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class FileManagerDataProvider {
    public static final Lazy instance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
            FileManagerDataProvider$Companion$instance$2.INSTANCE);
    public final MutableLiveData mediaLiveData = new MutableLiveData<>();
}
