/*
 * Abstract binding that keeps a TextView and a FrameLayout in final fields. Subclasses pass them
 * in that order after the root, and 0 registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleFrameBinding extends ViewDataBinding {

    public final TextView textView;
    public final FrameLayout componentRoot;

    public TitleFrameBinding(final Object componentObject, final View rootView, final TextView textView, final FrameLayout componentRoot) {
        super(componentObject, rootView, 0);
        this.textView = textView;
        this.componentRoot = componentRoot;
    }

}
