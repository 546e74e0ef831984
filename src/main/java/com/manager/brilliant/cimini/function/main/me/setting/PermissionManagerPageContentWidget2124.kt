/*
 * Toggles the toolbar-notification setting held in the shared notificationSetFgs state. Turning it
 * on takes effect at once: the state is flipped, saved through NotificationSpUtils, and the
 * service is ensured running. Turning it off first shows a non-cancelable dialog inflated as
 * PermissionDialogBinding. Only that dialog's confirm path leads to
 * PermissionManagerPageContentWidget21241, which clears the setting.
 */
package com.manager.brilliant.cimini.function.main.me.setting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.MutableState
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.dialog.DialogButtonClickListener
import com.manager.brilliant.cimini.function.dialog.EmptyDismissListener
import com.manager.brilliant.cimini.function.util.NotificationSpUtils
import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper
import app.binding.PermissionDialogBinding

internal class PermissionManagerPageContentWidget2124(private val page: PermissionManagerPage, private val activity: FragmentActivity, private val notificationSetFgs: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (notificationSetFgs.value) {
            // 已开启时先弹窗确认，确认后再关闭
            val context: Context = activity
            // This is attached only to the confirm button, through confirmListener and
            // DialogButtonClickListener below, so the off state is applied only from there.
            val onConfirm = PermissionManagerPageContentWidget21241(notificationSetFgs)
            val title = context.getString(R.string.hc)
            val content = context.getString(R.string.ha)
            val confirmListener = View.OnClickListener { onConfirm() }
            val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.c1,
                null,
                false
            )
            // The cast assumes R.layout.c1 inflates to PermissionDialogBinding; any other binding
            // type would throw ClassCastException here.
            val dialogBinding = binding as PermissionDialogBinding
            dialogBinding.tvTitle.text = title
            dialogBinding.tvContent.text = content
            val confirmView: TextView = dialogBinding.tvConfirm
            confirmView.setText(R.string.e0)
            val builder = AlertDialog.Builder(context, R.style.d)
            // With cancelable false, the back key and outside taps do not dismiss the dialog, so
            // the user must press one of its buttons.
            builder.setView(dialogBinding.root).setCancelable(false)
            val dialog: AlertDialog = builder.create()
            // The layer-type call is wrapped so that a failure only prints a stack trace and the
            // dialog is still shown.
            try {
                dialogBinding.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog.setOnDismissListener(EmptyDismissListener(0))
            val cancelView: View = dialogBinding.llCancel
            util.ViewUtils.updateView(cancelView)
            cancelView.setOnClickListener(DialogButtonClickListener(null, dialog, 0))
            util.ViewUtils.updateView(confirmView)
            confirmView.setOnClickListener(DialogButtonClickListener(dialog, confirmListener, 1))
            dialog.show()
            // This runs after show(), so the root view already has layout params to cast. The
            // value d.o returns for 16 becomes the left and right margin, and the top and bottom
            // margins stay 0.
            val params = dialogBinding.root.layoutParams as ViewGroup.MarginLayoutParams
            val margin = com.bumptech.glide.d.o(16, context)
            params.setMargins(margin, 0, margin, 0)
            dialogBinding.root.layoutParams = params
        } else {
            // This branch is reached only when the value is false, so the flip always sets it to
            // true before it is saved and the service is ensured running.
            notificationSetFgs.value = !notificationSetFgs.value
            NotificationSpUtils.setToolbarNotificationEnabled(notificationSetFgs.value)
            ResidentNotificationHelper.ensureMiraServiceRunning(true)
        }
    }
}
