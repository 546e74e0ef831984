/*
 * Abstract holder that keeps an icon, a text and a container view in final fields for a concrete
 * binding such as IconRowBinding. The 0 given to ViewDataBinding registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelRowBinding extends ViewDataBinding {
  public final ImageView buttonView;
  public final TextView textInfo;
  public final LinearLayout innerContainer;

  public IconLabelRowBinding(final Object componentObject, final View rootView,
        final ImageView buttonView, final TextView textInfo, final LinearLayout innerContainer) {
    super(componentObject, rootView, 0);
    this.buttonView = buttonView;
    this.textInfo = textInfo;
    this.innerContainer = innerContainer;
  }

}
