/*
 * promptShown, fixed at construction, decides the outcome. When it is false, each dismissal writes
 * had_prompt_delete as true through a PagePrefsEditor that wraps prefStore, then commits; when it
 * is true, dismissal writes nothing. prefStore must be a ProtoSharedPreferences, or the cast
 * throws.
 */
package com.manager.brilliant.cimini.function.files.ui;

import android.content.DialogInterface;

import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import u5.AppSettings;

/** Stores the "had_prompt_delete" flag when the dialog is dismissed and the flag was not set yet. */
public final class PromptDismissListener implements DialogInterface.OnDismissListener {

    public final boolean promptShown;
    public final AppSettings prefStore;

    public PromptDismissListener(boolean promptShown, AppSettings prefStore) {
        this.promptShown = promptShown;
        this.prefStore = prefStore;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!this.promptShown) {
            PagePrefsEditor prefs = new PagePrefsEditor((ProtoSharedPreferences) this.prefStore);
            prefs.enqueueBoolean("had_prompt_delete", true);
            prefs.commit();
        }
    }
}
