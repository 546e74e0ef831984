/*
 * Names the three list positions a lock entry can belong to.
 */
package com.velnozo.applock.detail

enum class LockPosition { ALREADY_LOCK, MY_LOCK, SEARCH_LOCK }
