/*
 * Room database implementation over two tables, media and directories, each served by one lazily
 * created DAO. createOpenHelper wires RoomOpenHelper, with CleanDatabaseCallback as its delegate,
 * into the configured SQLite helper factory. The invalidation tracker lets Room tell observers
 * when either table changes. The static accessors expose the protected callback list and database
 * field outside the RoomDatabase hierarchy, and clearAllTables empties both tables in one
 * transaction.
 */
package com.manager.brilliant.cimini.function.files.core.databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.CleanDatabaseCallback;
import dao.DirectoryDao;
import app.media.dao.MediaDao;

public final class CleanDatabase_Impl extends CleanDatabase {
    /**
     * Volatile, so a DAO published under the lock by one thread is seen fully built by threads
     * that read it without locking.
     */
    public volatile DirectoryDao _directoryDao;
    public volatile MediaDao _mediaDao;

    // Accessors that let CleanDatabaseCallback reach the protected RoomDatabase state
    public static List getCallbacks(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Like the other list accessors, returns the field itself rather than a copy, so any edit
     * through it changes the database's own callbacks.
     */
    public static List callbacks(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List callbackList(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List readCallbacks(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List currentCallbacks(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List registeredCallbacks(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List databaseCallbacks(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Writes the protected mDatabase field directly, replacing whatever database it held before.
     */
    public static void setDatabase(CleanDatabase_Impl impl, SupportSQLiteDatabase mDatabase) {
        impl.mDatabase = mDatabase;
    }

    public static List openCallbacks(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List roomCallbacks(CleanDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are the identity and legacy schema hashes that RoomOpenHelper compares
        // with the ones stored in the database file when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new CleanDatabaseCallback(this), "7497e4283040154dd393bd6245fad0a7", "640754fdeb390951d1912b98610d273e");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are declared, so only these two tables are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "media","directories");
    }

    @Override
    public final void clearAllTables() {
        // Unless main-thread queries were allowed in the configuration, a call from the main
        // thread throws before any row is touched.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `media`");
            _db.execSQL("DELETE FROM `directories`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete threw: the transaction ends, rolling back unless it was marked
            // successful, and the WAL checkpoint still runs.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Neither DAO needs a type converter, so both map to empty lists.
        _typeConvertersMap.put(DirectoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(MediaDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public final MediaDao getMediaDao() {
        // Double-checked locking: the unlocked read is the fast path once the DAO exists, and the
        // second check under the lock keeps two threads from each building one.
        if (_mediaDao != null) {
            return _mediaDao;
        } else {
            synchronized(this) {
                if(_mediaDao == null) {
                    _mediaDao = new MediaDao(this);
                }
                return _mediaDao;
            }
        }
    }

    @Override
    public final DirectoryDao getDirectoryDao() {
        // Same pattern as getMediaDao, guarded by the same monitor.
        if (_directoryDao != null) {
            return _directoryDao;
        } else {
            synchronized(this) {
                if(_directoryDao == null) {
                    _directoryDao = new DirectoryDao(this);
                }
                return _directoryDao;
            }
        }
    }
}
