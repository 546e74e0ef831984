/*
 * Implements SharedPreferences.Editor for one ProtoSharedPreferences page by queuing each edit as
 * a Runnable and applying the queue only on commit or apply. Each put builds a PreferenceItem
 * tagged with the page name, the key and a value-type number that matches its setter, then queues
 * it through enqueueItem; remove and clear queue their own Runnables. commitChanges drains the
 * queue and runs it against the store's loadedItems while holding that map's lock. It then
 * serializes the result and passes the bytes to the store's executor only when the store reports a
 * change.
 */
package app.preferences;

import android.content.SharedPreferences;

import com.facebook.j_2;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.zenralix.mpsp.nano.PreferenceProto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Future;

/**
 * Used for adding an entry to {@link ProtoSharedPreferences}, as well as tracking and flushing changes made to a {@link ProtoSharedPreferences} instance
 */
public final class PagePrefsEditor implements SharedPreferences.Editor {
    public final ProtoSharedPreferences store;
    /**
     * Queue of Runnables guarded by its own monitor; edits run in the order they were queued.
     */
    public final ArrayList pending;

    public PagePrefsEditor(ProtoSharedPreferences protoSharedPreferences) {
        this.store = protoSharedPreferences;
        this.pending = new ArrayList();
    }

    public Future commitChanges() {
        ArrayList arrayList;
        // Copying and clearing under the lock means edits queued while a commit is running go into
        // the next commit instead of being lost or applied twice.
        synchronized (this.pending) {
            arrayList = new ArrayList(this.pending);
            this.pending.clear();
        }
        HashMap hashMap;
        HashMap hashMap2;
        byte[] byteArray;
        // The before snapshot, the queued edits, the after snapshot and serialization all happen
        // under loadedItems' lock. No other commit can slip its edits between the two snapshots or
        // change the items while they are written.
        synchronized (this.store.loadedItems) {
            hashMap = this.store.snapshotAll();
            this.store.ensureLoaded();
            Iterator it = arrayList.iterator();
            while (it.hasNext( )) {
                ( (Runnable) it.next( ) ).run( );
            }
            hashMap2 = this.store.snapshotAll();
            PreferenceProto.PreferenceStorage p$PreferenceStorage = new PreferenceProto.PreferenceStorage();
            // The written storage has version -1 and contains every value in loadedItems, not only
            // the items edited in this batch.
            p$PreferenceStorage.version = -1;
            p$PreferenceStorage.list = (PreferenceProto.PreferenceItem[]) this.store.loadedItems.values().toArray(new PreferenceProto.PreferenceItem[0]);
            byteArray = MessageNano.toByteArray(p$PreferenceStorage);
        }
        // If notifyChanges finds no difference between the two snapshots, nothing is written and
        // the future is already completed with true. Otherwise the serialized bytes go to a task
        // on the store's executor, and commit() waits on that task's future.
        return !this.store.notifyChanges(hashMap, hashMap2) ? java.util.concurrent.CompletableFuture.completedFuture(Boolean.valueOf(true)) : this.store.executor.submit(new j_2(6, this, byteArray));
    }

    @Override // android.content.SharedPreferences.Editor
    public void apply() {
        // The returned future is dropped, so apply never blocks on the write and never reports a
        // failure.
        commitChanges();
    }

    public PagePrefsEditor enqueueBoolean(String str, boolean z) {
        // Every typed put has this shape: when ProtoSharedPreferences.isUserOverridden rejects the
        // key, UnsupportedOperationException is thrown and nothing is queued.
        if (ProtoSharedPreferences.isUserOverridden(this.store, str)) {
            PreferenceProto.PreferenceItem p$Item = new PreferenceProto.PreferenceItem();
            p$Item.page = this.store.prefName;
            p$Item.key = str;
            p$Item.valueType = 11;
            p$Item.setBoolValue(z);
            enqueueItem(p$Item);
            return this;
        }
        throw new UnsupportedOperationException();
    }

