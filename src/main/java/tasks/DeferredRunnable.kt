package tasks

import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity
import com.manager.brilliant.cimini.function.widget.MediumBoldTextView

/**
 * Work posted to run later on [payload], chosen by [kind] (the first commit's merged runnable
 * `app.callbacks.TaskRunnable` holds the same case among its ad SDK ones). Kind 26: the file
 * manager selects its first tab and marks its name once the tabs are added.
 */
class DeferredRunnable(@JvmField val payload: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            26 -> (payload as MMFileManagerActivity).run {
                getTabLayout().getTabAt(0)!!.select()
                getTabLayout().getTabAt(0)!!.customView!!.findViewById<MediumBoldTextView>(R.id.a1y)!!.apply {
                    isAllSelected = true
                    postInvalidate()
                }
            }
        }
    }
}
