package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a duplicate group card (item_dupliate_file_layout): thumbnail, check icon, name,
 * size, and the number of copies.
 */
public abstract class ImageTextBaseBinding extends ViewDataBinding {
  public final ImageView checkIcon;

  public final ImageView thumbnail;

  public final TextView countLabel;

  public final TextView countText;

  public final TextView nameText;

  public final TextView sizeText;

  public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView checkIcon,
      ImageView thumbnail, TextView countLabel, TextView countText, TextView nameText,
      TextView sizeText) {
    super(_bindingComponent, _root, 0);
    this.checkIcon = checkIcon;
    this.thumbnail = thumbnail;
    this.countLabel = countLabel;
    this.countText = countText;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }
}
