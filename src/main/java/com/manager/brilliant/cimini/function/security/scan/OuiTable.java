/*
 * Holds two shared static maps, the first created with an initial capacity of 5700.
 */
package com.manager.brilliant.cimini.function.security.scan;

import java.util.HashMap;

public abstract class OuiTable {
    public static final HashMap ouiMap = new HashMap(5700);
    public static final HashMap cacheMap = new HashMap();
}
