/*
 * Categories that a result group is tagged with when it is reported to listeners.
 */
package com.ralrobex.garbagescanner.model

enum class ScanItemType {
    CACHE_GARBAGE,
    AD_GARBAGE,
    UNLOAD_RESIDUE,
    INSTALL_PACKAGE,
    OTHER_GARBAGE
}
