/*
 * Abstract binding for a page with a CommonTitleLayout, a RecyclerView and a TextView. inflate
 * builds it from activity_scan_result through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  public static final int EMPTY_FLAG = 0x00000000;

  public final RecyclerView innerRecycler;
  public final CommonTitleLayout mainTitleView;
  public final TextView viewTitle;

  /**
   * The parameter order (title, list, text) differs from the field order, so subclasses must pass
   * the CommonTitleLayout before the RecyclerView.
   */
  public RecyclerTitleBinding(final Object componentObject, final View rootView,
        final CommonTitleLayout mainTitleView, final RecyclerView innerRecycler, final TextView viewTitle) {
    super(componentObject, rootView, 0);
    this.innerRecycler = innerRecycler;
    this.mainTitleView = mainTitleView;
    this.viewTitle = viewTitle;
  }

  /** Inflates the device list page (layout activity_scan_result) as its TitleListBinding. */
  public static RecyclerTitleBinding inflate(LayoutInflater inflater) {
    // With no parent and no attach, the root stays detached. The inferred cast fails unless the
    // layout's binding extends this class.
    return DataBindingUtil.inflate(inflater, R.layout.activity_scan_result, null, false);
  }

}
