/*
 * Lookup table that turns FCMEnum ordinals into fixed case numbers 1 to 14, so a switch depends on
 * these numbers and not on the enum's declaration order. For example, JunkCleanAlias maps to 11
 * and BigFileAlias to 14. Each assignment has its own try, so a constant missing at runtime leaves
 * its slot at 0 and the default branch, without failing class setup. The table is filled in a
 * local array and stored in the static field only once complete. Constants not listed here also
 * keep 0.
 */
package app.fcm;

import com.manager.brilliant.cimini.function.notification.bean.FCMEnum;

public abstract class FcmTypeSwitchMap {
    public static final int[] $SwitchMap$com$manager$brilliant$cimini$function$notification$bean$FCMEnum;

    static {
        int[] map = new int[FCMEnum.values().length];
        try {
            map[FCMEnum.JunkClean.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.Install.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.UnInstall.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.PhotoPrivacy.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.SimilarPicture.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.NotificationClean.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.BigFile.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.AppLock.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.JunkCleanLongTime.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.JunkCleanLongTimeAlias.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.JunkCleanAlias.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.SimilarPictureAlias.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.PhotoPrivacyAlias.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            map[FCMEnum.BigFileAlias.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$manager$brilliant$cimini$function$notification$bean$FCMEnum = map;
    }
}
