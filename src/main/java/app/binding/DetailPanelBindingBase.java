package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of one preview page (item_fm_file_preview): the full picture with its play button
 * for images and videos, or an icon with name, size, path and date for other files.
 */
public abstract class DetailPanelBindingBase extends ViewDataBinding {
  public final View background;

  public final ConstraintLayout bottomBar;

  public final ImageView previewImage;

  public final ImageView icon;

  public final ImageView playButton;

  public final TextView dateView;

  public final TextView nameView;

  public final TextView pathView;

  public final TextView sizeView;

  public DetailPanelBindingBase(Object _bindingComponent, View _root, View background,
      ConstraintLayout bottomBar, ImageView previewImage, ImageView icon, ImageView playButton,
      TextView dateView, TextView nameView, TextView pathView, TextView sizeView) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.bottomBar = bottomBar;
    this.previewImage = previewImage;
    this.icon = icon;
    this.playButton = playButton;
    this.dateView = dateView;
    this.nameView = nameView;
    this.pathView = pathView;
    this.sizeView = sizeView;
  }
}
