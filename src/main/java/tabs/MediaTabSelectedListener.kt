package tabs

import com.google.android.material.tabs.TabLayout
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.files.core.models.SelectItem
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity
import com.manager.brilliant.cimini.function.widget.MediumBoldTextView

/**
 * Folder tabs of the file manager (kind 1: [MMFileManagerActivity]): the selected tab's folder
 * fills the list, unselected, and its name is highlighted.
 */
class MediaTabSelectedListener(private val target: Any, private val kind: Int) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        val activity = target as MMFileManagerActivity
        setHighlighted(tab, true)
        val media = activity.mediaGroups[tab.tag as? String] ?: ArrayList()
        activity.adapter?.items = media.map { SelectItem(it) }
        activity.selectedItems.clear()
        activity.selectAll = false
        activity.updateHeader(false)
        activity.updateSelectionUi()
        activity.adapter?.notifyDataSetChanged()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        setHighlighted(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    private fun setHighlighted(tab: TabLayout.Tab, selected: Boolean) {
        val name = tab.customView?.findViewById<MediumBoldTextView>(R.id.a1y) ?: return
        name.isAllSelected = selected
        name.postInvalidate()
    }
}
