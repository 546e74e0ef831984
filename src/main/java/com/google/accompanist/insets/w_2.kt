package com.google.accompanist.insets

/** Window insets (accompanist's Insets): the size of each edge in pixels. */
interface w_2 {
    val left: Int
    val top: Int
    val right: Int
    val bottom: Int
}
