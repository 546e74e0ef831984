/*
 * Draws ints from a fixed source list without repeats. remaining is a working copy that nextValue
 * refills from source once it is empty, and each draw removes a randomly chosen element.
 */
package com.manager.brilliant.cimini.function.notification;

import java.util.Collection;
import java.util.List;

import kotlin.random.Random;

// 不放回地随机取值，取完后重新装满
public final class ShuffledIntBag {
    public final List source;
    public final List remaining;

    public ShuffledIntBag(List list) {
        super();
        this.source = list;
        this.remaining = new java.util.ArrayList();
    }

    /**
     * With source [1, 2, 3], three calls return each value once in random order, and the fourth
     * refills the bag. An empty source makes nextInt(0) throw.
     */
    public final int nextValue() {
        if (this.remaining.isEmpty()) {
            this.remaining.addAll((Collection) this.source);
        }

        Object removed = this.remaining.remove(Random.Default.nextInt(this.remaining.size()));
        return ((Number) removed).intValue();
    }
}
