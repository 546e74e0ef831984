package com.manager.brilliant.cimini.function.appusage

/**
 * Marks the design-time previews of the app usage screen (the preview tooling is not part of the
 * build, so the mark has no effect at run time).
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class BDPreview
