package u5;

import android.content.SharedPreferences;

/**
 * A page of the multi-process preference store seen as plain {@link SharedPreferences}.
 */
public interface AppSettings extends SharedPreferences {
}
