/*
 * Enum with one constant, VIDEO, naming the kind of item cleaned.
 */
package com.manager.brilliant.cimini.function.clean.tiktok

enum class TikTokType {
    VIDEO
}