    public PagePrefsEditor enqueueDouble(double d) {
        // Unlike the other puts, the key is fixed in the code; only the double value comes from
        // the caller.
        if (ProtoSharedPreferences.isUserOverridden(this.store, "TaichiTroasCache")) {
            PreferenceProto.PreferenceItem p$Item = new PreferenceProto.PreferenceItem();
            p$Item.page = this.store.prefName;
            p$Item.key = "TaichiTroasCache";
            p$Item.valueType = 14;
            p$Item.setDoubleValue(d);
            enqueueItem(p$Item);
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor clear() {
        synchronized (this.pending) {
            // Clearing is queued rather than done at once. Items queued before clear() in the same
            // batch are wiped, and items queued after it survive. No isUserOverridden check
            // applies here.
            this.pending.add((Runnable) () -> this.store.loadedItems.clear());
        }
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public boolean commit() {
        Future commitChanges = commitChanges();
        try {
            // Blocks until the write task finishes; an exception from the task or an interrupted
            // wait is printed and reported as false.
            return ((Boolean) commitChanges.get()).booleanValue();
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Takes the value first and the key second, the reverse of putInt, which forwards to it.
     */
    public PagePrefsEditor enqueueInt(int i, String str) {
        if (ProtoSharedPreferences.isUserOverridden(this.store, str)) {
            PreferenceProto.PreferenceItem p$Item = new PreferenceProto.PreferenceItem();
            p$Item.page = this.store.prefName;
            p$Item.key = str;
            p$Item.valueType = 12;
            p$Item.setInt32Value(i);
            enqueueItem(p$Item);
            return this;
        }
        throw new UnsupportedOperationException();
    }

    public PagePrefsEditor enqueueLong(long j, String str) {
        if (ProtoSharedPreferences.isUserOverridden(this.store, str)) {
            PreferenceProto.PreferenceItem p$Item = new PreferenceProto.PreferenceItem();
            p$Item.page = this.store.prefName;
            p$Item.key = str;
            p$Item.valueType = 13;
            p$Item.setInt64Value(j);
            enqueueItem(p$Item);
            return this;
        }
        throw new UnsupportedOperationException();
    }

    public PagePrefsEditor enqueueString(String str, String str2) {
        if (ProtoSharedPreferences.isUserOverridden(this.store, str)) {
            PreferenceProto.PreferenceItem p$Item = new PreferenceProto.PreferenceItem();
            p$Item.page = this.store.prefName;
            p$Item.key = str;
            p$Item.valueType = 15;
            p$Item.setStringValue(str2);
            enqueueItem(p$Item);
            return this;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Wraps the item in a Runnable that commitChanges runs later under loadedItems' lock; the
     * store is not touched before then.
     */
    public void enqueueItem(PreferenceProto.PreferenceItem p$Item) {
        synchronized (this.pending) {
            this.pending.add(new com.bumptech.glide.load.engine.a_2(11, this, p$Item));
        }
    }

    /**
     * Put time interval record.
     *
     * @param str Key of the record
     * @return this current editor.
     */
    public PagePrefsEditor putTimeInterval(String str) {
        PreferenceProto.TimeInterval p$TimeInterval = new PreferenceProto.TimeInterval();
        // Only lastOccur is set here, and isUserOverridden is not consulted, so this put never
        // throws for its key. PrefsStorage.saveStorage fills in firstOccur from an existing item
        // or from the current time.
        p$TimeInterval.lastOccur = System.currentTimeMillis();
        PreferenceProto.PreferenceItem p$Item = new PreferenceProto.PreferenceItem();
        p$Item.page = this.store.prefName;
        p$Item.key = str;
        p$Item.valueType = 31;
        p$Item.setTimeIntervalValue(p$TimeInterval);
        enqueueItem(p$Item);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putBoolean(String str, boolean z) {
        // Any UnsupportedOperationException from enqueueBoolean propagates before anything is
        // queued.
        enqueueBoolean(str, z);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putFloat(String str, float f) {
        if (ProtoSharedPreferences.isUserOverridden(this.store, str)) {
            PreferenceProto.PreferenceItem p$Item = new PreferenceProto.PreferenceItem();
            p$Item.page = this.store.prefName;
            p$Item.key = str;
            p$Item.valueType = 17;
            p$Item.setFloatValue(f);
            enqueueItem(p$Item);
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putInt(String str, int i) {
        enqueueInt(i, str);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putLong(String str, long j) {
        enqueueLong(j, str);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putString(String str, String str2) {
        enqueueString(str, str2);
        return this;
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor putStringSet(String str, Set set) {
        String[] strArr;
        if (ProtoSharedPreferences.isUserOverridden(this.store, str)) {
            PreferenceProto.PreferenceItem p$Item = new PreferenceProto.PreferenceItem();
            p$Item.page = this.store.prefName;
            p$Item.key = str;
            p$Item.valueType = 32;
            PreferenceProto.StringArray p$StringArray = new PreferenceProto.StringArray();
            // A null set is queued as an empty StringArray rather than a null array.
            if (set != null) {
                strArr = (String[]) set.toArray(new String[0]);
            } else {
                strArr = new String[0];
            }
            p$StringArray.value = strArr;
            p$Item.setStringArrayValue(p$StringArray);
            enqueueItem(p$Item);
            return this;
        }
        throw new UnsupportedOperationException();
    }

    @Override // android.content.SharedPreferences.Editor
    public SharedPreferences.Editor remove(String str) {
        if (ProtoSharedPreferences.isUserOverridden(this.store, str)) {
            synchronized (this.pending) {
                // Removal is queued like a put, so its effect is ordered against the other edits
                // in the same commit.
                this.pending.add(new com.bumptech.glide.load.engine.a_2(12, this, str));
            }
            return this;
        }
        throw new UnsupportedOperationException();
    }
}
