package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.manager.brilliant.cimini.function.files.ui.FileViewPager;

/**
 * Base binding of the file preview screen (activity_fm_preview): top bar with back button, page
 * counter and check icon, the pager, and the bottom bar with the selection summary, share and
 * delete buttons; its one variable, expanded, is the current page's checked state.
 */
public abstract class FileViewerBindingBase extends ViewDataBinding {
  public final FrameLayout topBar;

  public final ImageView backButton;

  public final ImageView icon;

  public final LinearLayout deleteButton;

  public final LinearLayout shareButton;

  public final TextView selectedCount;

  public final TextView selectAllText;

  public final TextView sizeText;

  public final TextView currentPosition;

  public final FileViewPager pager;

  protected boolean mExpanded;

  public FileViewerBindingBase(Object _bindingComponent, View _root, FrameLayout topBar,
      ImageView backButton, ImageView icon, LinearLayout deleteButton, LinearLayout shareButton,
      TextView selectedCount, TextView selectAllText, TextView sizeText, TextView currentPosition,
      FileViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.topBar = topBar;
    this.backButton = backButton;
    this.icon = icon;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.selectedCount = selectedCount;
    this.selectAllText = selectAllText;
    this.sizeText = sizeText;
    this.currentPosition = currentPosition;
    this.pager = pager;
  }

  public abstract void setExpanded(boolean expanded);
}
