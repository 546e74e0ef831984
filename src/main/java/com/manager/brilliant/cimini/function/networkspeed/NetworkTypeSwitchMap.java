/*
 * Maps each NetworkType ordinal to a small case number so a switch on the type can use a table
 * lookup.
 */
package com.manager.brilliant.cimini.function.networkspeed;

import com.blankj.utilcode.util.NetworkUtils;

public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType;

    static {
        // Sized to every constant in the enum. WIFI, 2G, 3G, 4G and 5G get 1 to 5, and any other
        // type stays 0.
        int[] map = new int[NetworkUtils.NetworkType.values().length];
        try {
            map[NetworkUtils.NetworkType.NETWORK_WIFI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkUtils.NetworkType.NETWORK_2G.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkUtils.NetworkType.NETWORK_3G.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkUtils.NetworkType.NETWORK_4G.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkUtils.NetworkType.NETWORK_5G.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blankj$utilcode$util$NetworkUtils$NetworkType = map;
    }
}
