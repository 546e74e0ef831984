/*
 * Shows a confirmation dialog for deleting the photos currently selected in the activity's view
 * model, and holds the cancel and confirm handlers for it. The dialog is built from a data-bound
 * layout, and its confirm label shows the selection count. Confirm opens the clean result page,
 * then starts deleteLocationInfo on the view model's scope, then finishes the activity. Both the
 * dialog and the confirm handler read activity.viewModel.selectedPaths.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import t3.AppLocator
import com.bumptech.glide.d
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.FunctionType
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher
import com.manager.brilliant.cimini.function.dialog.DialogButtonClickListener
import app.binding.ConstraintBindingBase as ViewFileDeleteCleanDialogBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.full.a_2
import kotlin.reflect.full.a_2.P
import kotlin.reflect.full.a_2.T
import java.util.Locale

internal class MainContentDeleteClick(private val activity: MMPhotoPrivacyActivity) :
    () -> Unit {
    override fun invoke() {
        showDeleteDialog()
    }

    private fun showDeleteDialog() {
        val viewModel = activity.viewModel
        // With nothing selected, no event is tracked and no dialog appears.
        if (viewModel.selectedPaths.value.isEmpty()) return

        val functionType = FunctionType.PHOTO_PRIVACY

        T("event_file_delete_click", "file_type", functionType.trackSource)

        T("event_file_delete_dialog_show", "file_type", functionType.trackSource)

        // The count is taken once, when the dialog is built; onConfirmClick reads selectedPaths
        // again when it runs.
        val size = viewModel.selectedPaths.value.size

        val onCancelClick = PhotoPrivacyClickListener()

        val onConfirmClick = PhotoPrivacyActivityClickListener(activity, 0)

        val inflate = DataBindingUtil.inflate<ViewFileDeleteCleanDialogBinding>(
            LayoutInflater.from(activity), R.layout.bt, null, false
        )
        // The count fills the placeholder in the string, and the result is uppercased with the
        // device locale, so 3 selected paths gives an all-caps label containing 3.
        inflate.tvConfirm.text = AppLocator.getContext().getString(
            R.string.rk,
            size
        ).uppercase(Locale.getDefault())

        P(inflate.tvConfirmDes)

        val btnCancel = inflate.tvCancel

        val cancelText = AppLocator.getContext().getString(
            R.string.fw
        ).uppercase(Locale.getDefault())

        btnCancel.text = cancelText

        inflate.tvTitle.setText(R.string.e1)
        inflate.tvDesc.setText(R.string.vb)

        // Because the dialog is not cancelable, back presses and outside touches do not close it;
        // only the two buttons can.
        val alertDialog = AlertDialog.Builder(
            activity, R.style.d
        ).setView(inflate.root)
            .setCancelable(false).create()

        // If the hardware layer cannot be set, the error is only printed and the dialog is still
        // shown.
        try {
            inflate.root.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        a_2.d(btnCancel)
        btnCancel.setOnClickListener(DialogButtonClickListener(onCancelClick, alertDialog, 6))

        val tvConfirm = inflate.tvConfirm
        a_2.d(tvConfirm)
        tvConfirm.setOnClickListener(DialogButtonClickListener(alertDialog, onConfirmClick, 7))

        // The root was inflated with a null parent, so it has no layout params until show()
        // attaches it; the read below must stay after this call, or the cast throws.
        alertDialog.show()

        val layoutParams = (inflate.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val dp16 = d.o(16, activity)
            setMargins(dp16, 0, dp16, 0)
        }

        // Assigning the params again is what makes the new side margins take effect.
        inflate.root.layoutParams = layoutParams
    }

    companion object {
        @JvmStatic
        fun onCancelClick(view: View?) {
            T("event_file_delete_dialog_cancel", "file_type", FunctionType.PHOTO_PRIVACY.trackSource)
        }

        @JvmStatic
        fun onConfirmClick(activity: MMPhotoPrivacyActivity, view: View?) {
            val type = FunctionType.PHOTO_PRIVACY
            T("event_file_delete_dialog_confirm", "file_type", type.trackSource)
            // The count is read here, before the deletion starts and the activity finishes.
            val resultText = "${activity.viewModel.selectedPaths.value.size} " +
                AppLocator.getContext().getString(R.string.qx)
            CleanResultLauncher.launchWithoutStep(
                activity,
                type,
                CleanResultInfo(resultText, R.string.mz),
                activity.isFromRecall,
                activity.isFromRecommend,
                MainContentEmptyAction
            )
            // The deletion is launched and not awaited, so finish() runs straight away.
            activity.viewModel.viewModelScope.launch(Dispatchers.IO) { deleteLocationInfo(activity.viewModel) }
            activity.finish()
        }
    }
}
