/*
 * Lists six app features as plain constants, with no data or behaviour attached.
 */
package com.manager.brilliant.cimini.function.notification.bean

enum class FunctionEnum{
    JunkClean,
    BigFile,
    SimilarPicture,
    AppLock,
    PhotoPrivacy,
    NotificationClean
}
