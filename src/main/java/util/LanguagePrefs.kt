package util

import android.content.SharedPreferences

/**
 * The language chosen in the app: the "sp_config.cfg" preferences that keep it, and the language
 * and country read from them once (null until read, empty when none is chosen).
 */
object LanguagePrefs {
    @JvmStatic
    lateinit var sp: SharedPreferences

    @JvmStatic
    var language: String? = null

    @JvmStatic
    var country: String? = null
}
