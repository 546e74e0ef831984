/*
 * Singleton that holds a shared ListState backed by an empty list.
 */
package app.defaults;

import kotlin.collections.EmptyList;

public final class Defaults {

    public static final Defaults INSTANCE = new Defaults();
    public static final ListState EMPTY = new ListState(EmptyList.INSTANCE);
}
