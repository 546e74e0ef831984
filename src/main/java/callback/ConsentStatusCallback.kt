package callback

import com.manager.brilliant.cimini.function.main.me.setting.MMSettingActivity

/**
 * Answer of the consent check on the settings page (kind 22): whether the "Privacy options" item
 * is shown, i.e. whether UMP requires privacy options for this user.
 */
class ConsentStatusCallback(private val activity: MMSettingActivity, private val kind: Int) {
    fun onResult(required: Boolean) {
        activity.showUmpStatus.value = required
    }
}
