package storage

import app.config.Caches

/**
 * Flags of the app kept in its common preference page (Caches.commonCache), such as whether a
 * permission has been asked for before.
 */
object KeyValueStore {
    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = Caches.commonCache.getBoolean(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        Caches.commonCache.edit().putBoolean(key, value).apply()
    }
}
