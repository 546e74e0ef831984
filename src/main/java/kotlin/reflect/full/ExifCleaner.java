package kotlin.reflect.full;

import android.content.Context;
import android.media.MediaScannerConnection;

import androidx.exifinterface.media.ExifInterface;

import java.io.IOException;

import exif.ExifTags;

/**
 * Photo privacy's remover: rewrites the image at path without any of the location tags in
 * {@link ExifTags#tags}, then lets the media scanner see the changed file.
 */
public final class ExifCleaner {
    private ExifCleaner() {
    }

    public static void removeAllExif(Context context, String path) throws IOException {
        ExifInterface exif = new ExifInterface(path);
        for (String tag : ExifTags.tags) {
            exif.setAttribute(tag, null);
        }
        exif.saveAttributes();
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
