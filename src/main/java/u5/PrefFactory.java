package u5;

import android.content.Context;

import app.preferences.PrefsStorage;

/**
 * Entry point of the multi-process preference store: one {@link PrefsStorage} per process, whose
 * pages are opened by name.
 */
public abstract class PrefFactory {
    private static volatile PrefsStorage instance;
    /** The SIM carrier, looked up once by the event tracker's device properties. */
    public static String carrier;

    public static PrefsStorage get(Context context) {
        PrefsStorage storage = instance;
        if (storage == null) {
            synchronized (PrefFactory.class) {
                storage = instance;
                if (storage == null) {
                    Context app = context.getApplicationContext();
                    storage = new PrefsStorage(app != null ? app : context);
                    instance = storage;
                }
            }
        }
        return storage;
    }

    public static PrefsStorage getInstance(Context context) {
        return get(context);
    }

    /**
     * True in an isolated process, which has no files of the app and cannot write the store.
     */
    public static boolean isRestricted() {
        return android.os.Process.isIsolated();
    }

    public abstract AppSettings getStore(String page);

    /**
     * The page that items land in when they name none, see PreferenceItem.page.
     */
    public AppSettings getDefaultPreferences() {
        return getStore("page_default");
    }
}
