/*
 * Keeps an in-memory map from page name to key-to-PreferenceItem maps, loaded lazily from a
 * protobuf file in the app's private mp_sp directory and shared across processes through a content
 * URI. Reads go through ensureLoaded. While needsReload is set, it loads the base file, its .bak
 * copy, or a Base64 blob in a legacy SharedPreferences file. applyStorage then merges the result
 * so that only pages whose items differ are replaced and reported. saveStorage writes under the
 * file lock and calls notifyChange on the URI. The observer then triggers reloadAndNotify, whose
 * ChangeHandler informs listeners on the main looper. getStore, getVersion, reloadAndNotify and
 * saveStorage take the pageMaps monitor around loading.
 */
package app.preferences;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;

import com.bumptech.glide.load.engine.a_2;
import com.facebook.x_2;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import h2.FileLockGuard;
import u5.PrefFactory;
import u5.StorageChangeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * A preference manager that store all its settings in an application's internal storage. Its main goal is to providing consistent preferences between all processes of one application.
 */
public final class PrefsStorage extends PrefFactory {
    public final Context context;
    /**
     * Maps each page name to a Map of key to PreferenceItem; it is also the monitor that orders
     * loading and merging.
     */
    public final HashMap pageMaps;
    /**
     * Holds one ProtoSharedPreferences per page name, so repeated getStore calls return the same
     * instance.
     */
    public final HashMap stores;
    public final HashSet knownPages;
    public final File baseFile;
    public final File backupFile;
    public final x_2 fileLock;
    public final ChangeHandler handler;
    public final HashSet<StorageChangeListener> listeners;
    /**
     * Starts true so that the first read loads from disk; reloadAndNotify sets it again when a
     * change is signalled.
     */
    public boolean needsReload;
    public final StoreObserver observer;
    public long version;
    public final Uri uri;

    public PrefsStorage(Context context) {
        this.pageMaps = new HashMap();
        this.stores = new HashMap();
        this.knownPages = new HashSet();
        this.context = context;
        this.baseFile = new File(context.getDir("mp_sp", 0), "base");
        this.backupFile = new File(this.baseFile.getAbsolutePath() + ".bak");
        this.fileLock = new x_2(new File(context.getDir("mp_sp", 0), "base_lock"));
        // The handler must exist before the observer is built on the next lines, because
        // StoreObserver passes store.handler to ContentObserver; reordering would hand it a null
        // handler.
        this.handler = new ChangeHandler(this, Looper.getMainLooper(), context);
        this.listeners = new HashSet<>();
        this.needsReload = true;
        this.observer = new StoreObserver(this);
        // The URI serves only as a notification channel: writeStorageBytes calls notifyChange on
        // it, and each instance observing it reloads.
        this.uri = new Uri.Builder().scheme("content").authority(context.getPackageName() + "_mpsp").appendPath("__PREFERENCE_BASE__").build();
        try {
            context.getContentResolver().registerContentObserver(this.uri, false, observer);
        } catch (Throwable th) {
            // If registration throws, message 2 makes the ChangeHandler retry it on the main
            // looper and then reload.
            this.handler.sendEmptyMessage(2);
        }
    }

