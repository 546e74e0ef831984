package app.preferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.mpsp.nano.PreferenceProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import app.policy.PreferenceItemBuilder;
import h2.FileLockGuard;
import u5.PrefFactory;

/**
 * The preference store as the app's start uses it: defaults written once under the file lock,
 * pages read through the store, editor writes kept in the page file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrefsStorageTest {

    private static PreferenceProto.PreferenceStorage defaults(long version) {
        PreferenceItemBuilder disable = new PreferenceItemBuilder(1);
        disable.page = "page_ads_control";
        disable.key = "key_disable";
        disable.valueType = 11;
        disable.value = false;
        PreferenceProto.StringArray scenes = new PreferenceProto.StringArray();
        scenes.value = new String[]{"splash_standalone"};
        PreferenceItemBuilder list = new PreferenceItemBuilder(1);
        list.page = "page_ads_control";
        list.key = "ads_page_list";
        list.valueType = 32;
        list.value = scenes;
        PreferenceItemBuilder precise = new PreferenceItemBuilder(0);
        precise.key = "precise_policy";
        precise.valueType = 11;
        precise.value = true;
        PreferenceProto.PreferenceStorage storage = new PreferenceProto.PreferenceStorage();
        storage.version = version;
        storage.list = new PreferenceProto.PreferenceItem[]{disable.build(), list.build(), precise.build()};
        return storage;
    }

    /** The first-run block of MApp.attachBaseContext. */
    private static void seed(PrefsStorage store, PreferenceProto.PreferenceStorage storage) {
        FileLockGuard lock = store.fileLock.a();
        try {
            synchronized (store.pageMaps) {
                store.ensureLoaded();
                if (store.getVersion() == 0L) {
                    store.writeStorageBytes(MessageNano.toByteArray(storage));
                    store.needsReload = true;
                }
            }
        } finally {
            lock.release();
        }
        if (store.getVersion() < 0L && storage.version != store.getVersion()) {
            store.saveStorage(storage);
        }
    }

    @Test
    public void defaultsAreWrittenOnceAndReadThroughPages() {
        Application app = RuntimeEnvironment.getApplication();
        PrefsStorage store = PrefFactory.get(app);
        seed(store, defaults(-1));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(store.baseFile.exists());
        assertEquals(-1L, store.getVersion());
        ProtoSharedPreferences control = store.getStore("page_ads_control");
        assertFalse(control.getBoolean("key_disable", true));
        assertArrayEquals(new String[]{"splash_standalone"}, control.getStringArray("ads_page_list", null));
        assertTrue(((ProtoSharedPreferences) store.getDefaultPreferences()).getBoolean("precise_policy", false));
        // Keys nobody wrote give the caller's fallback.
        assertEquals(120L, ((ProtoSharedPreferences) store.getDefaultPreferences()).getLong("key_active_alarm_interval", 120L));

        // A second start does not write again: the file keeps what the first start put there.
        long written = store.baseFile.lastModified();
        seed(store, defaults(-1));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(written, store.baseFile.lastModified());
    }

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
