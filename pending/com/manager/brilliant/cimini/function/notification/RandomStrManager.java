package com.manager.brilliant.cimini.function.notification;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RandomStrManager {
    public static final Lazy junkClean = LazyKt.lazy(RandomStrManager$junkClean$2.INSTANCE);
    public static final Lazy bigFile = LazyKt.lazy(RandomStrManager$bigFile$2.INSTANCE);
    public static final Lazy simPhoto = LazyKt.lazy(RandomStrManager$simPhoto$2.INSTANCE);
    public static final Lazy ntfClean = LazyKt.lazy(RandomStrManager$ntfClean$2.INSTANCE);
    public static final Lazy privacyPhoto = LazyKt.lazy(RandomStrManager$privacyPhoto$2.INSTANCE);
    public static final Lazy appLock = LazyKt.lazy(RandomStrManager$appLock$2.INSTANCE);
    public static final LinkedHashMap shuffleBags = new LinkedHashMap();

    /**
     * Bags are keyed by list equality, so equal lists share one bag and its draw state. Entries
     * are never removed, and a list mutated after insertion may no longer find its bag.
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
