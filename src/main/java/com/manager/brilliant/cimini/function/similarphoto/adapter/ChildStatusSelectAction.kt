/*
 * Invoking it asks the parent adapter for the child adapter at the captured position.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter

internal class ChildStatusSelectAction(val parent: SimilarParentAdapter, val position: Int) : () -> PhotoAdapter {

    /**
     * The lookup runs again on each call, so it returns whatever child adapter the parent holds at
     * that time.
     */
    override fun invoke(): PhotoAdapter = parent.getChildAdapter(position)

}
