package com.manager.brilliant.cimini.function.files.core.models

import java.io.Serializable

/**
 * A group of files with the same content: the first file's type, name and path, the group's total
 * size, its members and their MD5.
 */
class DuplicateFile(
    val dicType: Int,
    val name: String,
    val size: Long,
    var checked: Boolean,
    val path: String,
    val mediums: ArrayList<SelectItem>,
    val md5: String,
) : Serializable
