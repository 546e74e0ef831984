/*
 * Declares an app-specific subclass of the AndroidX FileProvider that adds no behavior of its own.
 */
package com.manager.brilliant.cimini.function.files.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.FileProvider

@StabilityInferred(parameters = 0)
class MMFileProvider : FileProvider()
