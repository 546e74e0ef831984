package com.manager.brilliant.cimini.function.dialog

import android.app.Dialog
import android.view.View
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseBindingDialog
import com.manager.brilliant.cimini.function.base.BaseViewModel
import app.binding.LinearTextBindingBase
import kotlin.reflect.full.a_2

class AuthorityDialog(
    val listener: DialogMarker? = null
): BaseBindingDialog<BaseViewModel, LinearTextBindingBase>()  {
    var onClickListener: View.OnClickListener? = null
    override fun setupViews() {
        // Each time the views are set up, a show event is logged with the authority recorded as
        // storage.
        a_2.R(null, "event_authority_dialog_show", linkedMapOf("authority" to "storage"))
        with(binding) {
            a_2.d(linearLayout)
            // Both buttons forward to the same listener, so it must check the clicked view's
            // identity to tell them apart.
            linearLayout.setOnClickListener { onClickListener?.onClick(it) }
            a_2.d(textView)
            textView.setOnClickListener { onClickListener?.onClick(it) }
        }
    }


    override fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int = R.layout.br

    override fun setupViewModel() {

    }
}
