package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity;

/**
 * Route to MMFileManagerActivity for the large-file entry; ScreenshotRoute targets the same
 * activity.
 */
public final class LargeFileRoute extends ActivityRoute {
    public LargeFileRoute() {
        super(MMFileManagerActivity.class);
    }
}
