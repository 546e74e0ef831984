package com.manager.brilliant.cimini.function.api

import kotlinx.coroutines.delay

internal class PeekNotification(
    private val repository: RecallRepository
) {
    suspend fun run() {
        // random delay between 10 s and 300 s before refreshing
        (Math.random() * 290000L + 10000L).toLong().let { delay(it) }
        repository.updateNotification()
    }
}
