package com.facebook;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import h2.FileLockGuard;
import thinkingdata.device.ApiResult;
import thinkingdata.device.ThinkingDataSync;

/**
 * The event tracker's on-disk queue: each record is one file in {@link #a}, named by a rising
 * number and holding the record type followed by its data. Files are written and read under the
 * cross-process lock {@link #b}; the uploader {@link #e} sends them in number order and deletes
 * them once sent.
 */
public final class e_2 {
    /** Records that make the uploader send at once instead of waiting for its periodic pass. */
    public static final int FLUSH_COUNT = 20;

    public final File a;
    public final x_2 b;
    /** Records written by this process since the uploader was last asked to send. */
    public int c;
    /** Event names that are dropped instead of stored. */
    public volatile Set<String> d_3 = new HashSet<>();
    public ThinkingDataSync e;

    public e_2(Context context, x_2 lock) {
        this.a = context.getDir("td_backlog", Context.MODE_PRIVATE);
        this.b = lock;
    }

    /**
     * Stores one record. Events (type 0) whose #event_name is in the filter are dropped.
     */
    public void m(ApiResult record) {
        if (record.code == 0 && !d_3.isEmpty() && record.body != null) {
            try {
                String name = new JSONObject(new String(record.body)).optString("#event_name");
                if (d_3.contains(name)) {
                    return;
                }
            } catch (Exception ignored) {
            }
        }
        int stored;
        FileLockGuard guard = b.a();
        try {
            int next = 0;
            File[] files = a.listFiles();
            if (files != null) {
                for (File file : files) {
                    try {
                        next = Math.max(next, Integer.parseInt(file.getName()) + 1);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            File target = new File(a, Integer.toString(next));
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(target))) {
                out.writeInt(record.code);
                byte[] body = record.body == null ? new byte[0] : record.body;
                out.writeInt(body.length);
                out.write(body);
            } catch (IOException e) {
                e.printStackTrace();
                target.delete();
                return;
            }
            stored = files == null ? 1 : files.length + 1;
        } finally {
            guard.release();
        }
        synchronized (this) {
            c++;
            if (stored < FLUSH_COUNT && c < FLUSH_COUNT) {
                return;
            }
            c = 0;
        }
        ThinkingDataSync uploader = e;
        if (uploader != null) {
            Handler handler = (Handler) uploader.handler;
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }
    }

    /** Reads one stored record back. */
    public static ApiResult h(File file) throws IOException {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int type = in.readInt();
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            return new ApiResult(type, body);
        }
    }
}
