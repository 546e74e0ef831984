/*
 * Each call creates a fresh five-thread executor wrapped as a dispatcher.
 */
package com.ralrobex.garbagescanner.utils

import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

internal val SCANNER_THREAD_FACTORY = { Executors.newFixedThreadPool(5).asCoroutineDispatcher() }
