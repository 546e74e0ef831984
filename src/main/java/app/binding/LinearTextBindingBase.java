/*
 * Base for data bindings that expose a LinearLayout and a TextView as non-null fields. Passing 0
 * to ViewDataBinding means no observable fields are tracked, so no field-change listeners are
 * registered.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  public LinearTextBindingBase(Object _bindingComponent, View _root, LinearLayout linearLayout,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.textView = textView;
  }
}
