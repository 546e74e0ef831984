package com.manager.brilliant.cimini.function.files.core.models

import java.io.Serializable

/** A [Medium] in a selectable list, with its checked state and, in duplicate groups, its MD5. */
class SelectItem(val item: Medium) : Serializable {
    var checked: Boolean = false
    var file_md5: String? = null
}
