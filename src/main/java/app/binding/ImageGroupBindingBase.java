package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one copy in a duplicate group (item_duplicate_content): check icon, thumbnail,
 * name, path and size.
 */
public abstract class ImageGroupBindingBase extends ViewDataBinding {
  public final ImageView checkIcon;

  public final ImageView thumbnail;

  public final TextView nameText;

  public final TextView pathText;

  public final TextView sizeText;

  public ImageGroupBindingBase(Object _bindingComponent, View _root, ImageView checkIcon,
      ImageView thumbnail, TextView nameText, TextView pathText, TextView sizeText) {
    super(_bindingComponent, _root, 0);
    this.checkIcon = checkIcon;
    this.thumbnail = thumbnail;
    this.nameText = nameText;
    this.pathText = pathText;
    this.sizeText = sizeText;
  }
}
