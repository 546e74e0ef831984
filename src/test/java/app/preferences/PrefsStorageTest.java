package app.preferences;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.manager.brilliant.cimini.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The preference store's editor writes are kept in the page file (MAppTest covers the start's defaults). */
@RunWith(AppTestRunner.class)
public class PrefsStorageTest {

    @Test
    public void editorWritesSurviveANewStore() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStorage store = new PrefsStorage(app);
        ProtoSharedPreferences active = store.getStore("sp_file_active");
        assertFalse(active.getBoolean("is_log_event", false));
        PagePrefsEditor editor = new PagePrefsEditor(active);
        editor.putBoolean("is_log_event", true);
        assertTrue(editor.commit());
        assertTrue(active.getBoolean("is_log_event", false));

        PrefsStorage again = new PrefsStorage(app);
        assertTrue(again.getStore("sp_file_active").getBoolean("is_log_event", false));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
