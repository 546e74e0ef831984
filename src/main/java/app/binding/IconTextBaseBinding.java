/*
 * Base binding that stores two image views and an AppCompatTextView label for subclasses such as
 * CardIconBinding, which fills them from its id map; it passes 0 observed fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final AppCompatTextView label;

    public IconTextBaseBinding(Object _bindingComponent, View _root, ImageView leftIcon, ImageView rightIcon, AppCompatTextView label) {
        super(_bindingComponent, _root, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }
}
