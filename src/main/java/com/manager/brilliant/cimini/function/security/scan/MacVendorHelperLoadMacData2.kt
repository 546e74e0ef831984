/*
 * Fills OuiTable.cacheMap with Chinese display names for sixteen vendor keys, including "Unknown"
 * for unknown devices. Keys are matched exactly as written, so "sony" is lower case while the
 * others are capitalised. Each call writes the same sixteen values again and leaves entries under
 * other keys as they were. The function is suspend but contains no suspending call.
 */
package com.manager.brilliant.cimini.function.security.scan

suspend fun loadVendorNames() {
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["XiaoMi"] = "小米"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["Apple"] = "苹果"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["HuaWei"] = "华为"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["MeiZu"] = "魅族"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["SamSung"] = "三星"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["sony"] = "索尼"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["Smartisan"] = "锤子手机"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["OnePlus"] = "一加手机"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["Nubia"] = "努比亚"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["Honor"] = "荣耀"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["BlackShark"] = "黑鲨"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["Dell"] = "戴尔"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["ASUSTek"] = "华硕"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["Lenovo"] = "联想"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["Hewlett"] = "惠普"
    com.manager.brilliant.cimini.function.security.scan.OuiTable.cacheMap["Unknown"] = "未知设备"
}
