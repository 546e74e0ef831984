package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a duplicate group's header row (item_duplicate_top_layout): thumbnail, name,
 * size, copy count and the select-all button.
 */
public abstract class ImageTextListBindingBase extends ViewDataBinding {
  public final ImageView thumbnail;

  public final TextView countText;

  public final TextView nameText;

  public final TextView selectButton;

  public final TextView sizeText;

  public ImageTextListBindingBase(Object _bindingComponent, View _root, ImageView thumbnail,
      TextView countText, TextView nameText, TextView selectButton, TextView sizeText) {
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.countText = countText;
    this.nameText = nameText;
    this.selectButton = selectButton;
    this.sizeText = sizeText;
  }
}
