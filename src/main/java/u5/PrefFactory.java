package u5;

import android.content.Context;

import app.preferences.PrefsStorage;

/**
 * Entry point of the multi-process preference store: one {@link PrefsStorage} per process, whose
 * pages are opened by name.
 */
public abstract class PrefFactory {
    private static volatile PrefsStorage instance;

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

    public abstract AppSettings getStore(String page);

    /**
     * The page that items land in when they name none, see PreferenceItem.page.
     */
    public AppSettings getDefaultPreferences() {
        return getStore("page_default");
    }
}
