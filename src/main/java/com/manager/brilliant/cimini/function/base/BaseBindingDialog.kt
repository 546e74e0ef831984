/*
 * Base for data-bound dialog fragments. onCreateView inflates the subclass layout into binding and
 * runs the subclass hooks, then onViewCreated stretches the window to full width, centers it and
 * dims what lies behind it. The isShowing flag is shared by show, showNow, dismiss and onDismiss,
 * so a second show on the same instance returns early until a dismiss or a failed show clears it.
 * The lifecycle overrides are final, so subclasses customise only through getLayoutId,
 * setupViewModel, setupViews and configureDialog.
 */
package com.manager.brilliant.cimini.function.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.manager.brilliant.cimini.R
import com.manager.brilliant.cimini.function.dialog.AuthorityDialog

/**
 *
 * BaseBindingDialog - DataBinding 对话框基类
 *
 * 核心功能：
 * - 封装 ViewDataBinding 初始化，统一管理布局绑定
 * - 统一设置对话框窗口与遮罩层样式
 * - 防止重复显示
 * - 提供标准化的 ViewModel 初始化模板方法
 *
 */

abstract class BaseBindingDialog<VM : BaseViewModel, Binding : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in initViewModel, which runs after setupViewModel, so reading it inside
     * setupViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    /**
     * Set at the start of onCreateView, so setupViewModel and setupViews can use it, but nothing
     * can before the view is created.
     */
    lateinit var binding: Binding
    /**
     * Set as soon as a show starts, before the transaction runs, and cleared by dismiss, onDismiss
     * or a show that throws.
     */
    var isShowing = false

    abstract fun getLayoutId(): Int

    abstract fun setupViewModel()

    private fun initViewModel() {
        // The provider is scoped to this fragment, so the instance lives as long as the dialog
        // fragment does.
        viewModel = ViewModelProvider(this)[BaseViewModel::class.java] as VM
    }

    abstract fun setupViews()

    /**
     * 由子类定制 dialog 行为（如 setCanceledOnTouchOutside）
     */
    abstract fun configureDialog(dialog: Dialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog for the R.style.d theme to
        // reach its window.
        setStyle(STYLE_NORMAL, R.style.d)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The key listener is set before configureDialog runs, so a subclass that sets its own key
        // listener there replaces it.
        if (this is AuthorityDialog) { // 是否为权限弹窗
            dialog.setOnKeyListener(BackKeyListener(0))
        }
        // 交由子类定制对话框
        configureDialog(dialog)
        return dialog
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching to container, and the fragment adds
        // binding.root once it is returned.
        binding = DataBindingUtil.inflate<Binding>(inflater, getLayoutId(), container, false)
        // Order matters: setupViewModel runs before viewModel exists, and setupViews runs last,
        // with both binding and viewModel ready.
        setupViewModel()
        initViewModel()
        setupViews()

        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The window exists only once a dialog has been built; the null checks skip the styling
        // when there is none.
        dialog?.window?.let {
            // Zero decor padding together with MATCH_PARENT width lets the content span the full
            // screen width, while the height follows the content.
            it.decorView.setPadding(0, 0, 0, 0)
            val wlp = it.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                horizontalMargin = 0f
            }
            it.setGravity(Gravity.CENTER)
            it.attributes = wlp
            // 遮罩层透明度
            it.setDimAmount(0.7f)
        }
    }


    /**
     * The early return makes repeated calls on one instance do nothing until isShowing is cleared.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing) {
            return /* already showing */
        }

        isShowing = true

        val transaction = manager.beginTransaction()
        try {
            // A fragment still attached from an earlier show is removed in its own committed
            // transaction before it is added again; a failure here is only logged and the show
            // goes on.
            if (isAdded) {
                transaction.remove(this).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // A show that throws resets the flag so a later call can try again.
            isShowing = false
            e.printStackTrace()
        }
    }

    /**
     * Same guard and re-add sequence as show, but the transaction is committed at once.
     */
    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (isShowing) {
            return /* already showing */
        }

        isShowing = true

        val transaction = manager.beginTransaction()
        try {
            if (isAdded) {
                transaction.remove(this).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            super.showNow(manager, tag)
        } catch (e: Exception) {
            isShowing = false
            e.printStackTrace()
        }
    }

    final override fun dismiss() {
        // The flag is cleared even when the fragment is not added, so any dismiss call lets the
        // next show through.
        isShowing = false

        if (isAdded) {
            try {
                super.dismiss()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Also runs when the dialog is cancelled by the back key or an outside touch, which does not
     * go through dismiss, so isShowing stays in step.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowing = false
    }
}
