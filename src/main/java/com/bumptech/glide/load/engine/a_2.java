package com.bumptech.glide.load.engine;

import com.zenralix.mpsp.nano.PreferenceProto;

import java.util.Set;

import app.preferences.PagePrefsEditor;
import app.preferences.PrefsStorage;
import app.preferences.ProtoSharedPreferences;

/**
 * Runnable that switches on taskId: 10 refreshes the listened pages of a reloaded store,
 * 11 and 12 are the queued put and remove of a page editor.
 */
public final class a_2 implements Runnable {
    public final int taskId;
    public final Object owner;
    public final Object value;

    public a_2(int taskId, Object owner, Object value) {
        this.taskId = taskId;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 10: {
                PrefsStorage storage = (PrefsStorage) owner;
                for (Object page : (Set) value) {
                    boolean listened;
                    synchronized (storage.knownPages) {
                        listened = storage.knownPages.contains(page);
                    }
                    if (!listened) {
                        continue;
                    }
                    ProtoSharedPreferences prefs;
                    synchronized (storage.pageMaps) {
                        prefs = (ProtoSharedPreferences) storage.stores.get(page);
                    }
                    if (prefs != null) {
                        prefs.refresh(false);
                    }
                }
                break;
            }
            case 11: {
                PagePrefsEditor editor = (PagePrefsEditor) owner;
                PreferenceProto.PreferenceItem item = (PreferenceProto.PreferenceItem) value;
                editor.store.loadedItems.put(item.key, item);
                break;
            }
            case 12: {
                PagePrefsEditor editor = (PagePrefsEditor) owner;
                editor.store.loadedItems.remove(value);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown task " + taskId);
        }
    }
}
