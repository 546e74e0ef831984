/*
 * Wraps an AppCompat AlertDialog in a full-screen shell. The constructor builds the dialog with an
 * optional theme and inflates a frame whose divider closes the dialog and whose container holds
 * the subclass's createContentView result. showDialog shows the window only while its host can
 * take it. It then stretches the window to match the parent, with no padding, a transparent
 * background and the theme's animations. dismissSafely and isDialogShowing check that the dialog
 * is showing before acting or reporting true.
 */
package com.manager.brilliant.cimini.function.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.util.AdDispatcher
import app.binding.FrameLinearBaseBinding

// Base dialog class
abstract class BaseDialog {

    /**
     * Returns true for KEYCODE_BACK on both down and up events, so the back key never closes the
     * dialog; all other keys fall through to the default handling.
     */
    fun disableBackKey() {
        mDialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Built on first access, which happens inside the constructor, so dialogTheme() runs before
     * any subclass field is initialized; returning 0 keeps the builder's default theme.
     */
    val mDialog: AlertDialog by lazy {
        if (dialogTheme() == 0) {
            AlertDialog.Builder(context)
        } else {
            AlertDialog.Builder(context, dialogTheme())
        }.create()
    }

    val context: Context
    val binding: FrameLinearBaseBinding

    constructor(mContext: Context) {
        // Must be assigned before mDialog is first touched just below, because the lazy builder
        // reads context.
        context = mContext

        if (mDialog.window != null) {
            mDialog.window!!.setDimAmount(0.85f)
        }
        mDialog.setOnShowListener(DialogShowListener(this))
        mDialog.setCanceledOnTouchOutside(canCancelOnTouchOutside())

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.b2,
            null,
            false,
        )

        // Tapping the divider closes the dialog through dismissSafely.
        binding.dividerView.setOnClickListener {
            dismissSafely()
        }

        // A no-op listener makes the container clickable, so taps that land on it are consumed
        // there.
        binding.container.setOnClickListener { view ->
            // do nothing
        }

        // createContentView is called from the base constructor, so a subclass's own properties
        // are not yet initialized when it runs.
        val view = createContentView(binding.container)
        binding.container.addView(view)

        mDialog.setView(binding.root)
        // Runs last and replaces the canCancelOnTouchOutside value set earlier, so touches outside
        // never cancel.
        mDialog.setCanceledOnTouchOutside(false)
    }

    /**
     * True for every subclass except AdLoadingDialog.
     */
    open fun canCancelOnTouchOutside() = this !is AdLoadingDialog

    /**
     * Dismissal goes through AdDispatcher, and IllegalStateException and IllegalArgumentException
     * from that call are swallowed.
     */
    fun dismissSafely() {
        if (mDialog != null) {
            if (mDialog.isShowing) {
                try {
                    AdDispatcher.dismissDialog(mDialog)
                } catch (exception: IllegalStateException) {
                } catch (exception: IllegalArgumentException) {
                }
            }
        }
    }

    abstract fun createContentView(container: FrameLayout): View

    open fun dialogTheme() = 0

    open fun getThemeResId() = R.style.a5h



    fun isDialogShowing(): Boolean {
        if (mDialog != null && mDialog.isShowing) {
            return true
        }

        return false
    }

    fun showDialog() {
        if (mDialog == null) {
            return
        }

        val dialog = mDialog
        // runCatching swallows any exception thrown while showing, and the window layout below
        // still runs afterwards.
        runCatching {
            if (dialog.window != null) {
                var canShow = true
                // An attached dialog may only be shown while its activity is alive
                if (dialog.window!!.attributes.type == WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG) {
                    // Unwraps only one ContextWrapper layer when looking for the Activity.
                    var dialogContext = dialog.context
                    if (dialogContext is ContextWrapper) {
                        dialogContext = dialogContext.baseContext
                    }
                    if (dialogContext !is Activity || dialogContext.isFinishing) {
                        canShow = false
                    }
                }
                if (canShow && !dialog.isShowing) {
                    dialog.show()
                }
            }
        }

        val wActivity = context
        // Stops if the host activity is finishing, leaving the window attributes untouched.
        if (mDialog == null || (wActivity is Activity && wActivity.isFinishing)) {
            return
        }

        val dialogWindow = mDialog.window ?: return

        // Copies the current attributes, then forces MATCH_PARENT in both directions so the shell
        // covers the whole screen.
        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialogWindow.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }

        dialogWindow.attributes = layoutParams
        dialogWindow.decorView.setPadding(0, 0, 0, 0)

        // ColorDrawable() has color 0, which is fully transparent, so the default dialog frame is
        // removed.
        dialogWindow.setBackgroundDrawable(ColorDrawable())
        // A resource id of 0 means no animation style is applied; by default getThemeResId returns
        // R.style.a5h.
        if (getThemeResId() != 0) {
            mDialog.window!!.setWindowAnimations(getThemeResId())
        }
    }
}
