/*
 * Thrown to mark a blacklist case; the result checks test errorState for this type.
 */
package com.manager.brilliant.cimini.function.ads.compose

class BlackListException: RuntimeException()
