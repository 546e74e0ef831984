package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route that opens MMFileManagerActivity for large files.
 */
public final class LargeFileRoute extends ActivityRoute {
    public LargeFileRoute() {
        super("com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity"); // pending: MMFileManagerActivity
    }
}
