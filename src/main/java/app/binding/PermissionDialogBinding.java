package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the notification-toolbar confirm dialog (layout dialog_notification_confirm_layout):
 * the title, the message, the cancel button and the confirm button.
 */
public abstract class PermissionDialogBinding extends ViewDataBinding {
    public final LinearLayout llCancel;
    public final TextView tvConfirm;
    public final TextView tvContent;
    public final TextView tvTitle;

    public PermissionDialogBinding(Object bindingComponent, View root, LinearLayout llCancel, TextView tvConfirm,
                                   TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.llCancel = llCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
