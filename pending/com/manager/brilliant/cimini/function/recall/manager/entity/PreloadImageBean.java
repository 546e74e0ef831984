package com.manager.brilliant.cimini.function.recall.manager.entity;

import com.bumptech.glide.d;

import kotlin.g_2;
import kotlin.i_2;

/**
 * Identity is the path alone; the lazily built header takes no part in equals or hashCode.
 */
public final class PreloadImageBean {

    public final String path;

    public final g_2 header;

    public PreloadImageBean(String path) {
        d.j(path, "path");
        this.path = path;
        // The header is created lazily, only on first access.
        this.header = i_2.c(PreloadImageBean$header$2.INSTANCE);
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
