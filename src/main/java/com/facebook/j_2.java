package com.facebook;

import android.os.StrictMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import h2.FileLockGuard;

/**
 * Callable that switches on taskId: 6 writes the serialized items of a page editor's page to the
 * page file and tells the other processes; the result is whether the file was replaced.
 */
public final class j_2 implements Callable<Boolean> {
    public final int taskId;
    public final Object owner;
    public final Object value;

    public j_2(int taskId, Object owner, Object value) {
        this.taskId = taskId;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public Boolean call() {
        if (taskId != 6) {
            throw new IllegalArgumentException("unknown task " + taskId);
        }
        ProtoSharedPreferences prefs = ((PagePrefsEditor) owner).store;
        byte[] data = (byte[]) value;
        boolean written = false;
        FileLockGuard lock = new FileLockGuard(prefs.fileLock, true, 0);
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        try {
            // Same order as the base file: write ".new", keep the old file as ".bak", rename.
            File file = prefs.mainFile;
            File newFile = new File(file.getAbsolutePath() + ".new");
            FileOutputStream out = new FileOutputStream(newFile);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            if (file.exists()) {
                prefs.backupFile.delete();
                file.renameTo(prefs.backupFile);
            }
            written = newFile.renameTo(file);
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            StrictMode.setThreadPolicy(policy);
            lock.release();
        }
        prefs.storage.context.getContentResolver().notifyChange(prefs.uri, null, false);
        return written;
    }
}
