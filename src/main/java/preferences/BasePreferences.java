package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Base of the file manager's settings ("Prefs" preferences): the shared preferences, the
 * OTG-storage state and the folders the user included.
 */
public abstract class BasePreferences {
    public final Context context;
    public final SharedPreferences prefs;

    public BasePreferences(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public final boolean getWasOTGHandled() {
        return prefs.getBoolean("was_otg_handled", false);
    }

    public final void setWasOTGHandled(boolean handled) {
        prefs.edit().putBoolean("was_otg_handled", handled).apply();
    }

    public final String getOtgRealPath() {
        return prefs.getString("otg_real_path", "");
    }

    public final void setOtgRealPath(String path) {
        prefs.edit().putString("otg_real_path", path).apply();
    }

    /** Adds a folder to the "included_folders" set. */
    public final void addIncludedFolder(String path) {
        Set<String> folders = new HashSet<>(prefs.getStringSet("included_folders", new HashSet<>()));
        folders.add(path);
        prefs.edit().putStringSet("included_folders", folders).apply();
    }
}
