/*
 * Immutable holder of six ad placement key strings per feature screen, where a null field means
 * that screen has no placement for that slot. The public static presets are the values callers are
 * expected to read; the constructor is public, so other combinations can also be built. Fields are
 * read directly because they are public and final. equals, hashCode and toString all cover the six
 * fields in declaration order, so two presets with identical keys compare equal and share a hash
 * code. For example, FILE_MANAGE_DELETE_ENTER, FILE_MANAGE_DELETE_ALT_A and
 * FILE_MANAGE_DELETE_ALT_B are indistinguishable under equals.
 */
package com.manager.brilliant.cimini.function.ads;

public final class AdConfigEntity {
    /**
     * Each of these six fields holds a placement key or null, stored exactly as passed to the
     * constructor with no checks or defaults.
     */
    public final String cleanFinishStandalone;
    public final String resultNative;
    public final String resultBack;
    public final String cleanBanner;
    public final String simplifyStandalone;
    public final String enterStandalone;

    /**
     * All six slots are null here, so this equals any other instance built with six nulls, and its
     * hash code is 0.
     */
    public static final AdConfigEntity EMPTY = new AdConfigEntity(null, null, null, null, null, null);
    /**
     * One standalone key is reused for resultBack, simplifyStandalone and enterStandalone, so
     * those three slots request the same placement.
     */
    public static final AdConfigEntity JUNK_CLEAN = new AdConfigEntity(
            "junk_clean_finish_standalone",
            "junk_clean_finish_native_express",
            "junk_clean_standalone",
            "junk_clean_bottom_banner",
            "junk_clean_standalone",
            "junk_clean_standalone"
    );

    /**
     * enterStandalone is null, unlike JUNK_CLEAN, so this screen has no placement for that slot.
     */
    public static final AdConfigEntity WHATSAPP_CLEAN = new AdConfigEntity(
            "whatsapp_clean_finish_standalone",
            "whatsapp_clean_finish_native_express",
            "whatsapp_clean_standalone",
            "whatsapp_clean_bottom_banner",
            "whatsapp_clean_standalone",
            null
    );

    /**
     * In this preset and in CPU_COOLER, POWER_SAVER and FACEBOOK_CLEANER, resultNative and
     * resultBack hold two feed native keys, and cleanBanner holds a standalone key rather than a
     * banner key. Code that reads a slot by its field name gets a different kind of placement for
     * these screens.
     */
    public static final AdConfigEntity SPEAKER_CLEANER = new AdConfigEntity(
            "speaker_cleaner_finish_standalone",
            "speaker_cleaner_feed_native_express_1",
            "speaker_cleaner_feed2_native_express_2",
            "speaker_cleaner_standalone",
            null,
            null
    );

    public static final AdConfigEntity NOTIFICATION_CLEAN = new AdConfigEntity(
            "notification_clean_finish_standalone",
            "notification_clean_finish_native_express",
            "notification_clean_standalone",
            "notification_clean_bottom_banner",
            "notification_clean_standalone",
            "notification_clean_standalone"
    );

    public static final AdConfigEntity TIKTOK_CLEAN = new AdConfigEntity(
            "tiktok_clean_finish_standalone",
            "tiktok_clean_finish_native_express",
            "tiktok_clean_standalone",
            "tiktok_clean_bottom_banner",
            "tiktok_clean_standalone",
            null
    );

    public static final AdConfigEntity CPU_COOLER = new AdConfigEntity(
            "cpu_cooler_finish_standalone",
            "cpu_cooler_feed_native_express_1",
            "cpu_cooler_feed2_native_express_2",
            "cpu_cooler_standalone",
            null,
            null
    );

    /**
     * Both finish slots are null and cleanBanner is a top banner. The same shape is used by
     * APP_USAGE, CELLULAR_DATA, NETWORK_SCAN and DEVICE_INFO.
     */
    public static final AdConfigEntity BATTERY_SCAN = new AdConfigEntity(
            null,
            null,
            "battery_scan_standalone",
            "battery_scan_top_banner",
            "battery_scan_standalone",
            "battery_scan_standalone"
    );

    public static final AdConfigEntity POWER_SAVER = new AdConfigEntity(
            "power_saver_finish_standalone",
            "power_saver_feed_native_express_1",
            "power_saver_feed2_native_express_2",
            "power_saver_standalone",
            null,
            null
    );

    public static final AdConfigEntity FACEBOOK_CLEANER = new AdConfigEntity(
            "facebook_cleaner_finish_standalone",
            "facebook_cleaner_feed_native_express",
            "facebook_cleaner_feed2_native_express",
            "facebook_cleaner_standalone",
            null,
            null
    );

