/*
 * Maps recall feature paths such as "cleaner/junk_clean" to a RecallRoutes entry that pairs a
 * FunctionType with an icon style and an ActivityRoute naming the activity to open. The table is
 * built once in a static initializer and kept in insertion order.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import android.os.Build;

import com.manager.brilliant.cimini.function.base.FunctionType;

import java.util.LinkedHashMap;

public final class RecallRoutes {

    // Feature path to the function, icon and target screen of a recall
    public static final LinkedHashMap routes;

    public final FunctionType functionType;

    public final RecallIconStyle icon;

    public final ActivityRoute route;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("cleaner/junk_clean", new RecallRoutes(FunctionType.GARBAGE_CLEAN, RecallIconVariant2.INSTANCE, new CleanRoute()));
        linkedHashMap.put("cleaner/cellular_data", new RecallRoutes(FunctionType.FLOW_MONITOR, FlowIcon.INSTANCE, new FlowSortTarget()));
        linkedHashMap.put("cleaner/network_scan", new RecallRoutes(FunctionType.NETWORK_SECURITY, RecallIconVariant3.INSTANCE, new SecurityRoute()));
        linkedHashMap.put("cleaner/battery_scan", new RecallRoutes(FunctionType.BATTERY_OPT, BatteryIcon.INSTANCE, new BatteryOptimizationTarget()));
        linkedHashMap.put("cleaner/notification_clean", new RecallRoutes(FunctionType.NOTIFY_CLEAN, RecallIconVariant4.INSTANCE, new NotificationCleanRoute()));
        linkedHashMap.put("cleaner/app_usage", new RecallRoutes(FunctionType.APP_USAGE, AppUsageIcon.INSTANCE, new AppUsageTarget()));
        linkedHashMap.put("cleaner/file_manage_image", new RecallRoutes(FunctionType.FILE_MANAGER_IMAGE, RecallIconVariant1.INSTANCE, new FileManagerAltTarget()));
        linkedHashMap.put("cleaner/file_manage_similar_photo", new RecallRoutes(FunctionType.SIMILAR_PHOTO, RecallIconVariant9.INSTANCE, new SimilarPhotoRoute()));
        linkedHashMap.put("cleaner/file_manage_photo_privacy", new RecallRoutes(FunctionType.PHOTO_PRIVACY, RecallIconVariant6.INSTANCE, new PhotoPrivacyRoute()));
        linkedHashMap.put("cleaner/file_manage_screenshot", new RecallRoutes(FunctionType.FILE_MANAGER_SCREENSHOTS, RecallIconVariant8.INSTANCE, new ScreenshotRoute()));
        // "cleaner/app_lock" exists only on API levels above 27, so on older devices a lookup of
        // that key returns null and the map holds 12 entries instead of 13.
        if (Build.VERSION.SDK_INT > 27) {
            linkedHashMap.put("cleaner/app_lock", new RecallRoutes(FunctionType.APPLICATION_LOCK, AppLockIcon.INSTANCE, new LockAppsTarget()));
        }
        // Large files and screenshots both resolve to MMFileManagerActivity. Only their function
        // type and icon tell them apart.
        linkedHashMap.put("cleaner/file_manage_large_file", new RecallRoutes(FunctionType.FILE_MANAGER_LARGE, RecallIconVariant7.INSTANCE, new LargeFileRoute()));
        linkedHashMap.put("cleaner/file_manage_duplicate_file", new RecallRoutes(FunctionType.FILE_MANAGER_DUPLICATE, RecallIconVariant5.INSTANCE, new FileManagerTarget()));
        routes = linkedHashMap;
    }

    /**
     * Stores the three parts without checks; the static table is the only caller shown.
     */
    public RecallRoutes(FunctionType functionType, RecallIconStyle recallIconStyle, ActivityRoute activityRoute) {
        this.functionType = functionType;
        this.icon = recallIconStyle;
        this.route = activityRoute;
    }
}
