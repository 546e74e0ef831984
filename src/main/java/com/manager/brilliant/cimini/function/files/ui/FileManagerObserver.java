/*
 * onChanged casts each LiveData value to a List and forwards it, together with the stored
 * activity, to the static MMFileManagerActivity.updateUI, so the screen is redrawn once for each
 * emitted list.
 */
package com.manager.brilliant.cimini.function.files.ui;

import androidx.lifecycle.Observer;

import java.util.List;

/** LiveData observer that hands each loaded list to the file manager screen. */
public final class FileManagerObserver implements Observer {

    public final int kind;
    public final MMFileManagerActivity activity;

    public FileManagerObserver(MMFileManagerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onItemsLoaded(List list) {
        com.bumptech.glide.d.g(list);
        MMFileManagerActivity.updateUI(this.activity, list);
    }

    @Override
    public final void onChanged(Object items) {
        onItemsLoaded((List) items);
    }
}
