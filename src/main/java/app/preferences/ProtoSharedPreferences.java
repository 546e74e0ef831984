/*
 * Serves a page of settings through the SharedPreferences API by merging two layers of protobuf
 * items: `items`, the page's default map obtained from `PrefsStorage`, and `loadedItems`, this
 * page's entries read once from a `.proto` file (or its `.bak` copy) under a file lock. Every read
 * holds the `loadedItems` monitor, calls `ensureLoaded`, and then resolves one key with
 * `pickValue` or `timeIntervalOf`. `refresh` takes a merged snapshot before and after a reload,
 * and `notifyChanges` turns the difference into changed keys and posts message 1 to
 * `ChangeHandler`. Listener registration also keeps the page name in `storage.knownPages` while at
 * least one listener exists, and a content observer is registered on a per-page content URI.
 */
package app.preferences;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;

import com.facebook.x_2;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import u5.AppSettings;

public final class ProtoSharedPreferences implements AppSettings {
    public final PrefsStorage storage;
    public final String prefName;
    public final File mainFile;
    public final File backupFile;
    public final x_2 fileLock;
    /**
     * Stays true until the first disk read in `ensureLoaded`; `refresh(true)` sets it again so the
     * next load rereads the file.
     */
    public boolean needsLoad;
    /**
     * Stored items keyed by item key, holding only those whose `page` equals `prefName`. This map
     * is also the monitor that guards reads, reloads and listener bookkeeping.
     */
    public final HashMap loadedItems;
    /**
     * With zero core threads, a maximum of one thread and an unbounded queue, queued tasks run one
     * at a time in submission order, and the idle thread ends at once.
     */
    public final ThreadPoolExecutor executor;
    /**
     * Holds one `SyncState` per registered listener. Whether this map is empty decides if the page
     * is listed in `storage.knownPages`.
     */
    public final HashMap listenerInfo;
    public final HashSet listeners;
    /**
     * Maps a key to the listeners registered for that key only, through `registerKeyListener`.
     */
    public final HashMap keyListeners;
    /**
     * Changed keys gather here across `notifyChanges` calls and are guarded by their own monitor,
     * not by `loadedItems`.
     */
    public final HashSet changedKeys;
    public final ChangeHandler handler;
    public final StoreObserver observer;
    public final Uri uri;
    /**
     * Holds the default items keyed by key. `ensureLoaded` may replace the whole map whenever
     * storage hands back a new page map.
     */
    public Map items;

