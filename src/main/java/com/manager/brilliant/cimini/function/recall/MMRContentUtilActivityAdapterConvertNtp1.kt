/*
 * Identity transform turning each nTp String into a CharSequence, for example for joinToString.
 */
package com.manager.brilliant.cimini.function.recall

import kotlin.jvm.internal.Lambda

private object MMRContentUtilActivityAdapterConvertNtp1 : Lambda<CharSequence>(1),
    Function1<String, CharSequence> {
    override fun invoke(it: String): CharSequence = it
}