    /**
     * Reload storage status from file
     */
    public static void reloadAndNotify(PrefsStorage taichiSet) {
        synchronized (taichiSet.pageMaps) {
            // Setting the flag and loading under the pageMaps monitor forces a fresh read now
            // instead of on the next access.
            taichiSet.needsReload = true;
            taichiSet.ensureLoaded();
        }
        synchronized (taichiSet.listeners) {
            // The main-thread notification is queued only when listeners exist; the reload itself
            // always happens.
            if (!taichiSet.listeners.isEmpty()) {
                taichiSet.handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Load storage from file
     */
    public static PreferenceProto.PreferenceStorage readStorage(File file) {
        if (!file.exists()) {
            return null;
        }
        try {
            // The whole file is read into one buffer sized from its length. A missing file, an I/O
            // error or a parse failure all yield null, which loadStorage treats as a signal to try
            // the next source.
            byte[] bArr = new byte[((int) file.length())];
            FileInputStream fileInputStream = new FileInputStream(file);
            fileInputStream.read(bArr);
            fileInputStream.close();
            return PreferenceProto.PreferenceStorage.parseFrom(bArr);
        } catch (Throwable th) {
        }
        return null;
    }

    @Override // u5.PrefFactory
    public ProtoSharedPreferences getStore(String str) {
        ProtoSharedPreferences protoSharedPreferences;
        synchronized (this.pageMaps) {
            ensureLoaded();
            protoSharedPreferences = (ProtoSharedPreferences) this.stores.get(str);
            if (protoSharedPreferences == null) {
                // getPageMap with null never returns null here, and it creates an empty map for an
                // unknown page, so the new store and pageMaps share that map instance.
                protoSharedPreferences = new ProtoSharedPreferences(this, str, getPageMap(str, null));
                this.stores.put(str, protoSharedPreferences);
            }
        }
        return protoSharedPreferences;
    }

    public long getVersion() {
        long j;
        synchronized (this.pageMaps) {
            ensureLoaded();
            j = this.version;
        }
        return j;
    }

    /**
     * Returns the page's map, creating an empty one if absent, or returns null when that map is
     * the very instance passed in. Unchanged pages keep their old map object through applyStorage,
     * so a caller holding an earlier map can tell by identity whether it was replaced. It takes no
     * lock itself; getStore calls it inside the pageMaps monitor.
     */
    public Map getPageMap(String page, Map map) {
        ensureLoaded();
        Map map2 = (Map) this.pageMaps.get(page);
        if (map2 == null) {
            map2 = new HashMap();
            this.pageMaps.put(page, map2);
        }
        if (map2 == map) {
            return null;
        }
        return map2;
    }

    public void applyStorage(PreferenceProto.PreferenceStorage p$Storage) {
        Map itemMap;
        // The version is taken as-is from whatever was loaded; the empty fallback storage keeps
        // the message's default.
        this.version = p$Storage.version;
        HashMap hashMap = new HashMap();
        // Incoming items are grouped by page and then by key; if a key appears twice within one
        // page, the later item wins.
        for (PreferenceProto.PreferenceItem p$Item : p$Storage.list) {
            Map itemTmpMap = (Map) hashMap.get(p$Item.page);
            if (itemTmpMap == null) {
                itemTmpMap = new HashMap();
                hashMap.put(p$Item.page, itemTmpMap);
            }
            itemTmpMap.put(p$Item.key, p$Item);
        }
        HashSet hashSet = new HashSet();
        for (Map.Entry entry : (Iterable<Map.Entry>) this.pageMaps.entrySet()) {
            Map itemMap2 = (Map) entry.getValue();
            // Removing each known page from the incoming grouping leaves only new pages there, and
            // those are added wholesale after the loop. A known page that is absent from the file
            // is compared against an empty map.
            Map map = (Map) hashMap.remove(entry.getKey());
            if (map == null) {
                itemMap = new HashMap();
            } else {
                itemMap = map;
            }
            // A page counts as unchanged only if the sizes match and every old key exists in the
            // new map with the same valueType and an equal value. Example: old {k: bool true}
            // against new {k: bool true} keeps the old map. New {k: int32 1} fails the type check,
            // so the map is replaced and the page is reported.
            boolean z = itemMap2.size() == itemMap.size();
            if (z) {
                Iterator it = itemMap2.entrySet().iterator();
                boolean z2 = z;
                while (true) {
                    if (!it.hasNext()) {
                        z = z2;
                        break;
                    }
                    Map.Entry entry2 = (Map.Entry) it.next();
                    String str = (String) entry2.getKey();
                    PreferenceProto.PreferenceItem p$Item2 = (PreferenceProto.PreferenceItem) entry2.getValue();
                    PreferenceProto.PreferenceItem p$Item3 = (PreferenceProto.PreferenceItem) itemMap.get(str);
                    if (p$Item3 == null) {
                        z = false;
                        break;
                    }
                    if (p$Item2.valueType != p$Item3.valueType) {
                        z = false;
                        break;
                    }
                    switch (p$Item2.valueType) {
                        case 11:
                            z2 = p$Item2.getBoolValue() == p$Item3.getBoolValue();
                            break;
                        case 12:
                            z2 = p$Item2.getInt32Value() == p$Item3.getInt32Value();
                            break;
                        case 13:
                            z2 = p$Item2.getInt64Value() == p$Item3.getInt64Value();
                            break;
                        case 14:
                            z2 = p$Item2.getDoubleValue() == p$Item3.getDoubleValue();
                            break;
                        case 15:
                            z2 = TextUtils.equals(p$Item2.getStringValue(), p$Item3.getStringValue());
                            break;
                        case 16:
                            z2 = Arrays.equals(p$Item2.getBytesValue(), p$Item3.getBytesValue());
                            break;
                        case 17:
                            z2 = p$Item2.getFloatValue() == p$Item3.getFloatValue();
                            break;
                        // Only interval and offset are compared, so items that differ only in
                        // firstOccur or lastOccur count as equal and do not mark the page changed.
                        case 31:
                            PreferenceProto.TimeInterval timeInterval = p$Item2.getTimeIntervalValue();
                            PreferenceProto.TimeInterval timeInterval2 = p$Item3.getTimeIntervalValue();
                            z2 = timeInterval.interval == timeInterval2.interval && timeInterval.offset == timeInterval2.offset;
                            break;
                        case 32:
                            z2 = Arrays.equals(p$Item2.getStringArrayValue().value, p$Item3.getStringArrayValue().value);
                            break;
                        case 33:
                            z2 = Arrays.equals(p$Item2.getIntArrayValue().value, p$Item3.getIntArrayValue().value);
                            break;
                        // String maps are equal when both are null or empty, or when they have the
                        // same length and every new key maps to the same string in the old map.
                        // Example: [a=1, b=2] against [b=2, a=1] is equal despite the order, while
                        // [a=1] against null is not.
                        case 34:
                            PreferenceProto.StringMap.ValueEntry[] valueEntryArr = p$Item2.getStringMapValue().value;
                            PreferenceProto.StringMap.ValueEntry[] valueEntryArr2 = p$Item3.getStringMapValue().value;
                            if (valueEntryArr != null) {
                                if (valueEntryArr2 != null) {
                                    if (valueEntryArr.length == valueEntryArr2.length) {
                                        HashMap hashMap2 = new HashMap();
                                        for (PreferenceProto.StringMap.ValueEntry valueEntry : valueEntryArr) {
                                            hashMap2.put(valueEntry.key, valueEntry.value);
                                        }
                                        z2 = true;
                                        for (PreferenceProto.StringMap.ValueEntry valueEntry2 : valueEntryArr2) {
                                            if (!TextUtils.equals((CharSequence) hashMap2.get(valueEntry2.key), valueEntry2.value)) {
                                                z2 = false;
                                                break;
                                            }
                                        }
                                    } else {
                                        z2 = false;
                                    }
                                } else {
                                    z2 = valueEntryArr.length == 0;
                                }
                            } else {
                                z2 = valueEntryArr2 == null || valueEntryArr2.length == 0;
                            }
                            break;
                        default:
                            // Unknown value types are treated as changed
                            z2 = false;
                            break;
                    }
                    if (!z2) {
                        z = false;
                        break;
                    }
                }
            }
            if (!z) {
                // The map instance is replaced rather than mutated, so earlier holders keep the
                // old contents and getPageMap can detect the swap by identity.
                entry.setValue(itemMap);
                hashSet.add((String) entry.getKey());
            }
        }
        // Names of all new pages and of every replaced known page are collected and handed to a
        // task posted on the handler, so that task runs on the main looper.
        this.pageMaps.putAll(hashMap);
        hashSet.addAll(hashMap.keySet());
        this.handler.post(new a_2(10, this, hashSet));
    }

    public PreferenceProto.PreferenceStorage loadStorage() {
        PreferenceProto.PreferenceStorage readStorage;
        // Disk reads are permitted explicitly so StrictMode does not flag them on the main thread;
        // the previous policy is restored in finally.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            readStorage = readStorage(this.baseFile);
            if (readStorage == null) {
                // The .bak file holds the base as it was before the last write and is used when
                // the base is missing or unreadable.
                readStorage = readStorage(this.backupFile);
            }
            if (readStorage == null) {
                // As a last source, a Base64-encoded storage is read from a legacy
                // SharedPreferences file opened with mode 4, MODE_MULTI_PROCESS. If it parses, it
                // is written into the base file so later loads find it there.
                String string = this.context.getSharedPreferences("sp_policy_manager", 4).getString("key_policy", "");
                try {
                    readStorage = PreferenceProto.PreferenceStorage.parseFrom(Base64.decode(string, 0));
                } catch (Throwable th) {
                    readStorage = null;
                }
                if (readStorage != null) {
                    writeStorageBytes(MessageNano.toByteArray(readStorage));
                }
            }
            if (readStorage == null) {
                // With no usable source, the result is an empty storage with an empty list, which
                // applyStorage can still iterate.
                readStorage = new PreferenceProto.PreferenceStorage();
                readStorage.list = new PreferenceProto.PreferenceItem[0];
            }
            return readStorage;
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    /**
     * Write byte array to file
     */
    public boolean writeStorageBytes(byte[] data) {
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        try {
            File file = this.baseFile;
            // New contents go to base.new first. The current base then becomes base.bak, replacing
            // any older backup, and only then is base.new renamed into place. A failure partway
            // through leaves the previous contents in base or in its .bak copy.
            File file2 = new File(file.getAbsolutePath() + ".new");
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            fileOutputStream.write(data);
            fileOutputStream.close();
            if (file.exists()) {
                this.backupFile.delete();
                file.renameTo(this.backupFile);
            }
            boolean renameTo = file2.renameTo(file);
            // notifyChange fires even when the final rename failed; only the return value reports
            // that failure.
            this.context.getContentResolver().notifyChange(this.uri, null, false);
            return renameTo;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    /**
     * load data from file
     */
    public void ensureLoaded() {
        // Returns early while the in-memory maps are current.
        if (!this.needsReload) {
            return;
        }
        // The flag is cleared before loading, so a failed or fallback load is not retried until
        // reloadAndNotify sets the flag again.
        this.needsReload = false;
        // saveStorage takes the same lock around its write, so in this class a load and a write
        // are never under the lock at the same time.
        FileLockGuard lock = this.fileLock.a();
        try {
            applyStorage(loadStorage());
        } finally {
            lock.release();
        }
    }

    public boolean saveStorage(PreferenceProto.PreferenceStorage p$PreferenceStorage) {
        // For a non-empty list, each time-interval item keeps its first firstOccur. The value is
        // copied from the item already stored under the same page and key, or set to the current
        // time when no such item exists or it has no time interval. Example: with a stored
        // firstOccur of 1000, an incoming item whose lastOccur is 5000 is saved with firstOccur
        // 1000. The incoming items are modified in place.
        if (!(p$PreferenceStorage.list == null || p$PreferenceStorage.list.length <= 0)) {
            synchronized (this.pageMaps) {
                ensureLoaded();
                for (int i = 0; i < p$PreferenceStorage.list.length; i++) {
                    PreferenceProto.PreferenceItem p$Item = p$PreferenceStorage.list[i];
                    if (p$Item.hasTimeIntervalValue()) {
                        PreferenceProto.TimeInterval timeIntervalValue = p$Item.getTimeIntervalValue();
                        Map map = (Map) this.pageMaps.get(p$Item.page);
                        PreferenceProto.PreferenceItem p$Item2 = map != null ? (PreferenceProto.PreferenceItem) map.get(p$Item.key) : null;
                        if (p$Item2 == null || !p$Item2.hasTimeIntervalValue()) {
                            timeIntervalValue.firstOccur = System.currentTimeMillis();
                        } else {
                            timeIntervalValue.firstOccur = p$Item2.getTimeIntervalValue().firstOccur;
                        }
                    }
                }
            }
        }
        // Serialization and the write happen after the pageMaps monitor is released; only the file
        // lock is held during the write.
        byte[] byteArray = MessageNano.toByteArray(p$PreferenceStorage);
        FileLockGuard lock = this.fileLock.a();
        try {
            return writeStorageBytes(byteArray);
        } finally {
            lock.release();
        }
    }
}
