package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity;

/**
 * Route to MMFileManagerActivity for the screenshot entry; LargeFileRoute shares this activity.
 */
public final class ScreenshotRoute extends ActivityRoute {
    public ScreenshotRoute() {
        super(MMFileManagerActivity.class);
    }
}