    public ProtoSharedPreferences(PrefsStorage prefsStorage, String str, Map map) {
        this.storage = prefsStorage;
        this.prefName = str;
        this.items = map;
        // All three files live in the app directory "mp_sp": `<name>.proto`, `<name>.proto.bak`
        // and `<name>.proto.lock`.
        File dir = prefsStorage.context.getDir("mp_sp", 0);
        this.mainFile = new File(dir, str.concat(".proto"));
        this.backupFile = new File(this.mainFile.getAbsolutePath() + ".bak");
        File file = new File(prefsStorage.context.getDir("mp_sp", 0), str.concat(".proto.lock"));
        this.fileLock = new x_2(file);
        this.needsLoad = true;
        this.loadedItems = new HashMap();
        this.executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.NANOSECONDS,
                new LinkedBlockingDeque<Runnable>());
        this.listenerInfo = new HashMap();
        this.listeners = new HashSet();
        this.keyListeners = new HashMap();
        this.changedKeys = new HashSet();
        this.handler =
                new ChangeHandler(this, Looper.getMainLooper(), prefsStorage);
        this.observer = new StoreObserver(this);
        this.uri = new Uri.Builder().scheme("content")
                .authority(prefsStorage.context.getPackageName() + "_mpsp").path(str).build();
        // If registering the observer throws, message 2 is posted to the handler in its place and
        // construction still succeeds.
        try {
            prefsStorage.context.getContentResolver().registerContentObserver(this.uri, false,
                    this.observer);
        } catch (Throwable th) {
            this.handler.sendEmptyMessage(2);
        }
    }

    // Picks up the shared defaults and, on first use, reads this page's stored items from disk.
    public final boolean ensureLoaded() {
        Map pageMap;
        PrefsStorage prefsStorage = this.storage;
        String str = this.prefName;
        Map map = this.items;
        // `getPageMap` runs under the `pageMaps` monitor. A null result means there is no new
        // default map for this page.
        synchronized (prefsStorage.pageMaps) {
            pageMap = prefsStorage.getPageMap(str, map);
        }
        // Returns false only when nothing can have changed: no new default map and the file
        // already read. `refresh` relies on this to skip the second snapshot.
        if (pageMap == null && !this.needsLoad) {
            return false;
        }
        if (pageMap != null) {
            this.items = pageMap;
        }
        if (this.needsLoad) {
            this.needsLoad = false;
            // The guard holds the `.proto.lock` file while the files are read, and the `finally`
            // releases it even if parsing throws.
            h2.FileLockGuard lock = new h2.FileLockGuard(this.fileLock, true, 0);
            try {
                PreferenceProto.PreferenceStorage preferenceProto$PreferenceStorage;
                // Disk reads are allowed temporarily for this thread. The earlier policy is
                // restored on both the normal and the exception path.
                StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                try {
                    PreferenceProto.PreferenceStorage preferenceProto$PreferenceStorage2 =
                            readStorage(this.mainFile);
                    // The backup file is tried only when the main file is missing or fails to
                    // parse, since `readStorage` returns null for both.
                    preferenceProto$PreferenceStorage =
                            preferenceProto$PreferenceStorage2 == null ?
                                    readStorage(this.backupFile) :
                                    preferenceProto$PreferenceStorage2;
                    // When neither file is readable, an empty list is used, so `loadedItems` ends
                    // up empty rather than keeping stale entries.
                    if (preferenceProto$PreferenceStorage == null) {
                        preferenceProto$PreferenceStorage = new PreferenceProto.PreferenceStorage();
                        preferenceProto$PreferenceStorage.list = new PreferenceProto.PreferenceItem[0];
                    }
                    StrictMode.setThreadPolicy(allowThreadDiskReads);
                } catch (Throwable th) {
                    StrictMode.setThreadPolicy(allowThreadDiskReads);
                    throw th;
                }
                // The map is cleared before refilling so that keys removed from the file also
                // disappear here.
                this.loadedItems.clear();
                for (PreferenceProto.PreferenceItem preferenceProto$PreferenceItem :
                        preferenceProto$PreferenceStorage.list) {
                    // A file may hold items for several pages; only this page's items are kept. If
                    // the same key occurs twice, the later item wins.
                    if (TextUtils.equals(this.prefName, preferenceProto$PreferenceItem.page)) {
                        this.loadedItems.put(preferenceProto$PreferenceItem.key, preferenceProto$PreferenceItem);
                    }
                }
            } finally {
                lock.release();
            }
        }
        return true;
    }

    /**
     * Maps the item's `valueType` code to its boxed Java value; the getters below pass these same
     * codes. Unknown codes yield null.
     */
    public static Object itemValue(PreferenceProto.PreferenceItem preferenceProto$PreferenceItem) {
        switch (preferenceProto$PreferenceItem.valueType) {
            case 11:
                return Boolean.valueOf(preferenceProto$PreferenceItem.getBoolValue());
            case 12:
                return Integer.valueOf(preferenceProto$PreferenceItem.getInt32Value());
            case 13:
                return Long.valueOf(preferenceProto$PreferenceItem.getInt64Value());
            case 14:
                return Double.valueOf(preferenceProto$PreferenceItem.getDoubleValue());
            case 15:
                return preferenceProto$PreferenceItem.getStringValue();
            case 16:
                return preferenceProto$PreferenceItem.getBytesValue();
            case 17:
                return Float.valueOf(preferenceProto$PreferenceItem.getFloatValue());
            case 31:
                return preferenceProto$PreferenceItem.getTimeIntervalValue();
            case 32:
                return preferenceProto$PreferenceItem.getStringArrayValue().value;
            case 33:
                return preferenceProto$PreferenceItem.getIntArrayValue().value;
            case 34:
                PreferenceProto.StringMap.ValueEntry[] valueEntryArr =
                        preferenceProto$PreferenceItem.getStringMapValue().value;
                // A string map with no entries array gives null. Otherwise it becomes a HashMap,
                // and if a key repeats, its last entry wins.
                if (valueEntryArr == null) {
                    return null;
                }
                HashMap hashMap = new HashMap();
                for (PreferenceProto.StringMap.ValueEntry valueEntry : valueEntryArr) {
                    hashMap.put(valueEntry.key, valueEntry.value);
                }
                return hashMap;
            default:
                return null;
        }
    }

    // The default item wins unless it allows a user override and a stored item of the same type exists.
    public static Object pickValue(PreferenceProto.PreferenceItem preferenceProto$PreferenceItem,
                                   PreferenceProto.PreferenceItem preferenceProto$PreferenceItem2,
                                   Object obj, int i) {
        // Worked cases for type 12: with no default, or a default of another type, a stored
        // type-12 item wins, or else `obj` is returned. With a type-12 default whose
        // `userOverride` is false, the default wins. With `userOverride` true, a stored type-12
        // item wins, but a stored type-15 item falls back to the default.
        if (preferenceProto$PreferenceItem == null || preferenceProto$PreferenceItem.valueType != i) {
            if (preferenceProto$PreferenceItem2 != null &&
                    preferenceProto$PreferenceItem2.valueType == i) {
                return itemValue(preferenceProto$PreferenceItem2);
            }
            return obj;
        } else if (!preferenceProto$PreferenceItem.userOverride || preferenceProto$PreferenceItem2 == null) {
            return itemValue(preferenceProto$PreferenceItem);
        } else {
            return preferenceProto$PreferenceItem2.valueType == i ?
                    itemValue(preferenceProto$PreferenceItem2) :
                    itemValue(preferenceProto$PreferenceItem);
        }
    }

    public static TimeIntervalState timeIntervalOf(PreferenceProto.PreferenceItem preferenceProto$PreferenceItem,
                                                   PreferenceProto.PreferenceItem preferenceProto$PreferenceItem2) {
        PreferenceProto.TimeInterval preferenceProto$TimeInterval = null;
        // With no default interval, the stored interval, if any, is used whole. If neither layer
        // has one, the result is null.
        if (preferenceProto$PreferenceItem == null || !preferenceProto$PreferenceItem.hasTimeIntervalValue()) {
            if (preferenceProto$PreferenceItem2 == null ||
                    !preferenceProto$PreferenceItem2.hasTimeIntervalValue()) {
                return null;
            }
            return new TimeIntervalState(null, preferenceProto$PreferenceItem2.getTimeIntervalValue());
        }
        PreferenceProto.TimeInterval timeIntervalValue = preferenceProto$PreferenceItem.getTimeIntervalValue();
        // A stored item may carry either a plain int64 or a full interval. Only its `lastOccur`
        // matters, because `TimeIntervalState` takes just that field from the second argument when
        // the first is non-null.
        if (preferenceProto$PreferenceItem2 != null) {
            if (preferenceProto$PreferenceItem2.hasInt64Value()) {
                preferenceProto$TimeInterval = new PreferenceProto.TimeInterval();
                preferenceProto$TimeInterval.lastOccur =
                        preferenceProto$PreferenceItem2.getInt64Value();
            } else if (preferenceProto$PreferenceItem2.hasTimeIntervalValue()) {
                preferenceProto$TimeInterval = preferenceProto$PreferenceItem2.getTimeIntervalValue();
            }
        }
        return new TimeIntervalState(timeIntervalValue, preferenceProto$TimeInterval);
    }

    public static PreferenceProto.PreferenceStorage readStorage(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            // The buffer is sized from the file length cast to int and filled by one `read` call.
            byte[] bArr = new byte[(int) file.length()];
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bArr);
            fileInputStream.close();
            return PreferenceProto.PreferenceStorage.parseFrom(bArr);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Callers must hold the `loadedItems` monitor and have called `ensureLoaded`; `getAll` and
     * `refresh` both do.
     */
    public final HashMap snapshotAll() {
        Object pickValue;
        HashMap hashMap = new HashMap();
        // Copies of the key sets are iterated, so removing from `hashSet2` leaves `loadedItems`
        // untouched.
        HashSet hashSet = new HashSet(this.items.keySet());
        HashMap hashMap2 = this.loadedItems;
        HashSet hashSet2 = new HashSet(hashMap2.keySet());
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            PreferenceProto.PreferenceItem preferenceProto$PreferenceItem =
                    (PreferenceProto.PreferenceItem) this.items.get(str);
            PreferenceProto.PreferenceItem preferenceProto$PreferenceItem2 =
                    (PreferenceProto.PreferenceItem) hashMap2.get(str);
            if (preferenceProto$PreferenceItem != null) {
                switch (preferenceProto$PreferenceItem.valueType) {
                    // Interval keys give a merged `TimeIntervalState` instead of the raw proto, so
                    // snapshots can be compared with `equals`.
                    case 31:
                        pickValue = timeIntervalOf(preferenceProto$PreferenceItem,
                                preferenceProto$PreferenceItem2);
                        break;
                    default:
                        // The fallback is null, so a key whose layers have no value of the
                        // default's type still appears with a null value.
                        pickValue = pickValue(preferenceProto$PreferenceItem, preferenceProto$PreferenceItem2, null, preferenceProto$PreferenceItem.valueType);
                        break;
                }
                hashMap.put(str, pickValue);
                // Removing the key here leaves the second loop with only the keys that exist
                // solely in the stored layer.
                hashSet2.remove(str);
            }
        }
        Iterator it2 = hashSet2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            String str2 = (String) it2.next();
            PreferenceProto.PreferenceItem preferenceProto$PreferenceItem3 =
                    (PreferenceProto.PreferenceItem) hashMap2.get(str2);
            if (preferenceProto$PreferenceItem3 != null) {
                // Keys found only on disk are read with their own stored type.
                hashMap.put(str2, pickValue(null, preferenceProto$PreferenceItem3, null,
                        preferenceProto$PreferenceItem3.valueType));
            }
        }
        return hashMap;
    }

    /**
     * `i` is the `valueType` code the caller expects, and `obj` is returned when neither layer has
     * an item of that type.
     */
    public final Object getValue(int i, Object obj, String str) {
        return pickValue((PreferenceProto.PreferenceItem) this.items.get(str),
                (PreferenceProto.PreferenceItem) this.loadedItems.get(str), obj, i);
    }

    public static boolean isUserOverridden(ProtoSharedPreferences prefs, String str) {
        boolean z;
        synchronized (prefs.loadedItems) {
            prefs.ensureLoaded();
            PreferenceProto.PreferenceItem preferenceProto$PreferenceItem =
                    (PreferenceProto.PreferenceItem) prefs.items.get(str);
            // A key with no default item counts as overridable.
            z = preferenceProto$PreferenceItem == null || preferenceProto$PreferenceItem.userOverride;
        }
        return z;
    }

    @Override
    public final boolean contains(String str) {
        boolean z;
        synchronized (this.loadedItems) {
            ensureLoaded();
            // A key is present if either layer has it, whatever its type.
            z = this.loadedItems.containsKey(str) || this.items.containsKey(str);
        }
        return z;
    }

    @Override
    public final SharedPreferences.Editor edit() {
        return new PagePrefsEditor(this);
    }

    @Override
    public final Map getAll() {
        Map snapshotAll;
        synchronized (this.loadedItems) {
            ensureLoaded();
            snapshotAll = snapshotAll();
        }
        return snapshotAll;
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        boolean booleanValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            booleanValue =
                    ((Boolean) getValue(11, Boolean.valueOf(z), str)).booleanValue();
        }
        return booleanValue;
    }

    public final byte[] getBytes(String str) {
        byte[] bArr;
        synchronized (this.loadedItems) {
            ensureLoaded();
            bArr = (byte[]) getValue(16, null, str);
        }
        return bArr;
    }

    public final double getDouble(String str, double d) {
        double doubleValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            doubleValue = ((Double) getValue(14, Double.valueOf(d), str)).doubleValue();
        }
        return doubleValue;
    }

    @Override
    public final float getFloat(String str, float f) {
        float floatValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            floatValue =
                    ((Float) getValue(17, Float.valueOf(f), str)).floatValue();
        }
        return floatValue;
    }

    @Override
    public final int getInt(String str, int i) {
        int intValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            intValue = ((Integer) getValue(12, Integer.valueOf(i), str)).intValue();
        }
        return intValue;
    }

    public final int[] getIntArray(String str, int[] iArr) {
        int[] iArr2;
        synchronized (this.loadedItems) {
            ensureLoaded();
            iArr2 = (int[]) getValue(33, iArr, str);
        }
        return iArr2;
    }

    @Override
    public final long getLong(String str, long j) {
        long longValue;
        synchronized (this.loadedItems) {
            ensureLoaded();
            longValue = ((Long) getValue(13, Long.valueOf(j), str)).longValue();
        }
        return longValue;
    }

    @Override
    public final String getString(String str, String str2) {
        String str3;
        synchronized (this.loadedItems) {
            ensureLoaded();
            str3 = (String) getValue(15, str2, str);
        }
        return str3;
    }

    @Override
    public final Set<String> getStringSet(String str, Set<String> set) {
        Set set2;
        synchronized (this.loadedItems) {
            ensureLoaded();
            // A null fallback is passed so a missing array can be told apart and the caller's set
            // returned as it is. Otherwise a new set is built, and repeated strings collapse.
            String[] strArr = (String[]) getValue(32, null, str);
            if (strArr == null) {
                set2 = set;
            } else {
                HashSet hashSet = new HashSet();
                Collections.addAll(hashSet, strArr);
                set2 = hashSet;
            }
        }
        return set2;
    }

    public final String[] getStringArray(String str, String[] strArr) {
        String[] strArr2;
        synchronized (this.loadedItems) {
            ensureLoaded();
            strArr2 = (String[]) getValue(32, strArr, str);
        }
        return strArr2;
    }

    public final TimeIntervalState getTimeInterval(String str) {
        TimeIntervalState timeIntervalOf;
        synchronized (this.loadedItems) {
            ensureLoaded();
            // The result may be null when neither layer holds an interval for the key.
            timeIntervalOf = timeIntervalOf((PreferenceProto.PreferenceItem) this.items.get(str),
                    (PreferenceProto.PreferenceItem) this.loadedItems.get(str));
        }
        return timeIntervalOf;
    }

    // Collects keys whose values differ between the two snapshots and schedules listener dispatch.
    public final boolean notifyChanges(HashMap hashMap, HashMap hashMap2) {
        // `hashMap` is the snapshot before a reload and `hashMap2` the one after. `hashMap2` is
        // changed in place: keys that match are removed, leaving only the keys that are new.
        boolean obj;
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object value = entry.getValue();
            Object remove = hashMap2.remove(entry.getKey());
            // A key that is absent afterwards, or whose new value is null, counts as changed.
            if (remove == null) {
                arrayList.add((String) entry.getKey());
            } else if (value == null || !value.getClass().equals(remove.getClass())) {
                arrayList.add((String) entry.getKey());
            } else {
                // Arrays are compared by content, since their `equals` checks only identity. Other
                // values, including `TimeIntervalState` and string maps, use `equals`.
                if (!(value instanceof int[])) {
                    if (value instanceof String[]) {
                        obj = Arrays.equals((String[]) value, (String[]) remove);
                    } else if (value instanceof byte[]) {
                        obj = Arrays.equals((byte[]) value, (byte[]) remove);
                    } else {
                        obj = value.equals(remove);
                    }
                } else {
                    obj = Arrays.equals((int[]) value, (int[]) remove);
                }
                if (!obj) {
                    arrayList.add((String) entry.getKey());
                }
            }
        }
        // Keys still left in the after-snapshot did not exist before, so they are changed too.
        arrayList.addAll(hashMap2.keySet());
        synchronized (this.changedKeys) {
            this.changedKeys.addAll(arrayList);
        }
        // Any pending message 1 is removed before one is sent, so a burst of changes leads to a
        // single queued message, while `changedKeys` keeps every key.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
        // Returns true when at least one key changed, although the message is posted either way.
        return !arrayList.isEmpty();
    }

    /**
     * `z` forces the file to be reread. Without it, only a new default page map can change the
     * values.
     */
    public final void refresh(boolean z) {
        HashMap snapshotAll;
        HashMap snapshotAll2;
        synchronized (this.loadedItems) {
            if (z) {
                this.needsLoad = true;
            }
            // With no listeners, both snapshots and the reload are skipped; values still load
            // lazily on the next read.
            if (!this.listenerInfo.isEmpty()) {
                snapshotAll = snapshotAll();
                if (ensureLoaded()) {
                    snapshotAll2 = snapshotAll();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        // Runs outside the `loadedItems` monitor, so it locks only `changedKeys` and the handler.
        notifyChanges(snapshotAll, snapshotAll2);
    }

    public final void registerKeyListener(String str,
                                          SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        synchronized (this.loadedItems) {
            // When the first listener is added, the page is added to `storage.knownPages`.
            if (this.listenerInfo.isEmpty()) {
                PrefsStorage prefsStorage = this.storage;
                String name = this.prefName;
                synchronized (prefsStorage.knownPages) {
                    prefsStorage.knownPages.add(name);
                }
            }
            SyncState syncState =
                    (SyncState) this.listenerInfo.get(onSharedPreferenceChangeListener);
            if (syncState == null) {
                syncState = new SyncState();
                this.listenerInfo.put(onSharedPreferenceChangeListener, syncState);
            }
            // `waiters` records the keys this listener watches, so that unregistering can clean up
            // `keyListeners`.
            syncState.waiters.add(str);
            Set set = (Set) this.keyListeners.get(str);
            if (set == null) {
                set = new HashSet();
                this.keyListeners.put(str, set);
            }
            set.add(onSharedPreferenceChangeListener);
        }
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        synchronized (this.loadedItems) {
            if (this.listenerInfo.isEmpty()) {
                PrefsStorage prefsStorage = this.storage;
                String name = this.prefName;
                synchronized (prefsStorage.knownPages) {
                    prefsStorage.knownPages.add(name);
                }
            }
            SyncState syncState =
                    (SyncState) this.listenerInfo.get(onSharedPreferenceChangeListener);
            if (syncState == null) {
                syncState = new SyncState();
                this.listenerInfo.put(onSharedPreferenceChangeListener, syncState);
            }
            // `dirty` marks that this listener was put into `listeners`, the set for changes to
            // any key.
            syncState.dirty = true;
            this.listeners.add(onSharedPreferenceChangeListener);
        }
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        synchronized (this.loadedItems) {
            SyncState syncState =
                    (SyncState) this.listenerInfo.remove(onSharedPreferenceChangeListener);
            if (syncState != null) {
                // Each registration path is undone only if it was used, and a key set that becomes
                // empty is dropped from `keyListeners`.
                if (syncState.dirty) {
                    this.listeners.remove(onSharedPreferenceChangeListener);
                }
                Iterator it = syncState.waiters.iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    Set set = (Set) this.keyListeners.get(key);
                    if (set != null) {
                        set.remove(onSharedPreferenceChangeListener);
                        if (set.isEmpty()) {
                            this.keyListeners.remove(key);
                        }
                    }
                }
                // When the last listener is gone, the page is taken off `storage.knownPages`.
                if (this.listenerInfo.isEmpty()) {
                    PrefsStorage prefsStorage = this.storage;
                    String name = this.prefName;
                    synchronized (prefsStorage.knownPages) {
                        prefsStorage.knownPages.remove(name);
                    }
                }
            }
        }
    }
}
