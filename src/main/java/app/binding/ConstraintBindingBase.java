package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the delete-confirm dialog (dialog_delete_confirm_layout): title, description,
 * cancel, and the confirm button with its countdown text.
 */
public abstract class ConstraintBindingBase extends ViewDataBinding {
    public final LinearLayout llConfirm;
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvConfirmDes;
    public final TextView tvDesc;
    public final TextView tvTitle;

    public ConstraintBindingBase(Object bindingComponent, View root, LinearLayout llConfirm, TextView tvCancel,
                                 TextView tvConfirm, TextView tvConfirmDes, TextView tvDesc, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.llConfirm = llConfirm;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvConfirmDes = tvConfirmDes;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }
}
