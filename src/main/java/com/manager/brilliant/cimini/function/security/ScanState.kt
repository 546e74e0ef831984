/*
 * The four states a scan can be in, from missing permission to finished.
 */
package com.manager.brilliant.cimini.function.security

enum class ScanState {
    NO_PERMISSION,
    NO_SCAN_RESULT,
    SCANNING,
    FINISHED
}
