/*
 * Captures the generic type List<Any> so Gson can parse a JSON array.
 */
package com.manager.brilliant.cimini.function.util

import com.google.gson.reflect.TypeToken

class GsonUtilParseArrayType : TypeToken<List<Any>>()
