package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

/**
 * Base with a title layout, a list and a title text.
 */
public abstract class RecyclerTitleBinding extends ViewDataBinding {
  /**
   * A flag value with no bits set.
   */
  public static final int EMPTY_FLAG = 0x00000000;

  public final RecyclerView innerRecycler;
  public final CommonTitleLayout mainTitleView;
  public final TextView viewTitle;

  public RecyclerTitleBinding(final Object componentObject, final View rootView,
        final CommonTitleLayout mainTitleView, final RecyclerView innerRecycler, final TextView viewTitle) {
    // The 0 means no observable local fields.
    super(componentObject, rootView, 0);
    this.innerRecycler = innerRecycler;
    this.mainTitleView = mainTitleView;
    this.viewTitle = viewTitle;
  }

}
