package com.manager.brilliant.cimini.function.recall.manager;


/**
 * Route whose destination is the file manager screen.
 */
public final class FileManagerTarget extends ActivityRoute {
    public FileManagerTarget() {
        super("com.manager.brilliant.cimini.function.files.ui.MMFileManagerActivity"); // pending: MMFileManagerActivity
    }
}
