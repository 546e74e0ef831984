/*
 * One lazily created empty map, shared by every PreloadImageBean receiver alike.
 */
package com.manager.brilliant.cimini.function.recall.manager.entity

internal val PreloadImageBean.header: Map<String, String> by lazy {
        mutableMapOf()
    }
