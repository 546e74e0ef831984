/*
 * One ScanController for the process, created on first access and reused afterwards.
 */
package com.manager.brilliant.cimini.function.security.scan

val NbScanEngineInstance by lazy { ScanController() }
