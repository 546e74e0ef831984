/*
 * Delivers preference-change callbacks and retries content-observer registration on the Looper
 * given to the constructor, in one of two modes fixed at construction. Mode 0 serves a
 * PrefsStorage whose target is a Context. Mode 1 serves a ProtoSharedPreferences target and uses
 * store only for its context. Message 1 sends change notifications to copies of the listener sets.
 * Message 2 registers the relevant observer again and then reloads, so changes made while no
 * observer was registered are still picked up.
 */
package app.preferences;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import u5.StorageChangeListener;

/**
 * Handler that notifies listeners about preference changes and retries the registration of content observers.
 * Mode 0 works for a {@link PrefsStorage} with a {@link Context} as target, mode 1 for a {@link ProtoSharedPreferences} target.
 */
public final class ChangeHandler extends Handler
{
    /**
     * Decides how target is cast in handleMessage, so the mode must match the target type passed
     * to the constructor.
     */
    public final int mode;
    public final PrefsStorage store;
    public final Object target;

    public ChangeHandler(ProtoSharedPreferences protoSharedPreferences, Looper mainLooper, PrefsStorage store)
    {
        super(mainLooper);
        mode = 1;
        target = protoSharedPreferences;
        this.store = store;
    }

    public ChangeHandler(PrefsStorage store, Looper mainLooper, Context target)
    {
        super(mainLooper);
        mode = 0;
        this.store = store;
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg)
    {
        switch (mode) {
            case 0: {
                if (msg.what == 1) {
                    PrefsStorage prefsStorage = store;
                    ArrayList<StorageChangeListener> arrayList;
                    // The listener set is copied under its lock and iterated unlocked. A listener
                    // can therefore register or unregister during onStorageChanged without a
                    // ConcurrentModificationException, and no callback runs while the lock is
                    // held.
                    synchronized (prefsStorage.listeners) {
                        arrayList = new ArrayList<>(prefsStorage.listeners);
                    }
                    for (StorageChangeListener listener : arrayList) {
                        listener.onStorageChanged();
                    }
                } else if (msg.what == 2) {
                    ((Context) target).getContentResolver().registerContentObserver(store.uri, false, store.observer);
                    // This retries the registration that failed in the PrefsStorage constructor.
                    // The reload that follows picks up any file change whose notification arrived
                    // before the observer existed.
                    PrefsStorage.reloadAndNotify(store);
                }
                break;
            }
            case 1: {
                if (msg.what == 1) {
                    ProtoSharedPreferences prefs = (ProtoSharedPreferences) target;
                    ArrayList<String> changedCopy;
                    // Changed keys are copied and cleared in one locked step, so each key is
                    // reported once and the list starts empty for the next batch.
                    synchronized (prefs.changedKeys) {
                        changedCopy = new ArrayList<>(prefs.changedKeys);
                        prefs.changedKeys.clear();
                    }
                    Set<SharedPreferences.OnSharedPreferenceChangeListener> listenersCopy;
                    synchronized (prefs.listenerInfo) {
                        // The global and per-key listeners are merged into a set, so a listener
                        // registered both ways is called only once per key. Example: with changed
                        // keys [a, b], global listener L1 and L2 registered for a, both L1 and L2
                        // receive a and then b, because every collected listener gets every
                        // changed key.
                        listenersCopy = new HashSet<>(prefs.listeners);
                        for (String key : changedCopy) {
                            Set<SharedPreferences.OnSharedPreferenceChangeListener> keyListeners =
                                    (Set<SharedPreferences.OnSharedPreferenceChangeListener>) prefs.keyListeners.get(key);
                            if (keyListeners != null) {
                                listenersCopy.addAll(keyListeners);
                            }
                        }
                    }
                    for (SharedPreferences.OnSharedPreferenceChangeListener listener : listenersCopy) {
                        for (String key : changedCopy) {
                            listener.onSharedPreferenceChanged(prefs, key);
                        }
                    }
                } else if (msg.what == 2) {
                    ContentResolver contentResolver = store.context.getContentResolver();
                    // This is the same retry as in mode 0, but it uses the URI and observer of the
                    // ProtoSharedPreferences; refresh(true) then catches up on changes made while
                    // unregistered.
                    contentResolver.registerContentObserver(((ProtoSharedPreferences) target).uri, false, ((ProtoSharedPreferences) target).observer);
                    ((ProtoSharedPreferences) target).refresh(true);
                }
                break;
            }
        }
    }
}
