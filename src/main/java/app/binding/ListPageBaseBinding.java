/*
 * Base binding for a list page that stores a container frame, a content column, a title bar, a
 * RecyclerView and a text view as given, and passes 0 observed fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.manager.brilliant.cimini.function.widget.CommonTitleLayout;

public abstract class ListPageBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final LinearLayout contentLayout;

  public final CommonTitleLayout titleBar;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public ListPageBaseBinding(Object _bindingComponent, View _root, FrameLayout container,
      LinearLayout contentLayout, CommonTitleLayout titleBar, RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
