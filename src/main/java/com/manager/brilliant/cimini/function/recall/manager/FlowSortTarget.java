package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route whose destination is the flow sort screen.
 */
public final class FlowSortTarget extends ActivityRoute {
    public FlowSortTarget() {
        super("com.manager.brilliant.cimini.function.flowmonitor.MMFlowSortActivity"); // pending: MMFlowSortActivity
    }
}
