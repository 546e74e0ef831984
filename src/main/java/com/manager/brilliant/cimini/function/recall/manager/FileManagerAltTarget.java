/*
 * Route target for MMFileManagerActivity; it names the same activity class that FileManagerTarget
 * passes to ActivityRoute.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity;

public final class FileManagerAltTarget extends ActivityRoute {
    public FileManagerAltTarget() {
        super(MMFileManagerActivity.class);
    }
}
