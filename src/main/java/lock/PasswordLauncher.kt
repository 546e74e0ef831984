package lock

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.velnozo.applock.PasswordActivity

/**
 * Opens the app-lock password page (PasswordActivity) with the extras it reads: the page type (2:
 * enter the password to open the lock list), the locked app's package and name, whether the
 * password is being changed, and where the page was opened from.
 */
object PasswordLauncher {
    @JvmStatic
    fun start(
        context: Context,
        type: Int,
        isChangePassword: Boolean,
        isFromRecall: Boolean,
        isFromRecommend: Boolean,
        pkg: String = "",
        appName: String = "",
    ) {
        val intent = Intent(context, PasswordActivity::class.java).apply {
            putExtra("type", type)
            putExtra("package", pkg)
            putExtra("app_name", appName)
            putExtra("key_is_from_recommend", isFromRecommend)
            putExtra("key_is_from_recall", isFromRecall)
            putExtra("is_change_password", isChangePassword)
        }
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }
}
