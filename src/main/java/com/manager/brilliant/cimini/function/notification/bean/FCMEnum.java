package com.manager.brilliant.cimini.function.notification.bean;

/**
 * The kinds of recall notification: each has a type id (its notification id and channel are the
 * type id plus 60000), the feature it leads to, and the scene name used in the recall config and
 * in tracking. The alias kinds lead to the same features under a scene of their own.
 */
public enum FCMEnum {
    JunkClean(1, FunctionEnum.JunkClean, "junk_clean"),
    Install(2, FunctionEnum.JunkClean, "install"),
    UnInstall(3, FunctionEnum.JunkClean, "uninstall"),
    PhotoPrivacy(4, FunctionEnum.PhotoPrivacy, "photo_privacy"),
    SimilarPicture(5, FunctionEnum.SimilarPicture, "similar_photo"),
    NotificationClean(6, FunctionEnum.NotificationClean, "notification_clean"),
    BigFile(7, FunctionEnum.BigFile, "large_file"),
    AppLock(8, FunctionEnum.AppLock, "app_lock"),
    JunkCleanLongTime(9, FunctionEnum.JunkClean, "junk_clean_long_time"),
    JunkCleanLongTimeAlias(10, FunctionEnum.JunkClean, "junk_clean_long_time_alias"),
    JunkCleanAlias(11, FunctionEnum.JunkClean, "junk_clean_alias"),
    SimilarPictureAlias(12, FunctionEnum.SimilarPicture, "similar_photo_alias"),
    PhotoPrivacyAlias(13, FunctionEnum.PhotoPrivacy, "photo_privacy_alias"),
    BigFileAlias(14, FunctionEnum.BigFile, "large_file_alias");

    private final int typeId;
    private final FunctionEnum funType;
    private final String scene;

    FCMEnum(int typeId, FunctionEnum funType, String scene) {
        this.typeId = typeId;
        this.funType = funType;
        this.scene = scene;
    }

    public int getTypeId() {
        return typeId;
    }

    public FunctionEnum getFunType() {
        return funType;
    }

    public String getScene() {
        return scene;
    }
}
