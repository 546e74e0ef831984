package com.manager.brilliant.cimini.function.recall

import com.zenralix.notification.nano.RecallProto
import remote.LocalContentServer

// Starts the recall content stand-in and points MApp.BASEURL at it; it answers one English content
// for [scene] and [action] (mode 3, notification style 160), good for an hour.
fun startContentServer(scene: String, action: String, title: String, content: String): LocalContentServer {
    val server = LocalContentServer.start(0)
    System.setProperty("cimini.baseurl", server.baseUrl())
    val info = RecallProto.NotificationInfo().also {
        it.scene = scene
        it.action = action
        it.contentId = "$scene-1"
        it.title = title
        it.content = content
        it.positiveBtn = "Open"
        it.negativeBtn = "Later"
        it.language = "en"
        it.mode = intArrayOf(3)
        it.notificationTemplate = arrayOf("notification_160_style1")
        it.dialogTemplate = arrayOf()
    }
    server.setResponse(RecallProto.NotificationResponse().apply {
        notifications = arrayOf(info)
        ttl = System.currentTimeMillis() + 3_600_000L
    })
    return server
}
