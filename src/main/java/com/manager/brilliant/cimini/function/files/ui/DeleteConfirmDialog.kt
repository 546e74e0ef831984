/*
 * Builds and shows a non-cancelable delete confirmation dialog from the R.layout.bt binding. A
 * boolean read from the "library_app" store decides how the confirm row starts. If the flag is
 * false, the row starts disabled and waits behind a five-second countdown that CountdownHandler
 * drives on the main looper; otherwise it is usable at once. Both buttons dismiss the dialog
 * before forwarding the click to the caller's listener.
 */
package com.manager.brilliant.cimini.function.files.ui

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import t3.AppLocator
import com.manager.brilliant.cimini.R
import app.binding.ConstraintBindingBase
import kotlin.jvm.internal.Ref.IntRef
import kotlin.reflect.full.a_2
import u5.PrefFactory

object DeleteConfirmDialog {
    @JvmStatic
    fun showDeleteConfirm(context: Context?, title: String?, description: String?, deleteClick: View.OnClickListener?, cancelClick: View.OnClickListener?
    ) {
        val promptLibraryViews = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.bt,
            null,
            false
        ) as ConstraintBindingBase

        val preferences = PrefFactory.get(AppLocator.getContext()).getStore("library_app")
        val hasPromptWhenDeleting = preferences.getBoolean("had_prompt_delete", false)

        val countdown = IntRef()
        // Five one-second ticks pass before CountdownHandler enables the confirm row.
        countdown.element = 5
        val mainLooper = Looper.getMainLooper()
        val handler: CountdownHandler = CountdownHandler(countdown, promptLibraryViews, R.string.fm, R.string.fn, mainLooper)

        promptLibraryViews.tvCancel.text = AppLocator.getContext().getString(R.string.fw)
        promptLibraryViews.tvConfirm.text = AppLocator.getContext().getString(R.string.fn)

        // This branch runs only when the flag is false. The first message is sent with no delay,
        // so the description shows the count at once, and the row stays disabled until the
        // handler's final tick.
        if (!hasPromptWhenDeleting) {
            handler.sendEmptyMessage(0)
            promptLibraryViews.llConfirm.isEnabled = false
        } else {
            a_2.P(promptLibraryViews.tvConfirmDes)
        }

        promptLibraryViews.tvTitle.text = title
        promptLibraryViews.tvDesc.text = description

        // The !! throws NullPointerException when context is null.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context!!, R.style.d)
        builder.setView(promptLibraryViews.root).setCancelable(false)
        val dialog = builder.create()

        // If the hardware layer can't be set, the failure is only printed and the dialog is still
        // shown.
        try {
            promptLibraryViews.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The dismiss listener receives the flag read above and the same preference store.
        dialog.setOnDismissListener(DialogDismissListener(hasPromptWhenDeleting, preferences))
        a_2.d(promptLibraryViews.tvCancel)

        // The dialog is dismissed first and the caller's listener runs afterwards. A null listener
        // just closes the dialog.
        promptLibraryViews.tvCancel.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            cancelClick?.onClick(v)
        })

        a_2.d(promptLibraryViews.llConfirm)
        promptLibraryViews.llConfirm.setOnClickListener(View.OnClickListener { v: View? ->
            dialog.dismiss()
            deleteClick?.onClick(v)
        })

        dialog.show()

        // The cast relies on layout params being present after show(). The root was inflated with
        // no parent, so before that call it has none.
        val layoutParams = promptLibraryViews.root.getLayoutParams() as ViewGroup.MarginLayoutParams
        val margin = com.bumptech.glide.d.o(16, context)
        layoutParams.setMargins(margin, 0, margin, 0)
        promptLibraryViews.root.setLayoutParams(layoutParams)
    }
}
