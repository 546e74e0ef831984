/*
 * A two-button confirmation dialog. onCreate reads recall, recommend and source values from the
 * fragment arguments and logs a show event carrying them. setupViews sets the message and confirm
 * text from string resources. Confirm runs the optional onConfirm callback and then dismisses;
 * cancel only dismisses, and taps outside do not close the dialog.
 */
package com.manager.brilliant.cimini.function.dialog

import android.app.Dialog
import android.os.Bundle
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.base.BaseBindingDialog
import com.manager.brilliant.cimini.function.base.BaseViewModel
import app.binding.DialogCleanCancelBinding
import kotlin.reflect.full.a_2

class CleanCancelDialog : BaseBindingDialog<BaseViewModel, DialogCleanCancelBinding>() {

    companion object {
        // The value the click listeners read when they reach the companion.
        const val DEFAULT_FLAG = 0
    }

    @JvmField
    var onConfirm: (() -> Unit)? = null
    private var isFromRecall: Boolean = false
    private var isFromRecommend: Boolean = false
    var source: String = ""

    /**
     * Reports source and both flags; isFromRecommend is sent under the from_finish key.
     */
    fun trackEvent(event: String) {
        val params = mapOf(
            "source" to source,
            "from_recall" to isFromRecall,
            "from_finish" to isFromRecommend
        )
        a_2.R(null, event, params)
    }

    override fun setupViews() {
        binding.tvContent.setText(R.string.fz)
        binding.tvConfirm.setText(R.string.fy)
        binding.tvConfirm.setOnClickListener {
            // onConfirm is optional, so with a null callback confirm just closes the dialog.
            onConfirm?.invoke()
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments nothing is read and no show event is logged; missing keys fall back to
        // false and an empty source.
        arguments?.let {
            isFromRecall = it.getBoolean("key_is_from_recall", false)
            isFromRecommend = it.getBoolean("key_is_from_recommend", false)
            source = it.getString("key_source", "")
            trackEvent("event_clean_cancel_dialog_show")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Marks the saved state as a restore before the superclass writes its own entries.
        outState.putBoolean("key_activity_is_from_restore", true)
        super.onSaveInstanceState(outState)
    }

    override fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun getLayoutId(): Int = R.layout.c0

    override fun setupViewModel() {

    }
}
