package com.manager.brilliant.cimini.function.clean.garbage

import android.view.View
import com.manager.brilliant.cimini.function.base.BaseTaskActivity
import com.manager.brilliant.cimini.function.main.MMMainActivity
import kotlin.reflect.full.a_2

/**
 * The junk list's Clean button: logs the result click, then either goes back to home when there
 * is nothing to clean or starts cleaning the selected junk.
 */
class GarbageCleanClickListener(private val fragment: MMGarbageDisplayFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val taskActivity = fragment.activity as? BaseTaskActivity
        if (taskActivity != null) {
            val map = LinkedHashMap<String, Any>()
            map["source"] = taskActivity.functionType.trackSource
            map["from_recall"] = taskActivity.isFromRecall
            map["from_finish"] = taskActivity.isFromRecommend
            a_2.R(fragment.context, "event_scan_result_click", map)
        }
        if (fragment.isNothingToClean()) {
            view.context.startActivity(android.content.Intent(view.context, MMMainActivity::class.java))
            fragment.activity?.finish()
        } else {
            fragment.viewModel.startClean()
        }
    }
}
