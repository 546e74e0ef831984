/*
 * Each call returns the parent's child adapter for the stored position.
 */
package com.manager.brilliant.cimini.function.similarphoto.adapter

internal class ChildStatusUnselectAction(val parent: SimilarParentAdapter, val position: Int) : () -> PhotoAdapter {

    /**
     * Same lookup as the select action; the two differ only in their type.
     */
    override fun invoke(): PhotoAdapter = parent.getChildAdapter(position)

}
