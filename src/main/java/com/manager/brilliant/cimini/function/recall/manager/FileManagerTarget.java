/*
 * Route target that passes MMFileManagerActivity.class to ActivityRoute, the same class
 * FileManagerAltTarget uses.
 */
package com.manager.brilliant.cimini.function.recall.manager;

import com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity;

public final class FileManagerTarget extends ActivityRoute {
    public FileManagerTarget() {
        super(MMFileManagerActivity.class);
    }
}
