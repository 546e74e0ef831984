package com.manager.brilliant.cimini.function.util

/** This byte count as one decimal size text, e.g. 8000 gives "8.0KB" (see AdDispatcher.formatDecimalSize). */
fun Long.formatDecimalSize(wholeNumber: Boolean): String = AdDispatcher.formatDecimalSize(this, wholeNumber)
