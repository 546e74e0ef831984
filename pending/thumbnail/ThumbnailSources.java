/*
 * Groups the ordered list of thumbnail sources, a fallback source, a bitmap pool and a content
 * resolver into one object whose fields are fixed at construction.
 */
package thumbnail;

import android.content.ContentResolver;

import com.bumptech.glide.load.engine.bitmap_recycle.h_2;
import com.google.common.reflect.s_2;

import java.util.List;

public final class ThumbnailSources {
    public final ThumbnailSource fallback;
    public final h_2 bitmapPool;
    public final ContentResolver resolver;
    public final List sources;

    static {
        // The instance is created once when the class loads and is not kept.
        new s_2(12);
    }

    public ThumbnailSources(List sources, ThumbnailSource fallback, h_2 bitmapPool, ContentResolver resolver) {
        this.fallback = fallback;
        this.bitmapPool = bitmapPool;
        this.resolver = resolver;
        this.sources = sources;
    }
}
