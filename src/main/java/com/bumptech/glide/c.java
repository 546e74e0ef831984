package com.bumptech.glide;

import android.app.Application;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * App-wide static helpers: the application (set in MApp's constructor), gzip packing of the
 * protobuf request/response bodies, and a null-safe comparison.
 */
public final class c {
    public static Application d_3;

    private c() {
    }

    /** Gzips a request body. */
    public static byte[] o(byte[] bytes) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(buffer)) {
            gzip.write(bytes);
        }
        return buffer.toByteArray();
    }

    /** Un-gzips a response body. */
    public static byte[] l(byte[] bytes) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(bytes))) {
            byte[] chunk = new byte[4096];
            int n;
            while ((n = gzip.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
        }
        return buffer.toByteArray();
    }

    /** Compares two values, null first. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int g(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
