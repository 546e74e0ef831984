/*
 * Shows a storage-permission prompt as a binding dialog. setupViews logs a show event tagged with
 * the storage authority, then gives each of the layout's two tappable views its own
 * AuthorityDialogClickListener, with codes 0 and 1. Each listener receives the dialog itself, so
 * it can reach the listener and onClickListener fields. configureDialog stops taps outside the
 * window from closing the dialog.
 */
package com.manager.brilliant.cimini.function.dialog

import android.app.Dialog
import android.view.View
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseBindingDialog
import com.manager.brilliant.cimini.function.base.BaseViewModel
import app.binding.LinearTextBindingBase
import kotlin.reflect.full.a_2

class AuthorityDialog(
    @JvmField val listener: DialogMarker? = null
): BaseBindingDialog<BaseViewModel, LinearTextBindingBase>()  {
    @JvmField var onClickListener: View.OnClickListener? = null
    override fun setupViews() {
        a_2.R(null, "event_authority_dialog_show", linkedMapOf("authority" to "storage"))
        with(binding) {
            a_2.d(linearLayout)
            // Allow asks for the access (AuthorityDialogClickListener 0); Close forwards to
            // onClickListener.
            linearLayout.setOnClickListener(AuthorityDialogClickListener(this@AuthorityDialog, 0))
            a_2.d(textView)
            textView.setOnClickListener(AuthorityDialogClickListener(this@AuthorityDialog, 1))
        }
    }


    override fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int = R.layout.br

    override fun setupViewModel() {

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
