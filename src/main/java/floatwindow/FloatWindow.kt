package floatwindow

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import guide.GuideOverlay

/**
 * The floating hint of the notification-access guide: a card at the bottom of the screen that
 * tells the user which switch to turn on in the system settings; a tap on it closes it.
 */
class FloatWindow(private val context: Context) {
    var dismissCallback: (() -> Unit)? = null

    var overlay: View? = null
        private set

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val params = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION,
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        PixelFormat.TRANSLUCENT,
    ).apply { gravity = Gravity.BOTTOM }

    /** Whether the hint window takes focus and key events; off leaves them to the screen below. */
    var focusable: Boolean = true
        set(value) {
            field = value
            params.flags = if (value) {
                params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
            } else {
                params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            }
            overlay?.let { if (it.isAttachedToWindow) windowManager.updateViewLayout(it, params) }
        }

    fun show() {
        if (overlay != null) return
        if (context is Activity && context.isFinishing) return
        val density = context.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val appName = context.applicationInfo.loadLabel(context.packageManager)
        val card = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 16 * density
            }
            addView(TextView(context).apply {
                text = "Find \"$appName\" in the list"
                setTextColor(Color.parseColor("#222222"))
                textSize = 16f
            })
            addView(TextView(context).apply {
                text = "Turn on its notification access, then come back"
                setTextColor(Color.parseColor("#99000000"))
                textSize = 14f
            })
            setOnClickListener { dismiss() }
        }
        try {
            windowManager.addView(card, params)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        overlay = card
        GuideOverlay.current = this
    }

    fun dismiss() {
        val view = overlay ?: return
        overlay = null
        if (GuideOverlay.current === this) GuideOverlay.current = null
        try {
            windowManager.removeViewImmediate(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismissCallback?.invoke()
    }
}
