/*
 * Route target that hands MMFlowSortActivity.class to the ActivityRoute constructor, binding this
 * route to that screen.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.flowmonitor.MMFlowSortActivity;

public final class FlowSortTarget extends ActivityRoute {
    public FlowSortTarget() {
        super(MMFlowSortActivity.class);
    }
}
