/*
 * Builds a lookup table once, at class initialization, from each FunctionType constant's ordinal
 * to a fixed case number from 1 to 29. A switch over FunctionType can then branch on these numbers
 * instead of on ordinals, which shift whenever the enum's declaration order changes. Slots for
 * constants not listed stay 0, which matches no case. The finished array is published through the
 * single static field only after every entry has been tried.
 */
package com.manager.brilliant.cimini.function.main.utils;

import com.manager.brilliant.cimini.function.base.FunctionType;

// Maps each FunctionType ordinal to its case index for switch statements
public abstract class FunctionTypeOrdinals {
    /**
     * Index this array with ordinal(); a value of 0 means the constant has no case here.
     */
    public static final int[] $SwitchMap$com$manager$brilliant$cimini$function$base$FunctionType;

    static {
        // Sized from the constants present at run time, so every ordinal is a valid index even if
        // FunctionType gains constants.
        int[] iArr = new int[FunctionType.values().length];
        // Each assignment sits in its own try block. If a constant is missing from the
        // FunctionType loaded at run time, the NoSuchFieldError affects only that entry: its slot
        // stays 0 and the rest of the table still fills in.
        try {
            iArr[FunctionType.WHAT_APPS_CLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.NETWORK_SPEED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.DASHING_AND_DRAINING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.GARBAGE_CLEAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.TIKTOK_CLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, CPU_COOL maps to 6, so a switch on FunctionType.CPU_COOL reads
            // iArr[CPU_COOL.ordinal()] and takes case 6, wherever CPU_COOL sits in the enum.
            iArr[FunctionType.CPU_COOL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.POWER_SAVING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.BATTERY_OPT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.SETTING.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.NOTIFY_CLEAN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_IMAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_VIDEO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.SIMILAR_PHOTO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_AUDIO.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_DOC.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_LARGE.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_DUPLICATE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_DOWNLOADED.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_APK.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.PHOTO_PRIVACY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FILE_MANAGER_SCREENSHOTS.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FACEBOOK_CLEAN.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.PROCESS_MANAGER.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.NETWORK_SECURITY.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.APP_USAGE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.FLOW_MONITOR.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.LOW_BATTERY.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.DEVICE_INFO.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[FunctionType.APPLICATION_LOCK.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        // Assigned last, so the field holds the array only once the static block has finished
        // filling it.
        $SwitchMap$com$manager$brilliant$cimini$function$base$FunctionType = iArr;
    }
}
