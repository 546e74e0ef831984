package com.manager.brilliant.cimini.function.base

import com.manager.brilliant.cimini.function.ads.AdConfigEntity

/**
 * The app's features. Each one has an [identity] for its per-feature preference keys
 * ("key_func_" + identity), a [trackSource] sent as the "source"/"file_type" of its events, and
 * the ad placements of its screens ([adConfig]; its enterStandalone is the interstitial shown on
 * the way in).
 */
enum class FunctionType(
    val identity: String,
    val trackSource: String,
    val adConfig: AdConfigEntity,
) {
    NULL("null", "", AdConfigEntity.EMPTY),
    GARBAGE_CLEAN("garbage_clean", "junk_clean", AdConfigEntity.JUNK_CLEAN),
    WHAT_APPS_CLEAN("whatsapp_clean", "whatsapp_clean", AdConfigEntity.WHATSAPP_CLEAN),
    DASHING_AND_DRAINING("dashing_and_draining", "speaker_cleaner", AdConfigEntity.SPEAKER_CLEANER),
    NOTIFY_CLEAN("notify_clean", "notification_clean", AdConfigEntity.NOTIFICATION_CLEAN),
    TIKTOK_CLEAN("tiktok_clean", "tiktok_clean", AdConfigEntity.TIKTOK_CLEAN),
    CPU_COOL("cpu_cool", "cpu_cooler", AdConfigEntity.CPU_COOLER),
    BATTERY_OPT("battery_opt", "battery_scan", AdConfigEntity.BATTERY_SCAN),
    LOW_BATTERY("low_battery", "low_battery", AdConfigEntity.BATTERY_SCAN),
    POWER_SAVING("power_saving", "power_saver", AdConfigEntity.POWER_SAVER),
    FACEBOOK_CLEAN("facebook_clean", "facebook_cleaner", AdConfigEntity.FACEBOOK_CLEANER),
    FILE_MANAGER_APK("file_manager_apk", "apk", AdConfigEntity.FILE_MANAGE_DELETE),
    FILE_MANAGER_AUDIO("file_manager_audio", "audio", AdConfigEntity.FILE_MANAGE_DELETE_ENTER),
    PHOTO_PRIVACY("photo_privacy", "photo_privacy", AdConfigEntity.FILE_MANAGE_PHOTO_PRIVACY),
    FILE_MANAGER_SCREENSHOTS("file_manager_screenshots", "screenshot", AdConfigEntity.FILE_MANAGE_SCREENSHOT),
    SIMILAR_PHOTO("similar_photo", "similar_photo", AdConfigEntity.FILE_MANAGE_SIMILAR_PHOTO),
    FILE_MANAGER_VIDEO("file_manager_video", "video", AdConfigEntity.FILE_MANAGE_VIDEO),
    FILE_MANAGER_IMAGE("file_manager_image", "image", AdConfigEntity.FILE_MANAGE_IMAGE),
    APP_USAGE("app_usage", "app_usage", AdConfigEntity.APP_USAGE),
    FLOW_MONITOR("flow_monitor", "cellular_data", AdConfigEntity.CELLULAR_DATA),
    NETWORK_SECURITY("network_security", "network_scan", AdConfigEntity.NETWORK_SCAN),
    FILE_MANAGER_DOC("file_manager_doc", "document", AdConfigEntity.FILE_MANAGE_DELETE_ALT_A),
    FILE_MANAGER_DOWNLOADED("file_manager_downloaded", "download", AdConfigEntity.FILE_MANAGE_DELETE_ALT_B),
    FILE_MANAGER_LARGE("file_manager_large", "large_file", AdConfigEntity.LARGE_FILE),
    FILE_MANAGER_DUPLICATE("file_manager_duplicate", "duplicate_file", AdConfigEntity.DUPLICATE_FILE),
    PROCESS_MANAGER("process_manager", "process_manager", AdConfigEntity.PROCESS_MANAGER),
    DEVICE_INFO("device_info", "device_info", AdConfigEntity.DEVICE_INFO),
    NETWORK_SPEED("network_speed", "network_speed", AdConfigEntity.NETWORK_SPEED),
    APPLICATION_LOCK("application_lock", "app_lock", AdConfigEntity.APP_LOCK),
    SETTING("setting", "setting", AdConfigEntity.EMPTY),
    TOOL_BOX("tool_box", "tool_box", AdConfigEntity.EMPTY),
}
