/*
 * Leaves the result screen: starts MMMainActivity with false, finishes this activity, then passes
 * "event_finish_page_close" and a map built from funType and the activity to
 * kotlin.reflect.full.a_2.R.
 */
package com.manager.brilliant.cimini.function.clean.result

import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.main.MMMainActivity
import java.util.LinkedHashMap

internal class MMCleanResultActivityStopBackCall11(private val activity: MMCleanResultActivity, private val funType: FunctionType) : () -> Unit {
    override operator fun invoke() {
        MMMainActivity.start(activity, false)
        activity.finish()
        // LinkedHashMap keeps its keys in insertion order: source, from_recall, from_finish.
        kotlin.reflect.full.a_2.R(null, "event_finish_page_close", LinkedHashMap<String, Any?>().also {
            it.put("source", funType.trackSource)
            it.put("from_recall", kotlin.jvm.internal.p_2.Q(activity))
            it.put("from_finish", kotlin.jvm.internal.p_2.R(activity))
        })
    }
}
