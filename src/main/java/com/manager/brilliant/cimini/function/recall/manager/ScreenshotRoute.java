package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Shares MMFileManagerActivity with LargeFileRoute. Only the class type tells them apart.
 */
public final class ScreenshotRoute extends ActivityRoute {
    public ScreenshotRoute() {
        super("com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity"); // pending: MMFileManagerActivity
    }
}
