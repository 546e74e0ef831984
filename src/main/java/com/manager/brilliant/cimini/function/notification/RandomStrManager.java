/*
 * Holds one lazily built value per notification feature, plus a cache of ShuffledIntBag objects
 * keyed by list, so repeated draws from the same list share one bag and run through all of its
 * values before any repeats.
 */
package com.manager.brilliant.cimini.function.notification;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RandomStrManager {
    public static final Lazy junkClean = LazyKt.lazy(RandomStrManagerJunkClean.INSTANCE);
    public static final Lazy bigFile = LazyKt.lazy(RandomStrManagerBigFile.INSTANCE);
    public static final Lazy simPhoto = LazyKt.lazy(RandomStrManagerSimPhoto.INSTANCE);
    public static final Lazy ntfClean = LazyKt.lazy(RandomStrManagerNtfClean.INSTANCE);
    public static final Lazy privacyPhoto = LazyKt.lazy(RandomStrManagerPrivacyPhoto.INSTANCE);
    public static final Lazy appLock = LazyKt.lazy(RandomStrManagerAppLock.INSTANCE);
    /**
     * Keys are the lists themselves, compared by List equality.
     */
    public static final LinkedHashMap shuffleBags = new LinkedHashMap();

    /**
     * Lists with equal contents map to the same bag. A new bag is created and stored on the first
     * request for a list.
     */
    public static ShuffledIntBag getShuffleBag(List list) {
        ShuffledIntBag bag = (ShuffledIntBag) shuffleBags.get(list);
        if (bag == null) {
            bag = new ShuffledIntBag(list);
            shuffleBags.put(list, bag);
        }

        return bag;
    }
}
