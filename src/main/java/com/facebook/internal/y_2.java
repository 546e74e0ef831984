package com.facebook.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * One upload batch of the event store: the cached files (a) and the records read from them (b), in
 * the same order.
 */
public final class y_2 {
    public final List a = new ArrayList();
    public final List b = new ArrayList();
}
