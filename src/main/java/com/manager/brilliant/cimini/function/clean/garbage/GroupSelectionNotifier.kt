package com.manager.brilliant.cimini.function.clean.garbage

// Refreshes the fragment's list adapter after a group's selection changed.
class GroupSelectionNotifier(private val fragment: MMGarbageDisplayFragment) : () -> Unit {
    override fun invoke() {
        // Throws if called after the view is destroyed, since the adapter is then null.
        fragment.adapter!!.notifyDataSetChanged()
    }
}