    /**
     * Every FILE_MANAGE preset and both file presets below share these first four keys and differ
     * only in the last two slots. Here both of those slots are null.
     */
    public static final AdConfigEntity FILE_MANAGE_DELETE = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            null,
            null
    );

    /**
     * Field for field this matches FILE_MANAGE_DELETE_ALT_A and FILE_MANAGE_DELETE_ALT_B, so
     * equals returns true among all three and their hash codes match.
     */
    public static final AdConfigEntity FILE_MANAGE_DELETE_ENTER = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            null,
            "file_manage_standalone"
    );

    /**
     * This and the following photo, screenshot, similar photo, video and image presets each differ
     * from the others only in simplifyStandalone.
     */
    public static final AdConfigEntity FILE_MANAGE_PHOTO_PRIVACY = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            "file_manage_photo_privacy_standalone",
            "file_manage_standalone"
    );

    public static final AdConfigEntity FILE_MANAGE_SCREENSHOT = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            "file_manage_screenshot_standalone",
            "file_manage_standalone"
    );

    public static final AdConfigEntity FILE_MANAGE_SIMILAR_PHOTO = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            "file_manage_similar_photo_standalone",
            "file_manage_standalone"
    );

    public static final AdConfigEntity FILE_MANAGE_VIDEO = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            "file_manage_video_standalone",
            "file_manage_standalone"
    );

    public final static AdConfigEntity FILE_MANAGE_IMAGE = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            "file_manage_image_standalone",
            "file_manage_standalone"
    );

    public static final AdConfigEntity APP_USAGE = new AdConfigEntity(
            null,
            null,
            "app_usage_standalone",
            "app_usage_top_banner",
            "app_usage_standalone",
            "app_usage_standalone"
    );

    public static final AdConfigEntity CELLULAR_DATA = new AdConfigEntity(
            null,
            null,
            "cellular_data_standalone",
            "cellular_data_top_banner",
            "cellular_data_standalone",
            "cellular_data_standalone"
    );

    public static final AdConfigEntity NETWORK_SCAN = new AdConfigEntity(
            null,
            null,
            "network_scan_standalone",
            "network_scan_top_banner",
            "network_scan_standalone",
            "network_scan_standalone"
    );

    /**
     * This has the same six values as FILE_MANAGE_DELETE_ENTER, so it can be told apart from that
     * preset only by reference.
     */
    public static final AdConfigEntity FILE_MANAGE_DELETE_ALT_A = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            null,
            "file_manage_standalone"
    );

    public static final AdConfigEntity FILE_MANAGE_DELETE_ALT_B = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            null,
            "file_manage_standalone"
    );

    /**
     * LARGE_FILE and DUPLICATE_FILE reuse the file manage keys and add their own
     * simplifyStandalone key.
     */
    public static final AdConfigEntity LARGE_FILE = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            "file_manage_large_file_standalone",
            "file_manage_standalone"
    );

    public static final AdConfigEntity DUPLICATE_FILE = new AdConfigEntity(
            "file_manage_delete_standalone",
            "file_manage_delete_finish_native_express",
            "file_manage_standalone",
            "file_manage_delete_bottom_banner",
            "file_manage_duplicate_file_standalone",
            "file_manage_standalone"
    );

    /**
     * Only the first slot is set, so every other slot read from this preset is null.
     */
    public static final AdConfigEntity PROCESS_MANAGER = new AdConfigEntity(
            "process_manager_finish_standalone",
            null,
            null,
            null,
            null,
            null
    );

    public static final AdConfigEntity DEVICE_INFO = new AdConfigEntity(
            null,
            null,
            "device_info_standalone",
            "device_info_top_banner",
            "device_info_standalone",
            "device_info_standalone"
    );

    /**
     * cleanBanner is null, so this screen has no banner placement, while the other standalone
     * slots share one key.
     */
    public static final AdConfigEntity NETWORK_SPEED = new AdConfigEntity(
            "network_speed_finish_standalone",
            "network_speed_finish_native_express",
            "network_speed_standalone",
            null,
            "network_speed_standalone",
            "network_speed_standalone"
    );

    /**
     * Both finish slots and the banner are null, and only the standalone key is set.
     */
    public static final AdConfigEntity APP_LOCK = new AdConfigEntity(
            null,
            null,
            "app_lock_standalone",
            null,
            "app_lock_standalone",
            "app_lock_standalone"
    );

    /**
     * Arguments are positional and all of type String, so swapping two of them compiles but
     * silently moves keys into the wrong slots.
     */
    public AdConfigEntity(String cleanFinishStandalone, String resultNative, String resultBack, String cleanBanner, String simplifyStandalone, String enterStandalone) {
        this.cleanFinishStandalone = cleanFinishStandalone;
        this.resultNative = resultNative;
        this.resultBack = resultBack;
        this.cleanBanner = cleanBanner;
        this.simplifyStandalone = simplifyStandalone;
        this.enterStandalone = enterStandalone;
    }

    @Override
    public String toString() {
        // Null slots are printed as the text "null" by string concatenation.
        return "AdConfigEntity(cleanFinishStandalone=" + this.cleanFinishStandalone + ", resultNative=" + this.resultNative + ", resultBack=" + this.resultBack + ", cleanBanner=" + this.cleanBanner + ", simplifyStandalone=" + this.simplifyStandalone + ", enterStandalone=" + this.enterStandalone + ')';
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut: a preset compared with itself returns true without comparing any
        // fields.
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof AdConfigEntity)) {
            return false;
        }
        AdConfigEntity adConfigEntity = (AdConfigEntity) o;
        // The six fields are compared pairwise, and equals returns true only if all six pairs
        // pass, with evaluation stopping at the first mismatch.
        return com.bumptech.glide.d.e(this.cleanFinishStandalone, adConfigEntity.cleanFinishStandalone) && com.bumptech.glide.d.e(this.resultNative, adConfigEntity.resultNative) && com.bumptech.glide.d.e(this.resultBack, adConfigEntity.resultBack) && com.bumptech.glide.d.e(this.cleanBanner, adConfigEntity.cleanBanner) && com.bumptech.glide.d.e(this.simplifyStandalone, adConfigEntity.simplifyStandalone) && com.bumptech.glide.d.e(this.enterStandalone, adConfigEntity.enterStandalone);
    }

    @Override
    public int hashCode() {
        // Polynomial hash with multiplier 31, where a null field contributes 0. PROCESS_MANAGER,
        // for example, hashes to the first key's hash times 31 to the fifth power, wrapping on int
        // overflow.
        String str = this.cleanFinishStandalone;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.resultNative;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.resultBack;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.cleanBanner;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.simplifyStandalone;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.enterStandalone;
        // The last field is added without a final multiply, so an instance with only
        // enterStandalone set hashes to exactly that string's hash.
        return hashCode5 + (str6 != null ? str6.hashCode() : 0);
    }
}
