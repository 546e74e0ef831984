package t3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils
import u5.PrefFactory
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog
import com.manager.brilliant.cimini.function.files.core.utils.ClickDebouncer

/**
 * Finds the running application from anywhere in the process.
 */
object AppLocator {
    /**
     * When the recall notifications were last checked (MApp's launchTime), so that checks
     * closer than two seconds apart are skipped.
     */
    @JvmField
    var launchTime: Long = 0

    @JvmStatic
    fun getContext(): Context = Utils.getApp()

    @JvmStatic
    fun getApp(): Application = Utils.getApp()

    /** The app's one click debouncer (taps on the same view within 400 ms count once). */
    @JvmStatic
    fun getClickDebouncer(): ClickDebouncer = ClickDebouncer.instance ?: synchronized(this) {
        ClickDebouncer.instance ?: ClickDebouncer().also { ClickDebouncer.instance = it }
    }

    /**
     * Opens the clean screen (MMCleanActivity) in
     * [cleanType] 1 junk, 2 TikTok or 3 WhatsApp, keeping where the start came from.
     */
    @JvmStatic
    fun startCleanActivity(context: Context, cleanType: Int, isFromRecall: Boolean, isFromRecommend: Boolean) {
        val intent = Intent(context, com.manager.brilliant.cimini.function.clean.MMCleanActivity::class.java)
        intent.putExtra("clean_type", cleanType)
        intent.putExtra("key_is_from_recall", isFromRecall)
        intent.putExtra("key_is_from_recommend", isFromRecommend)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Shows the ad-loading overlay over [activity] while the ad of [adKey] loads, and returns it
     * so the ad callback can close it; null when the activity is already going away.
     */
    @JvmStatic
    fun showLoadingDialog(activity: Activity, adKey: String): AdLoadingDialog? {
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        val dialog = AdLoadingDialog(activity)
        dialog.showDialog()
        return dialog
    }

    /**
     * Whether the policy lets the app ask for a rating ("key_praise_enable" on the default policy
     * page; on unless the policy turns it off).
     */
    @JvmStatic
    val mRemoteConfig: Boolean
        get() = PrefFactory.getInstance(getContext()).getDefaultPreferences().getBoolean("key_praise_enable", true)

    /** Whether the rating prompt may be offered: the policy allows it and the user has not given five stars yet. */
    @JvmStatic
    fun isPraiseEnabled(): Boolean =
        mRemoteConfig && !getContext().getSharedPreferences("rate_us", Context.MODE_PRIVATE).getBoolean("key_five_star_praised", false)

    /** Remembers that the user gave five stars, so the prompt is not offered again. */
    @JvmStatic
    fun onFiveStarPraise() {
        getContext().getSharedPreferences("rate_us", Context.MODE_PRIVATE).edit().putBoolean("key_five_star_praised", true).apply()
    }
}
