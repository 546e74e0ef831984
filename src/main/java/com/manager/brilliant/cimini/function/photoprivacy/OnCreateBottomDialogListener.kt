/*
 * When the flag is true and no dialogManager exists yet, builds a BottomDialog, stores it on the
 * activity, gives it a click listener and shows it. In every other case it does nothing.
 */
package com.manager.brilliant.cimini.function.photoprivacy

import com.manager.brilliant.cimini.function.dialog.BottomDialog

internal class OnCreateBottomDialogListener(private val activity: MMPhotoPrivacyActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(show: Boolean) {
        if (show) {
            if (activity.dialogManager == null) {
                val bottomDialog = BottomDialog(activity)
                activity.dialogManager = bottomDialog
                bottomDialog.setBottomClickListener(PhotoPrivacyActivityClickListener(activity, 1))
                bottomDialog.showDialog()
            }
        }
    }
}
