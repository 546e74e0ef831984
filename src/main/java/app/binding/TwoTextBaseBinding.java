/*
 * Base binding that stores a title TextView and a subtitle TextView for subclasses such as
 * DualTextBinding. Both constructors assign the same two fields and pass 0 observed fields to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    public TwoTextBaseBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    // The trailing int is accepted but not used.
    public TwoTextBaseBinding(Object _bindingComponent, View _root, TextView titleText, TextView subtitleText, int flags) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
