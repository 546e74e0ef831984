/*
 * Builds, once at class load, an int array indexed by FunctionType ordinal whose values are case
 * numbers 1 to 23 for a switch over the listed types. Types not listed keep the array default 0,
 * so a switch on them falls to its default branch. Example: if NOTIFY_CLEAN has ordinal k, then
 * is[k] is 5.
 */
package com.manager.brilliant.cimini.function.clean.result;

import com.manager.brilliant.cimini.function.base.FunctionType;

// Maps FunctionType ordinals to switch case indices.
public abstract class FunctionTypeOrdinalMap {
    public static final int[] $SwitchMap$com$manager$brilliant$cimini$function$base$FunctionType;

    static {
        // Sized by the enum's length at run time, so every ordinal present is a valid index.
        int[] is = new int[FunctionType.values().length];
        try {
            // NoSuchFieldError arises when the enum at run time lacks this constant. Catching it
            // per entry lets every other entry still be set and keeps class loading from failing.
            is[FunctionType.WHAT_APPS_CLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.TIKTOK_CLEAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.BATTERY_OPT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.POWER_SAVING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.NOTIFY_CLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.CPU_COOL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.GARBAGE_CLEAN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.DASHING_AND_DRAINING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.APP_USAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FLOW_MONITOR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FACEBOOK_CLEAN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.NETWORK_SPEED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_AUDIO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_DOC.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_VIDEO.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_LARGE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_IMAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_DOWNLOADED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_APK.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.SIMILAR_PHOTO.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_DUPLICATE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.PHOTO_PRIVACY.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[FunctionType.FILE_MANAGER_SCREENSHOTS.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        // The static field is assigned only after all entries are filled.
        $SwitchMap$com$manager$brilliant$cimini$function$base$FunctionType = is;
    }
}
