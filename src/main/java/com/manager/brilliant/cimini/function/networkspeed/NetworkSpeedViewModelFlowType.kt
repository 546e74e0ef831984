/*
 * Names the two phases of a speed test, download then upload.
 */
package com.manager.brilliant.cimini.function.networkspeed

enum class NetworkSpeedViewModelFlowType {
    DOWNLOAD, //下载
    UPLOAD//上传
}
