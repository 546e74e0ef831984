package coil.decode;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.manager.brilliant.cimini.function.base.FunctionType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.ReflectJvmMapping;

/**
 * App-wide static holder of the application context used by the matrix/device-info code; set by
 * MApp.onCreate. Also the reflection lookups merged under this name: t gives a property's backing
 * field, u a function's Java method (null when there is none). f tells whether the app may read
 * the device's files; J opens the file-manager scan screen for a file feature. D, I, A and B tell
 * from a path's extension whether it is an image, a video, an audio file or a document; m deletes
 * a file or a folder with everything in it.
 */
public final class v_2 {
    public static Context a_4;

    private v_2() {
    }

    public static Field t(KProperty<?> property) {
        return ReflectJvmMapping.getJavaField(property);
    }

    public static Method u(KFunction<?> function) {
        return ReflectJvmMapping.getJavaMethod(function);
    }

    public static boolean f(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The File form asks the same app-op for shared storage (the no-argument form reads the
            // first of the user's external dirs, which a host without volumes does not have).
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Starts MMFileScanActivity for the file feature.
     */
    public static void J(Context context, FunctionType type, String source, boolean isFromRecall, boolean isFromRecommend) {
        Intent intent = new Intent(context, com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity.class);
        intent.putExtra("media_type", type);
        intent.putExtra("source", source);
        intent.putExtra("key_is_from_recall", isFromRecall);
        intent.putExtra("key_is_from_recommend", isFromRecommend);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".gif", ".bmp", ".heic", ".heif"};
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".mkv", ".webm", ".avi", ".3gp", ".mov", ".m4v", ".ts", ".flv"};
    private static final String[] AUDIO_EXTENSIONS = {".mp3", ".wav", ".wma", ".ogg", ".m4a", ".opus", ".flac", ".aac", ".amr", ".mid"};
    private static final String[] DOCUMENT_EXTENSIONS = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".rtf", ".odt", ".ods", ".csv", ".epub"};

    public static boolean D(String path) {
        return hasExtension(path, IMAGE_EXTENSIONS);
    }

    public static boolean I(String path) {
        return hasExtension(path, VIDEO_EXTENSIONS);
    }

    public static boolean A(String path) {
        return hasExtension(path, AUDIO_EXTENSIONS);
    }

    public static boolean B(String path) {
        return hasExtension(path, DOCUMENT_EXTENSIONS);
    }

    private static boolean hasExtension(String path, String[] extensions) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public static boolean m(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
