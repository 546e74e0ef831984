/*
 * Describes an image to preload: a required path plus a header map that is built only on first
 * access. Identity rests on the path alone, so two beans with the same path are equal and hash
 * alike whatever headers they hold.
 */
package com.manager.brilliant.cimini.function.recall.manager.entity;

import com.bumptech.glide.d;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PreloadImageBean {

    public final String path;

    public final Lazy<Map<String, String>> header;

    public PreloadImageBean(String path) {
        d.j(path, "path");
        this.path = path;
        // The map is created on the first header.getValue() call, and LinkedHashMap keeps headers
        // in the order they were put.
        this.header = LazyKt.lazy(() -> new LinkedHashMap<>());
    }

    @Override
    public final String toString() {
        return "PreloadImageBean(path=" + this.path + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadImageBean)) {
            return false;
        }
        if (!d.e(this.path, ((PreloadImageBean) obj).path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }
}
